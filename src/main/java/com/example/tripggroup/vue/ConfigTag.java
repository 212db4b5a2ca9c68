package com.example.tripggroup.vue;

public class ConfigTag {
    /**
     * Which brand of the app this is; the banners pick their indicator colour by it.
     */
    public static int mAppType = 0;
    /**
     * Server address that requests and module pages start from; the start and the tests point it
     * at the stand-in server.
     */
    public static String baseUrl = "http://www.vendor.example/";
}
