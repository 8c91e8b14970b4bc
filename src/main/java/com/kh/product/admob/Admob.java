/*
 * Holds AdMob app and ad unit id strings as public static fields for other classes to read.
 */
package com.kh.product.admob;

public class Admob {

    private static final String ADS ="Ads";

    public static String APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    public static String BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String INTESTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String NATIVE_AD_ID = "ca-app-pub-3940256099942544/8691691433";//TEST
}
