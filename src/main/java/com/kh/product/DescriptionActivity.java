/*
 * Shows a screen of product feature entries, each a title and a body text, in a vertical
 * RecyclerView under a header tinted with the stored color. Order matters in onCreate. The views
 * are looked up first, because tinting and the click listener use them. The list is filled before
 * the adapter is built from it, so all five entries are there at the first layout.
 */
package com.kh.product;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.kh.product.adapter.ItemInfoAdapter;
import com.kh.product.model.ItemInfo;

import java.util.ArrayList;
import java.util.List;

public class DescriptionActivity extends BaseActivity {

    ImageView backBtn;
    RelativeLayout header;
    RecyclerView recyclerView;
    AdView adView;
    private RelativeLayout adContainer;
    ItemInfoAdapter itemInfoAdapter;
    List<ItemInfo> itemInfoList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs BaseActivity's setup first, which applies the locale and the stored theme before
        // the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);

        initColonySdk();
        // Must precede changeBackgroundColorDoorbell and setOnClickListener, which dereference
        // header and backBtn.
        findViewDoorbell();
        changeBackgroundColorDoorbell(header);
        // Fills itemInfoList before the adapter is created from it. The list is never cleared, so
        // a second call would append the five entries again.
        setDataDoorbell();
        loadInterstitialAdDoorbell(1000);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whichever screen started it.
                finish();
            }
        });





        // Built with the list already holding all five entries.
        itemInfoAdapter = new ItemInfoAdapter(this, itemInfoList, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(DescriptionActivity.this));
        recyclerView.setAdapter(itemInfoAdapter);



    }

    /**
     * Adds five entries, each a title followed by its body text, in the order they appear on
     * screen.
     */
    public void setDataDoorbell() {
        itemInfoList.add(new ItemInfo("color", "Venetian Bronze  ,  Satin Nickel"));
        itemInfoList.add(new ItemInfo("HD camera", "The camera lets you view any visitor through the app so that you know who is visiting and why they are there. Equipped with night vision, you don\u2019t need to worry about seeing a late-night visitor."));
        itemInfoList.add(new ItemInfo("Two-way audio", "Ring\u2019s slogan makes you feel safe and secure, \u201cWith Ring, you\u2019re always home.\u201d That wouldn\u2019t be true without the audio capabilities. Not only can you see your visitors, but you can also speak with them using the Ring app."));
        itemInfoList.add(new ItemInfo("Motion detection", "Your Ring Doorbell has built-in motion sensors to let you know if someone is meandering on your property."));
        itemInfoList.add(new ItemInfo("Mobile access", "Simply download the app to your phone and you will be able to communicate with someone at your front door from anywhere."));
    }

    public void findViewDoorbell() {
        backBtn = findViewById(R.id.backBtn);
        header = findViewById(R.id.header);
        recyclerView = findViewById(R.id.recyclerView);
        adView = findViewById(R.id.adView);
        adContainer = findViewById(R.id.ad_container);
    }


}
