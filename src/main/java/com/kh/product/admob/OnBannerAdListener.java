package com.kh.product.admob;

import com.google.android.gms.ads.LoadAdError;

/**
 * Result of a banner load: error is null when the banner loaded.
 */
public interface OnBannerAdListener {
    /**
     * From AdMobUtils, isLoaded true always comes with a null error, and false always with a
     * non-null one.
     */
    void onAdListener(boolean isLoaded, LoadAdError error);
}
