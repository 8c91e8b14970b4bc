/*
 * Opens PdfActivity and AboutActivity from the home buttons through Screens and checks what each
 * shows. The PDF check expects a single page view and counts drawn content by comparing sampled
 * pixels with the top-left corner. The About check searches the window's views for the about text.
 */
package com.kh.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The home screen's Details (the PDF) and About buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsAboutTest {

    @Test
    public void detailsShowsTheDrawnPdfPage() {
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.detailsBtn);
        PdfActivity pdf = Screens.next(main, PdfActivity.class);

        LinearLayout pages = pdf.findViewById(R.id.pagesContainer);
        // One child means details.pdf produced a single page image in setDataDoorbell.
        assertEquals(1, pages.getChildCount());
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
        // The corner pixel is taken as the page background; any pixel differing from it counts as
        // drawn.
        int background = page.getPixel(0, 0);
        int drawn = 0;
        // Only every second pixel in each direction is sampled, about a quarter of the image, so a
        // count above 1000 stands for roughly 4000 drawn pixels in the full bitmap.
        for (int y = 0; y < page.getHeight(); y += 2) {
            for (int x = 0; x < page.getWidth(); x += 2) {
                if (page.getPixel(x, y) != background) {
                    drawn++;
                }
            }
        }
        assertTrue("drawn pixels: " + drawn, drawn > 1000);
    }

    @Test
    public void aboutShowsTheAboutText() {
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.aboutBtn);
        AboutActivity about = Screens.next(main, AboutActivity.class);

        ArrayList<View> shown = new ArrayList<>();
        about.getWindow().getDecorView().findViewsWithText(shown, about.getString(R.string.about_text),
                View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches by content, so one match means the text sits in exactly one
        // view, which must also be visible.
        assertEquals(1, shown.size());
        assertEquals(View.VISIBLE, shown.get(0).getVisibility());
    }
}
