/*
 * Holds the key names under which ad settings and other values are stored in preferences, plus a
 * few shared static fields. loadDataFromServer in MyApplication writes under these keys, and
 * setAdsIDs reads them back.
 */
package com.veldato.roqya3gmy.tools;

//Sharepref variable

public class MyVariablesData {

    public static String adsTrigger = "adsTrigger";
    public static String admob_app_id = "admob_app_id";
    public static String admob_banner = "admob_banner";
    public static String admob_Native = "admob_Native";
    public static String admob_Open = "admob_Open";
    public static String admob_Interstitial = "admob_Interstitial";
    public static String admob_reward = "admob_reward";

    /**
     * The stored key for the reward-or-interstitial choice is reward, not the field's name.
     */
    public static String Reward_Or_Interstitial = "reward";
    public static String status_Interstitial="status_Interstitial";
    public static String status_reward="status_reward";
    public static String status_banner_native="status_banner_native";
    public static String show_openAd="show_openAd";
    public static String show_interstitial="show_interstitial";
    /**
     * The key is show_bannerUp, the same string as the JSON field that is copied into it.
     */
    public static String show_banner="show_bannerUp";
    public static String inside_outside="inside_outside";
    public static String applovin_banner="applovin_banner";
    public static String applovin_reward="applovin_reward";
    public static String maxNative="maxNative";

    /**
     * Underscore on both ends: MyApplication stores the JSON field _test_mode under this key, and
     * _unityGameID likewise under _unityGameID_.
     */
    public static String _test_mode_="_test_mode_";
    public static String _unityGameID_ ="_unityGameID_";
    public static String ironsource ="ironsource";


//-----------------------------------------------------------------------------------------

    public static boolean isPortrait = true;  // False if landscape;

    //UI
    public static String [] game_images;
    public static String [] game_url;




    //SharePref
    public static String updateVersion = "updateVersion";

    public static String currency_cost = "currency_cost";
    public static String currency_name = "currency_name";
    public static String gameUrl_ ="gameUrl_";



}
