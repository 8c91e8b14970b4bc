package com.kh.product.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pinch-zoom image view of the full-screen screen; the zooming comes from the imagezoom
 * library.
 */
public class ImageViewTouch extends it.sephiroth.android.library.imagezoom.ImageViewTouch {

    /**
     * Only the layout-inflation constructor exists, so this view can come from XML but not from
     * new ImageViewTouch(context).
     */
    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
