/*
 * Sets up the About screen. onCreate inflates the layout, binds the back button and header, passes
 * the header to BaseActivity's changeBackgroundColorDoorbell, and closes the screen when back is
 * tapped.
 */
package com.kh.product;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Shows what this app is and what it offers, under a header in the theme color.
 */
public class AboutActivity extends BaseActivity {

    ImageView backBtn;
    RelativeLayout header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding has to come after setContentView, because findViewById searches the inflated
        // layout; called earlier, both fields would stay null and the next two steps would fail.
        findViewDoorbell();
        changeBackgroundColorDoorbell(header);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void findViewDoorbell() {
        backBtn = findViewById(R.id.backBtn);
        header = findViewById(R.id.header);
    }
}
