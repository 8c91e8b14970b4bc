/*
 * Shows a full-screen viewer for either a video from a URL or a drawable resource. The choice
 * comes from the intent extras "isVideo", "videoUrl" and "img". The video takes precedence
 * whenever "isVideo" is true. A nonzero "img" selects the image only otherwise. The close button
 * and system back share one exit path, which finishes the activity with a slide-down animation.
 */
package com.kh.product;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.kh.product.imagezoom.ImageViewTouch;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class FullImageActivity extends BaseActivity {

    boolean isVideo;
    ImageView ivClose;
    ImageViewTouch ivProductImage;
    private FullImageActivity mContext = FullImageActivity.this;


    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initColonySdk();
        loadInterstitialAdDoorbell(2000);

        // Must come before setContentView; the framework rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_full_image);
        VideoView simpleVideoView = findViewById(R.id.videoPlayer);
        ivClose = findViewById(R.id.ivClose);
        ivProductImage = findViewById(R.id.ivProductImage);
        // An "img" of 0 means no image. If "isVideo" is also false, neither branch below runs and
        // both views keep their layout visibility.
        int imageId = getIntent().getIntExtra("img", 0);
        String videoUrl = getIntent().getStringExtra("videoUrl");
        boolean isVideo = getIntent().getBooleanExtra("isVideo", false);
        Log.e("imageUrl",  imageId + "");
        Log.e("isVideo",  isVideo + "");



        if (isVideo) {
            simpleVideoView.setVisibility(View.VISIBLE);
            ivProductImage.setVisibility(View.GONE);
            simpleVideoView.setVideoURI(Uri.parse(videoUrl));
            // Playback starts at once, and the media controller is attached afterwards to give
            // pause and seek controls.
            simpleVideoView.start();
            simpleVideoView.setMediaController(new MediaController(mContext));
        } else if (imageId != 0) {
            simpleVideoView.setVisibility(View.GONE);
            ivProductImage.setVisibility(View.VISIBLE);
            // Picasso loads the drawable id asynchronously into the zoomable view. Both callbacks
            // are empty, so success and failure look the same to this screen.
            Picasso.with(this).load(imageId).into(ivProductImage, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                }
            });
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed, so the close button and system back both use the
                // same exit animation.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called right after finish. The 0 gives the returning screen no enter animation, while
        // this one slides down.
        overridePendingTransition(0, R.anim.slied_down_translate);

    }


}
