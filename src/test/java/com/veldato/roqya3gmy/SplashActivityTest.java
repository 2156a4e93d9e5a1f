/*
 * Tests the launch screen and the app-open ad. Building a splash with setup runs the title
 * animation, which advances the clock, so each build runs the countdown and starts the open screen
 * before it returns. Ad behavior is read from messages logged under the AppOpenAdManager tag,
 * which adLog collects, and the log is cleared between launches. Reflection reaches the ad
 * manager's loadTime to age a loaded ad, and the registry of ProcessLifecycleOwner to give this
 * application a fresh process lifecycle.
 */
package com.veldato.roqya3gmy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.veldato.roqya3gmy.tools.Constant;
import com.veldato.roqya3gmy.tools.MyApplication;
import com.veldato.roqya3gmy.tools.MyVariablesData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** J1 launch and J8 app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Keeps only the message texts, in logged order, so that whole sequences can be compared.
     */
    private static List<String> adLog() {
        return ShadowLog.getLogsForTag("AppOpenAdManager").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void launchHidesTheTitleFadesInTheNameAndOpensTheOpenScreenAfterTheCountdown() {
        // Read before setup to measure how far the clock moves during it.
        long start = SystemClock.uptimeMillis();
        // The title's fade moves the clock on frame by frame, so the splash runs through here.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No action bar means the title bar is hidden.
        assertNull(splash.getSupportActionBar());
        // Alpha 1 means the fade-in has finished.
        assertEquals(1f, splash.findViewById(R.id.splash_activity_title).getAlpha(), 0f);
        // The open screen starts only after at least 3000 ms of uptime.
        assertTrue(SystemClock.uptimeMillis() - start >= 3000);
        assertTrue(TestSupport.started(MainOpenActivity.class));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void openAdLoadsOnFirstLaunchShowsOnTheNextAndExpiresAfterFourHours() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Trigger test gives setAdsIDs fixed ids, so that the app-open ad can load.
        Constant.setString(app, MyVariablesData.adsTrigger, "test");
        app.setAdsIDs(app.isSharedPrefAvailable());

        // Each splash runs through its countdown in setup.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(TestSupport.started(MainOpenActivity.class));
        // On the first launch no ad is ready yet, so one is only loaded.
        assertEquals(List.of("The app open ad is not ready yet.", "onAdLoaded."), adLog());

        // Cleared so that each launch's messages are checked on their own.
        ShadowLog.clear();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(TestSupport.started(MainOpenActivity.class));
        // On the second launch the ad loaded at the first launch is shown and then dismissed.
        assertTrue(adLog().contains("onAdShowedFullScreenContent."));
        assertTrue(adLog().contains("onAdDismissedFullScreenContent."));

        // Reaches the private manager so that its ad can be aged.
        Field manager = MyApplication.class.getDeclaredField("appOpenAdManager");
        manager.setAccessible(true);
        Object appOpenAdManager = manager.get(app);
        Field loadTime = appOpenAdManager.getClass().getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        // Sets the load time five hours back, past the four-hour limit, so the ad counts as
        // expired.
        loadTime.setLong(appOpenAdManager, System.currentTimeMillis() - Duration.ofHours(5).toMillis());
        ShadowLog.clear();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(TestSupport.started(MainOpenActivity.class));
        // An expired ad is not shown.
        assertFalse(adLog().contains("onAdShowedFullScreenContent."));
    }

    @Test
    public void openAdShowsWhenTheProcessComesToTheForegroundOnTheSplash() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Constant.setString(app, MyVariablesData.adsTrigger, "test");
        app.setAdsIDs(app.isSharedPrefAvailable());
        // ProcessLifecycleOwner is a singleton that outlives each test's application: it starts
        // here with a new registry that only this application observes, as in onCreate.
        Field registry = ProcessLifecycleOwner.class.getDeclaredField("mRegistry");
        registry.setAccessible(true);
        // A new LifecycleRegistry starts in INITIALIZED, so observers and state left by earlier
        // tests are dropped.
        registry.set(ProcessLifecycleOwner.get(), new LifecycleRegistry(ProcessLifecycleOwner.get()));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(app);
        // As at process start, the lifecycle-process provider of the manifest starts ProcessLifecycleOwner.
        app.getContentResolver().acquireContentProviderClient("com.veldato.roqya3gmy.lifecycle-process").close();

        // Its title fading in, the splash runs through its countdown here.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        try {
            // Expected order: not ready, loaded, then shown and dismissed once the process reaches
            // the foreground, and a fresh ad loaded afterwards.
            assertEquals(List.of("The app open ad is not ready yet.", "onAdLoaded.", "Will show ad.",
                    "onAdShowedFullScreenContent.", "onAdDismissedFullScreenContent.", "onAdLoaded."), adLog());
            assertTrue(TestSupport.started(MainOpenActivity.class));
        } finally {
            // The process goes to the background, so that no later test's application is started.
            splash.pause().stop().destroy();
            // Idling a second lets ProcessLifecycleOwner dispatch its delayed pause and stop.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
