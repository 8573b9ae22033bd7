/*
 * Runs a UhfScanModule through one whole session under Robolectric (init, light, scan, stop,
 * release) and prints the callback data and latest toast instead of asserting anything.
 */
package com.wm.uhf53lib;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

// Plays the uni-app page.
@RunWith(RobolectricTestRunner.class)
public class UhfScanExample {
    @Test
    public void run() {
        UhfScanModule module = new UhfScanModule();
        module.mUniSDKInstance = RuntimeEnvironment::getApplication;
        module.initSdk(System.out::println);
        System.out.println(ShadowToast.getTextOfLatestToast());
        module.startLight("E2801160600002");
        module.startScan();
        // Advancing the main looper by one second lets the posted inventory rounds run before
        // scanning is stopped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        module.stopScan();
        module.releaseUhfDevice();
    }
}
