/*
 * Configures an AdView with the given size and unit id and attaches a listener that forwards the
 * load result to an OnBannerAdListener. It then starts the load with a default request.
 */
package com.kh.product.admob;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads banner ads for the app whose ad id it is given, and reports each result to the caller.
 */
public class AdMobUtils {
    Context context;
    String appId;

    public AdMobUtils(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public void loadBannerAd(AdView adView, String unitId, AdSize adSize, OnBannerAdListener listener) {
        // Size and unit id are set before loadAd, since the request needs both.
        adView.setAdSize(adSize);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                listener.onAdListener(true, null);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                listener.onAdListener(false, loadAdError);
            }
        });
        // The listener is attached before loading so that this request's outcome reaches it.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
