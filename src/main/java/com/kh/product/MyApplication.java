/*
 * Sets up app-wide state when the process starts: LocaleUtils with "en", and Hawk storage for
 * later reads.
 */
package com.kh.product;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        LocaleUtils.onCreate(this, "en");
        Hawk.init(this).build();
        LocaleUtils.onCreate(this, "en");
    }
}
