package com.kh.product;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

/**
 * Shows every page of the product details PDF from the assets, one image per page, in a scrolling
 * list under a header in the theme color.
 */
public class PdfActivity extends BaseActivity {

    ImageView backBtn;
    RelativeLayout header;
    LinearLayout pagesContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        findViewDoorbell();
        changeBackgroundColorDoorbell(header);
        setDataDoorbell();

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Draws each page at twice the PDF's own size, so its text stays sharp on the screen.
     */
    public void setDataDoorbell() {
        // PDFBox-Android must be initialized with a context before a document is loaded.
        PDFBoxResourceLoader.init(getApplicationContext());
        // The document closes after the loop. Bitmaps already handed to the views stay with them.
        try (PDDocument document = PDDocument.load(getAssets().open("details.pdf"))) {
            PDFRenderer renderer = new PDFRenderer(document);
            // Every page is drawn here in onCreate on the main thread, and one full bitmap is kept
            // per page.
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                ImageView page = new ImageView(this);
                page.setAdjustViewBounds(true);
                // The scale is 2 over 72 dpi points. For example, a 612×792-point page becomes a
                // 1224×1584-pixel bitmap.
                page.setImageBitmap(renderer.renderImage(i, 2));
                pagesContainer.addView(page);
            }
        } catch (IOException e) {
            // If the file is missing or unreadable, the screen still opens, showing any pages
            // drawn before the failure.
            Log.e("PdfActivity", "details.pdf could not be read", e);
        }
    }

    public void findViewDoorbell() {
        backBtn = findViewById(R.id.backBtn);
        header = findViewById(R.id.header);
        pagesContainer = findViewById(R.id.pagesContainer);
    }
}
