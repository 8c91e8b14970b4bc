/*
 * Stand-in for RtlViewPager (no registry here serves it): a plain androidx ViewPager, which keeps
 * its pages in left-to-right order in every language.
 */
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class RtlViewPager extends ViewPager {
    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
