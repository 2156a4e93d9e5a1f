/*
 * Tests how MyApplication takes ad settings from a JSON server and turns stored settings into ad
 * unit ids. The two server tests point the static BaseURL.serverAdsDataURL at a response published
 * by TestSupport.serve, call loadDataFromServer and poll for a side effect, since the request
 * finishes asynchronously. Because the URL is static, @After restores it. The third test writes
 * settings through Constant and calls setAdsIDs under each trigger value, checking the static id
 * fields of MyApplication after each call.
 */
package com.veldato.roqya3gmy;

import static org.junit.Assert.assertEquals;

import com.veldato.roqya3gmy.tools.BaseURL;
import com.veldato.roqya3gmy.tools.Constant;
import com.veldato.roqya3gmy.tools.MyApplication;
import com.veldato.roqya3gmy.tools.MyVariablesData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** J2 ads settings: loadDataFromServer stores what the server sends, setAdsIDs picks the ids from it. */
@RunWith(RobolectricTestRunner.class)
public class AdsSettingsTest {

    /**
     * Captured when the class loads, before any test changes the static field.
     */
    private static final String SERVER_URL = BaseURL.serverAdsDataURL;
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /** The next test's application asks the server of the settings again, not this test's. */
    @After
    public void restoreServerUrl() {
        BaseURL.serverAdsDataURL = SERVER_URL;
    }

    /**
     * Wraps the field list as the one object under MyAds in the first array element: a list x
     * gives [{"MyAds":[{x}]}].
     */
    private static String settings(String fields) {
        return "[{\"MyAds\":[{" + fields + "}]}]";
    }

    @Test
    public void serverSettingsAreStoredAndUpdateVersionFollows() throws Exception {
        // The JSON keys differ from the stored names: show_bannerUp is read back as show_banner,
        // and each _admob_ key under its admob_ name.
        BaseURL.serverAdsDataURL = TestSupport.serve(settings("\"show_interstitial\":\"yes\",\"show_bannerUp\":\"no\","
                + "\"updateVersion\":20,\"adsTrigger\":\"yes\",\"_admob_Interstitial\":\"int-id\",\"_admob_banner\":\"banner-id\""));
        // Reset so that the wait below ends only once this response has set it to 20.
        MyApplication.updateVersion = 0;
        app.loadDataFromServer(app);
        // Polls until the response has set updateVersion to 20, and only then checks the stored
        // values.
        TestSupport.runUntil(() -> MyApplication.updateVersion == 20);

        assertEquals("yes", Constant.getString(app, MyVariablesData.show_interstitial));
        assertEquals("no", Constant.getString(app, MyVariablesData.show_banner));
        assertEquals("yes", Constant.getString(app, MyVariablesData.adsTrigger));
        assertEquals("int-id", Constant.getString(app, MyVariablesData.admob_Interstitial));
        assertEquals("banner-id", Constant.getString(app, MyVariablesData.admob_banner));
        assertEquals(20, Constant.getInt(app, MyVariablesData.updateVersion));
        // The interstitial id is also copied into a static field, not only stored.
        assertEquals("int-id", MyApplication.first_AD_UNIT_ID_interstitial);
    }

    @Test
    public void aResponseOfAnotherShapeStoresNothing() throws Exception {
        // The keys sit under Other instead of MyAds, so nothing should be stored.
        BaseURL.serverAdsDataURL = TestSupport.serve("[{\"Other\":[{\"adsTrigger\":\"no\",\"updateVersion\":20}]}]");
        app.loadDataFromServer(app);
        // With no setting to watch, the test waits for a log under tag TAG that mentions MyAds.
        TestSupport.runUntil(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.contains("MyAds")));

        // An empty string and 0 are what the getters give for keys that were never set.
        assertEquals("", Constant.getString(app, MyVariablesData.adsTrigger));
        assertEquals(0, Constant.getInt(app, MyVariablesData.updateVersion));
    }

    @Test
    public void setAdsIdsFollowsTheStoredTrigger() {
        // "yes" with stored ids: each id whose show flag is "yes" is taken, the others stay.
        MyApplication.AD_UNIT_ID_banner = "earlier-banner";
        Constant.setString(app, MyVariablesData.adsTrigger, "yes");
        Constant.setString(app, MyVariablesData.admob_app_id, "app-id");
        Constant.setString(app, MyVariablesData.admob_Interstitial, "int-id");
        Constant.setString(app, MyVariablesData.admob_banner, "banner-id");
        Constant.setString(app, MyVariablesData.show_interstitial, "yes");
        Constant.setString(app, MyVariablesData.show_banner, "no");
        app.setAdsIDs(app.isSharedPrefAvailable());
        assertEquals("app-id", MyApplication.Admob_APP_ID);
        assertEquals("int-id", MyApplication.AD_UNIT_ID_interstitial);
        assertEquals("earlier-banner", MyApplication.AD_UNIT_ID_banner);

        // Trigger no blanks all three ids, whatever is stored.
        Constant.setString(app, MyVariablesData.adsTrigger, "no");
        app.setAdsIDs(app.isSharedPrefAvailable());
        assertEquals("", MyApplication.Admob_APP_ID);
        assertEquals("", MyApplication.AD_UNIT_ID_interstitial);
        assertEquals("", MyApplication.AD_UNIT_ID_banner);

        // Trigger test sets the interstitial and banner to two fixed ids, ignoring the stored
        // ones.
        Constant.setString(app, MyVariablesData.adsTrigger, "test");
        app.setAdsIDs(app.isSharedPrefAvailable());
        assertEquals("ca-app-pub-3940256099942544/1033173712", MyApplication.AD_UNIT_ID_interstitial);
        assertEquals("ca-app-pub-3940256099942544/6300978111", MyApplication.AD_UNIT_ID_banner);

        // "yes" with no stored id falls back to the string resources: only the interstitial stays on.
        for (String key : new String[]{MyVariablesData.admob_app_id, MyVariablesData.admob_Interstitial, MyVariablesData.admob_banner}) {
            Constant.setString(app, key, "");
        }
        Constant.setString(app, MyVariablesData.adsTrigger, "yes");
        // Cleared so that a value left by an earlier test, such as int-id from the server test,
        // cannot stand in for the string resources.
        MyApplication.first_Admob_APP_ID = "";
        MyApplication.first_AD_UNIT_ID_interstitial = "";
        app.setAdsIDs(app.isSharedPrefAvailable());
        assertEquals(app.getString(R.string.app_ad_id), MyApplication.Admob_APP_ID);
        assertEquals(app.getString(R.string.int_ad_unit_id), MyApplication.AD_UNIT_ID_interstitial);
        // Still empty: the banner show flag is still no, and the no trigger above blanked the id.
        assertEquals("", MyApplication.AD_UNIT_ID_banner);
    }
}
