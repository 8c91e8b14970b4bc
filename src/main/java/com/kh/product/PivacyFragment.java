/*
 * Shows the privacy screen from fragment_pivacy. Each time its view is created, it binds the ad
 * views and asks the base fragment to load an interstitial ad with the value 3000.
 */
package com.kh.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

public class PivacyFragment extends BaseFragment {
    private RelativeLayout adContainer;
    AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_pivacy, container, false);
        findView(v);
        loadInterstitialAd(3000);

        return v;
    }

    /**
     * Binds views from the inflated layout v; it must run before anything uses adView or
     * adContainer.
     */
    public void findView(View v) {
        adView = v.findViewById(R.id.adView);
        adContainer = v.findViewById(R.id.ad_container);

    }
}
