/*
 * Shows a vertical list of five bundled review images and opens the tapped one in
 * FullImageActivity. onCreate binds the views, fills reviewList with drawable ids, and then builds
 * the adapter over that same list. The data is therefore in place before the RecyclerView first
 * asks for rows. Taps come back from the adapter through OnClickItem as a row position, and that
 * position is turned into an Intent carrying the matching drawable id.
 */
package com.kh.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.kh.product.adapter.TopReviewAdapter;
import com.kh.product.interfaces.OnClickItem;

import java.util.ArrayList;
import java.util.List;

public class TopReviewActivity extends BaseActivity {

    AdView adView;
    ImageView backBtn;
    RelativeLayout header;
    RecyclerView recyclerView;
    List<Integer>  reviewList = new ArrayList<>();
    TopReviewAdapter topReviewAdapter;
    private RelativeLayout adContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_review);
        initColonySdk();
        // This must run before changeBackgroundColorDoorbell(header) and the back-button listener,
        // because both dereference fields it assigns; in the other order they would hit null
        // views.
        findViewDoorbell();
        changeBackgroundColorDoorbell(header);
        setDataDoorbell();
        loadInterstitialAdDoorbell(3000);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 finish();
            }
        });
        // The adapter stores this list by reference, so later additions to reviewList are seen
        // after a notify call. Passing true as showMore keeps all rows visible; with false, every
        // row after index 3 would be hidden.
        topReviewAdapter = new TopReviewAdapter(TopReviewActivity.this,reviewList,true);
        topReviewAdapter.setOnClickItem(new OnClickItem() {
            @Override
            public void onClick(int position, String data) {
                Intent i = new Intent(TopReviewActivity.this, FullImageActivity.class);
                // The adapter reports the bound position, so it indexes this list directly;
                // the extra carries the drawable resource id, not the image itself.
                i.putExtra("img",reviewList.get(position));
                startActivity(i);
                overridePendingTransition(R.anim.slied_up_translate,R.anim.message_exit);
            }
        });
        // A LinearLayoutManager built with only a context lays rows out vertically, one image per
        // row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(topReviewAdapter);
    }

    /**
     * Appends in display order without clearing first, so a second call would show each of the
     * five images twice.
     */
    public void setDataDoorbell() {
        reviewList.add(R.drawable.review_1);
        reviewList.add(R.drawable.review_2);
        reviewList.add(R.drawable.review_3);
        reviewList.add(R.drawable.review_4);
        reviewList.add(R.drawable.review_5);


    }

    public void findViewDoorbell(){
        backBtn = findViewById(R.id.backBtn);
        header = findViewById(R.id.header);
        recyclerView = findViewById(R.id.recyclerView);
        adContainer = findViewById(R.id.ad_container);
        adView = findViewById(R.id.adView);
    }

}
