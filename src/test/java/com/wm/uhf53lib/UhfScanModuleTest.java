/*
 * Tests UhfScanModule under Robolectric, where each test gets a fresh module backed by the test
 * application and a stub reader that reports the EPCs listed in uhf.tags. They cover the init,
 * scan, stop and release sequence, the not-connected toast, and startLight's log line.
 */
package com.wm.uhf53lib;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UhfScanModuleTest {
    private static final String NOT_CONNECTED = "The device is not connected. Please initialize it first";
    private final UhfScanModule module = new UhfScanModule();

    {
        // The stub reader reads uhf.tags on every inventory round, so it must be set before
        // scanning.
        System.setProperty("uhf.tags", "E1,E2");
        module.mUniSDKInstance = RuntimeEnvironment::getApplication;
    }

    @Test
    public void scanHandsOnEachEpcFromInitSdkUntilStopOrRelease() {
        List<Object> epcs = new ArrayList<>();
        module.initSdk(epcs::add);
        assertEquals("connect success", ShadowToast.getTextOfLatestToast());
        module.startScan();
        // With the stub's 100 ms rounds, 250 ms fires rounds at 100 and 200 ms, so E1 and E2
        // arrive twice each. The later one-second idle shows stopScan cancelled any further
        // rounds.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        module.stopScan();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of("E1", "E2", "E1", "E2"), epcs);
        module.releaseUhfDevice();
        // After release, scanning fails the same way as before initSdk.
        module.startScan();
        assertEquals(NOT_CONNECTED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startScanBeforeInitSdkToastsNotConnected() {
        module.startScan();
        assertEquals(NOT_CONNECTED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startLightLogsEpc() {
        module.startLight("E1");
        assertEquals("epc=E1", ShadowLog.getLogsForTag("lmsg").get(0).msg);
    }
}
