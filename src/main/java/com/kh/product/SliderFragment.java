package com.kh.product;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.wenhui.shimmerimageview.ShimmerImageView;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link SliderFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SliderFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final int REQUEST_CHECK_SETTINGS = 1000;

    /**
     * These are filled from the arguments only; without arguments isVideo stays null and unboxing
     * it in setSliderDoorbell throws.
     */
    private int mSlider;
    private Boolean isVideo;
    private String video;
    private ShimmerImageView mImageSlider;
    private ImageView iconPlay;

    public SliderFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1  Image resource of the slide.
     * @param isVideo Whether the slide shows a video.
     * @param video   Video URL of the slide.
     * @return A new instance of fragment SliderFragment.
     */
    public static SliderFragment newInstance(int param1, Boolean isVideo, String video) {
        // Values go into the arguments bundle, not fields, so they survive when the system
        // rebuilds the fragment.
        SliderFragment fragment = new SliderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, isVideo);
        args.putString(ARG_PARAM3, video);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSlider = getArguments().getInt(ARG_PARAM1);
            isVideo = getArguments().getBoolean(ARG_PARAM2);
            video = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_slider, container, false);
        findViewDoorbell(v);
        setSliderDoorbell();

        return v;
    }


    private void setSliderDoorbell() {
        iconPlay.setColorFilter(ContextCompat.getColor(getActivity(), getColorPrimary()), PorterDuff.Mode.SRC_IN);

        // A video slide loads the video URL into the image view as a preview, with a play icon
        // over it; an image slide loads the drawable resource and hides the icon.
        if (isVideo) {
            iconPlay.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(video).into(mImageSlider);
        } else {
            iconPlay.setVisibility(View.GONE);
            Glide.with(getActivity())
                    .load(mSlider)
                    .into(mImageSlider);
        }

        mImageSlider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops a quick second tap from opening the full screen view twice.
                preventDoubleClicks(view);
                Intent intent = new Intent(getActivity(), FullImageActivity.class);
                // All three values are passed whether or not the slide is a video, so the full
                // screen view can choose between them.
                intent.putExtra("img", mSlider);
                intent.putExtra("isVideo", isVideo);
                intent.putExtra("videoUrl", video);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slied_up_translate, R.anim.message_exit);
            }
        });

    }

    private void findViewDoorbell(View v) {
        mImageSlider = v.findViewById(R.id.image_slider);
        iconPlay = v.findViewById(R.id.iconPlay);

    }
}
