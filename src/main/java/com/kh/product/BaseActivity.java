/*
 * Sets up each screen before its own layout is built. It applies the English locale, creates the
 * ad helper and picks one of six themes from the color choice stored in Hawk under
 * "colorSelected". Only after that does it call the framework's onCreate. Subclasses then use the
 * same stored choice to tint views, or to get a color resource id, so the theme and the tinted
 * views stay in step.
 */
package com.kh.product;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kh.product.admob.AdMobUtils;
import com.kh.product.admob.Admob;
import com.kh.product.model.DataItem;
import com.orhanobut.hawk.Hawk;

public class BaseActivity extends AppCompatActivity {
    public final String INTERSTITIAL_ZONE_ID = "YOUR_INTERSTITIAL_ZONE_ID";
    private static boolean isInterstitialLoaded;
    AdMobUtils adMobUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LocaleUtils.onCreate(this, "en");
        adMobUtils = new AdMobUtils(this, Admob.APP_ID);

        // When a choice is stored, an id outside 1–6 matches no case and leaves the activity's
        // declared theme in place. With no stored choice at all, Theme_2 is used.
        if (Hawk.contains("colorSelected"))
            switch (((DataItem) Hawk.get("colorSelected")).getId()) {

                case 1:
                    setTheme(R.style.Theme_Reading);
                    break;
                case 2:
                    setTheme(R.style.Theme_2);
                    break;
                case 3:
                    setTheme(R.style.Theme_3);
                    break;
                case 4:
                    setTheme(R.style.Theme_4);
                    break;
                case 5:
                    setTheme(R.style.Theme_5);
                    break;
                case 6:
                    setTheme(R.style.Theme_6);
                    break;
            }
        else{
            setTheme(R.style.Theme_2);
        }
        // Runs only after setTheme, so the chosen theme is in place before subclasses call
        // setContentView.
        super.onCreate(savedInstanceState);
    }


    public void initColonySdk() {
        String[] zoneIds = new String[2];
        zoneIds[0] = INTERSTITIAL_ZONE_ID;
        zoneIds[1] = "YOUR_SECOND_ZONE_ID";

    }




    /**
     * The stored item's color code is used as a background resource id. color02 is the fallback
     * when nothing was chosen, the same one getColorPrimaryDoorbell uses.
     */
    public void changeBackgroundColorDoorbell(View viewToChange) {
        if (Hawk.contains("colorSelected"))
            viewToChange.setBackgroundResource(((DataItem) Hawk.get("colorSelected")).getCodeColor());
        else
            viewToChange.setBackgroundResource(R.color.color02);
    }



    public void loadInterstitialAdDoorbell(int waittime) {

        new Handler().postDelayed(() ->{
        }, waittime);
    }


    /**
     * Returns a color resource id, not a resolved color value, so callers must resolve it through
     * resources.
     */
    public int getColorPrimaryDoorbell() {
        if (Hawk.contains("colorSelected"))
            return ((DataItem) Hawk.get("colorSelected")).getCodeColor();
        else
            return R.color.color02;

    }

}
