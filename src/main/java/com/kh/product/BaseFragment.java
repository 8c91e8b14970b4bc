/*
 * Gives fragments the same setup as the base activity. It forces the English locale at creation
 * and on every resume, and creates an ad helper for subclasses. It tints views from the color
 * stored in Hawk under "colorSelected". It starts an interstitial load after a delay and shows the
 * ad as soon as it arrives. preventDoubleClicks briefly disables a view so that repeated taps are
 * ignored.
 */
package com.kh.product;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.kh.product.admob.AdMobUtils;
import com.kh.product.admob.Admob;
import com.kh.product.model.DataItem;
import com.orhanobut.hawk.Hawk;

public class BaseFragment extends Fragment {
    public final String INTERSTITIAL_ZONE_ID = "YOUR_INTERSTITIAL_ZONE_ID";

    private static boolean isInterstitialLoaded;

    AdMobUtils adMobUtils;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In onCreate the fragment is already attached, so getActivity() refers to the host used
        // for the locale and the ad helper.
        LocaleUtils.setLocale(getActivity(), "en");
        adMobUtils = new AdMobUtils(getActivity(),Admob.APP_ID);

    }



    public void changeBackgroundColorDoorbell(View viewToChange) {
        if (Hawk.contains("colorSelected"))
            viewToChange.setBackgroundResource(((DataItem) Hawk.get("colorSelected")).getCodeColor());
        else
            viewToChange.setBackgroundResource(R.color.color02);
    }




    @Override
    public void onResume() {
        super.onResume();
        // Applied again on every resume, so the locale is set each time the fragment returns to
        // the foreground.
        LocaleUtils.setLocale(getActivity(), "en");
    }


    /**
     * waittime is in milliseconds. The ad request is only built when the delay ends, on the looper
     * of the thread that created the Handler. For example, HomeFragment passes 6000, so loading
     * starts six seconds after its view is created.
     */
    public void loadInterstitialAd(int waittime) {

        new Handler().postDelayed(() ->{
            AdRequest adRequest = new AdRequest.Builder().build();
            // An exception thrown while starting the load is swallowed, so the delayed task does
            // not propagate it.
            try {
                InterstitialAd.load(getActivity(), Admob.INTESTITIAL_ID, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        Log.e("TAG", "onAdLoaded");
                        // The ad is shown as soon as it loads, using whatever activity hosts the
                        // fragment at that moment, if it still has one that is not finishing.
                        if (getActivity() != null && !getActivity().isFinishing())
                            interstitialAd.show(getActivity());

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load is only logged and no retry is scheduled.
                        Log.e("failed__", loadAdError.getMessage());

                    }
                });
            }
            catch (Exception e){}


        }, waittime);
    }


    /**
     * Same lookup as changeBackgroundColorDoorbell. It returns a color resource id, with color02
     * when no choice is stored.
     */
    public int getColorPrimary() {
        if (Hawk.contains("colorSelected"))
            return ((DataItem) Hawk.get("colorSelected")).getCodeColor();
        else
            return R.color.color02;

    }


    /**
     * Disables the view for 1000 ms. The view's own postDelayed re-enables it on the UI thread.
     * For example, after a tap at t=0, further taps are ignored until t=1000.
     */
    public void preventDoubleClicks(View viewToChange)
    {
        try {
            viewToChange.setEnabled(false);
            viewToChange.postDelayed(new Runnable() {
                public void run() {
                    viewToChange.setEnabled(true);
                }
            }, 1000L);

        }
        catch (Exception e){}
    }

}
