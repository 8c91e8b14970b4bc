/*
 * Starts the home screen under Robolectric, where no ad can load, and checks how the app reacts to
 * failure. The clock is moved with Screens.idle. Failed interstitial requests are counted by their
 * log entries under the tag failed__.
 */
package com.kh.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Ads with no ad service: the home banner gives way to its container, and the fragments' delayed
 * interstitial requests fail quietly.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void failedHomeBannerHidesAndShowsItsContainer() {
        MainActivity main = Screens.startMain();
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad_container).getVisibility());
    }

    @Test
    public void interstitialIsRequestedAfterItsDelayEvenWhenTheFragmentHasGone() {
        MainActivity main = Screens.startMain();
        // With no failure logged after five seconds and one logged a second later, the request
        // delay falls somewhere between the two.
        Screens.idle(5000);
        assertTrue(ShadowLog.getLogsForTag("failed__").isEmpty());
        Screens.idle(1000);
        assertEquals(1, ShadowLog.getLogsForTag("failed__").size());

        // Leaving home for settings and returning brings up a new home screen. The count then
        // rising from 1 to 3 means the request scheduled before leaving still runs.
        Screens.click(main, R.id.settingBtn);
        Screens.click(main, R.id.homeBtn);
        Screens.idle(6000);
        assertEquals(3, ShadowLog.getLogsForTag("failed__").size());
    }
}
