/*
 * Stand-in for ShimmerImageView (no registry here serves it): a plain ImageView, without the
 * shimmer effect.
 */
package com.wenhui.shimmerimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShimmerImageView extends ImageView {
    public ShimmerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
