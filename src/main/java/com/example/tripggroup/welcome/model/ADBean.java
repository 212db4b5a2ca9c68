package com.example.tripggroup.welcome.model;

/**
 * The start-page advert; only named in the main contract's signatures so far.
 */
public class ADBean {
}
