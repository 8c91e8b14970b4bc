/*
 * Builds the home screen. It has an auto-advancing slider of one video and six images with a page
 * indicator, a banner ad that swaps with a fallback container, and an interstitial loaded after
 * six seconds. Buttons open the other screens, the full-screen video or an external product page.
 * One Handler drives the slider. A Runnable advances it every few seconds, and a page-change
 * listener keeps the Runnable's index in step with manual swipes. onDestroyView removes everything
 * queued on that Handler.
 */
package com.kh.product;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.kh.product.admob.Admob;
import com.kh.product.admob.OnBannerAdListener;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragment extends BaseFragment {

    CardView buyNowBtn, detailsBtn, aboutBtn, topReviewsBtn, descriptionBtn, questionsBtn, howToUseBtn;
    AdView adView, adView2;
    /**
     * Index of the page the next automatic step moves to. It starts at 1 because page 0 is shown
     * first.
     */
    int currentPhoto = 1;
    private RtlViewPager mViewpager;
    private CircleIndicator mIndicator;
    List<Slider> sliderList = new ArrayList<>();
    TextView txBuyNow;
    private RelativeLayout adContainer;
    /**
     * Created with the fragment on the main thread. It is shared by the slider Runnable and the
     * page listener, and cleared in onDestroyView.
     */
    private final Handler handler = new Handler();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {


        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before everything below, which uses the fields it sets.
        findViewDoorbell(view);
        // Fills sliderList before the pager adapter is built from it in a single pass.
        setDataDoorbell();

        setUpViewPagerDoorbell(sliderList);
        changeBackgroundColorDoorbell(txBuyNow);


        // adMobUtils was created in BaseFragment.onCreate, which runs before onCreateView. When
        // the banner loads, it is shown and the fallback container hidden; when it fails, the
        // reverse. error is read only in the failure branch.
        adMobUtils.loadBannerAd(adView, Admob.BANNER_ID, AdSize.BANNER, new OnBannerAdListener() {
            @Override
            public void onAdListener(boolean isLoaded, LoadAdError error) {

                if (isLoaded) {
                    Log.e("onAdListener", "banner loaded");
                    adView.setVisibility(View.VISIBLE);
                    adContainer.setVisibility(View.GONE);
                } else {
                    Log.e("onAdListener", "banner failed due to" + error.toString());
                    adView.setVisibility(View.GONE);
                    adContainer.setVisibility(View.VISIBLE);
                }
            }
        });



        // The interstitial request starts 6000 ms after the view is built.
        loadInterstitialAd(6000);



        buyNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the product page link to whichever app handles VIEW intents for it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/Ring-Video-Doorbell-Venetian-Bronze-2020-Release/dp/B08N5NQ69J/ref=p13n_ds_purchase_sim_1p_dp_desktop_3/138-2526325-0937046?pd_rd_w=sjFSn&pf_rd_p=a1e2cc28-dc94-4535-bc22-27c603bb8fa2&pf_rd_r=EJD1NCTRCEZ7C1E94RBP&pd_rd_r=80d017a3-ade0-45db-b577-dc338e34f57f&pd_rd_wg=rOQO2&pd_rd_i=B08N5NQ69J&th=1")));
            }
        });

        // Each of the following buttons opens another screen of the app with a plain explicit
        // intent.
        detailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PdfActivity.class));
            }
        });

        aboutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AboutActivity.class));
            }
        });


        descriptionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DescriptionActivity.class));
            }
        });
        questionsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), QuestionsActivity.class));
            }
        });
        topReviewsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TopReviewActivity.class));
            }
        });

        howToUseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the extra keys that FullImageActivity reads. "isVideo" true selects its
                // video branch, so "img" 0 and the URL below decide what plays.
                Intent i = new Intent(getActivity(), FullImageActivity.class);
                i.putExtra("img", 0);
                i.putExtra("isVideo",true);
                i.putExtra("isUrl",true);
                i.putExtra("videoUrl","https://images-na.ssl-images-amazon.com/images/I/F1BK-YpE0oS.mp4");
                startActivity(i);
                // The new screen slides up, matching the slide-down exit FullImageActivity uses
                // when it closes.
                getActivity().overridePendingTransition(R.anim.slied_up_translate, R.anim.message_exit);

            }
        });


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the auto-advance, which would otherwise keep the destroyed pager alive.
        handler.removeCallbacksAndMessages(null);
    }


    public void findViewDoorbell(View view) {
        buyNowBtn = view.findViewById(R.id.buyNowBtn);
        detailsBtn = view.findViewById(R.id.detailsBtn);
        adView = view.findViewById(R.id.adView);
        adView2 = view.findViewById(R.id.adView2);
        mViewpager = view.findViewById(R.id.viewpager);
        mIndicator = view.findViewById(R.id.indicator);
        aboutBtn = view.findViewById(R.id.aboutBtn);
        txBuyNow = view.findViewById(R.id.txBuyNow);
        descriptionBtn = view.findViewById(R.id.descriptionBtn);
        questionsBtn = view.findViewById(R.id.questionsBtn);
        topReviewsBtn = view.findViewById(R.id.topReviewsBtn);
        howToUseBtn = view.findViewById(R.id.howToUseBtn);
        adContainer = view.findViewById(R.id.ad_container);
    }

    public void setDataDoorbell() {
        // The first slide is the video with image id 0; the other six are drawables with an empty
        // video URL. The list is emptied first, so recreating the view does not add them again.
        sliderList.clear();
        sliderList.add(new Slider(0, true, "https://images-na.ssl-images-amazon.com/images/I/F1BK-YpE0oS.mp4"));
        sliderList.add(new Slider(R.drawable.slider_1, false, ""));
        sliderList.add(new Slider(R.drawable.slider_2, false, ""));
        sliderList.add(new Slider(R.drawable.slider_3, false, ""));
        sliderList.add(new Slider(R.drawable.slider_4, false, ""));
        sliderList.add(new Slider(R.drawable.slider_5, false, ""));
        sliderList.add(new Slider(R.drawable.slider_6, false, ""));


    }

    /**
     * Each run moves to page currentPhoto, then increments it and wraps to 0 once it passes the
     * last index. With seven slides, after the move to page 6 the index becomes 7, which is
     * greater than 6, so the next move is back to page 0. The Runnable then reposts itself for
     * 5000 ms.
     */
    private void setUpViewPagerDoorbell(List<Slider> sliderList) {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mViewpager.setCurrentItem(currentPhoto, true);
                currentPhoto++;
                if (currentPhoto > sliderList.size() - 1) {
                    currentPhoto = 0;
                }
                handler.postDelayed(this, 5000);
            }
        };
        // The first automatic move happens five seconds after setup.
        handler.postDelayed(runnable, 5000);
        // Any exception while building the adapter is swallowed. The pager then has no adapter,
        // while the auto-advance is still scheduled.
        try {
            // Uses the child fragment manager because the pages are fragments nested inside this
            // fragment.
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            for (int i = 0; i < sliderList.size(); i++) {
                // One SliderFragment per slide, in list order, so a page index equals its index in
                // sliderList.
                viewPagerAdapter.addFragment(SliderFragment.newInstance(sliderList.get(i).getImg(), sliderList.get(i).isVideo, sliderList.get(i).urlVideo));
            }
            mViewpager.setAdapter(viewPagerAdapter);
            // Bound after setAdapter, so the indicator has the pager's pages to show.
            mIndicator.setViewPager(mViewpager);

        } catch (Exception e) {
            e.getMessage();
        }
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // A swipe or an automatic move records the new page and resets the countdown to
                // 4000 ms, so a manual swipe delays the next automatic move.
                currentPhoto = i;
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 4000);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    /**
     * Serves the fragments built up front: getItem returns the one stored at that position, and
     * getCount is the number of stored fragments.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Called for all slides before setAdapter, so the pager sees the full count from the
         * start.
         */
        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }
    }


}
