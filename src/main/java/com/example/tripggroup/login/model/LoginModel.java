package com.example.tripggroup.login.model;

/**
 * The signed-in user; only named in the main contract's signatures so far.
 */
public class LoginModel {
}
