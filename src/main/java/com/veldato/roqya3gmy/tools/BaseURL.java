package com.veldato.roqya3gmy.tools;

/**
 * Where the app finds its ads settings server; here a server on this machine (stubs/server).
 */
public class BaseURL {

    /**
     * Tests point this at their own server and restore it afterwards.
     */
    public static String serverAdsDataURL = "http://localhost:8080/ads_settings.json";
}
