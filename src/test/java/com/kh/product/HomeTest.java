/*
 * Drives MainActivity's home screen through Screens as a user would and checks each entry point:
 * the seven-slide ViewPager and its auto-advance, the buy link, the description, questions and top
 * review lists, full-screen image and video, and FullImageActivity with no extras.
 * Screens.nextIntent only reads the intent a screen asked to start. Each test therefore taps,
 * inspects that intent, then starts the target itself with it. Expected colors are color02, the
 * theme used when no color has been saved.
 */
package com.kh.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.kh.product.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.relex.circleindicator.CircleIndicator;

/**
 * The home screen's slider and buttons, each driven from MainActivity as a person uses it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The address the how-to-use button is expected to hand to the VideoView.
     */
    static final String VIDEO_URL = "https://images-na.ssl-images-amazon.com/images/I/F1BK-YpE0oS.mp4";

    @Test
    public void sliderShowsSevenSlidesAdvancesAndOpensTheTappedOne() {
        MainActivity main = Screens.startMain();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The pager adapter and the CircleIndicator must agree, one dot per slide.
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(7, ((CircleIndicator) main.findViewById(R.id.indicator)).getChildCount());
        // The first play icon found in the pager is visible, while the image slide checked below
        // has its icon gone.
        assertEquals(View.VISIBLE, pager.findViewById(R.id.iconPlay).getVisibility());

        // Five seconds of clock must move the slider from item 0 to item 1.
        Screens.idle(5000);
        assertEquals(1, pager.getCurrentItem());

        View slide = ((HomeFragment.ViewPagerAdapter) pager.getAdapter()).getItem(1).getView();
        assertEquals(View.GONE, slide.findViewById(R.id.iconPlay).getVisibility());
        slide.findViewById(R.id.image_slider).performClick();
        // Tapping an image slide starts FullImageActivity with its drawable id, isVideo false and
        // an empty videoUrl.
        Intent intent = Screens.nextIntent(main);
        assertEquals(FullImageActivity.class.getName(), intent.getComponent().getClassName());
        // Defaults of 0 and true mean a missing extra fails these checks rather than passing by
        // chance.
        assertEquals(R.drawable.slider_1, intent.getIntExtra("img", 0));
        assertFalse(intent.getBooleanExtra("isVideo", true));
        assertEquals("", intent.getStringExtra("videoUrl"));

        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Screens.click(main, R.id.settingBtn);
        // After settings replaces the home screen, currentPhoto must not change for five seconds,
        // so the slider stops advancing once its fragment is gone.
        int shown = home.currentPhoto;
        Screens.idle(5000);
        assertEquals(shown, home.currentPhoto);
    }

    @Test
    public void buyNowOpensTheProductLinkOnAThemedLabel() {
        MainActivity main = Screens.startMain();
        TextView label = main.findViewById(R.id.txBuyNow);
        // The buy-now label's background is the default theme color.
        assertEquals(main.getColor(R.color.color02), ((ColorDrawable) label.getBackground()).getColor());

        Screens.click(main, R.id.buyNowBtn);
        Intent intent = Screens.nextIntent(main);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the link's prefix is checked, so the product path can change without breaking the
        // test.
        assertTrue(intent.getData().toString().startsWith("https://www.amazon.com/"));
    }

    @Test
    public void descriptionListsTheFeaturesAndBackCloses() {
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.descriptionBtn);
        DescriptionActivity description = Screens.next(main, DescriptionActivity.class);

        assertEquals(main.getColor(R.color.color02),
                ((ColorDrawable) description.findViewById(R.id.header).getBackground()).getColor());
        RecyclerView list = description.findViewById(R.id.recyclerView);
        assertEquals(5, list.getAdapter().getItemCount());
        // The first description row's title is expected to read color.
        assertEquals("color", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        Screens.click(description, R.id.backBtn);
        assertTrue(description.isFinishing());
    }

    @Test
    public void questionsListsEightAnsweredQuestionsAndBackCloses() {
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.questionsBtn);
        QuestionsActivity questions = Screens.next(main, QuestionsActivity.class);

        RecyclerView list = questions.findViewById(R.id.recyclerView);
        assertEquals(8, list.getAdapter().getItemCount());
        // itemInfoList is read straight from the activity; its titles keep a trailing newline from
        // the data.
        assertEquals("Any local storage? Micro SD?\n", questions.itemInfoList.get(3).getTitle());
        TextView answer = list.getChildAt(0).findViewById(R.id.value);
        // Answers are checked by their opening words only.
        assertTrue(answer.getText().toString().startsWith("1. Yes, there is a difference"));

        Screens.click(questions, R.id.backBtn);
        assertTrue(questions.isFinishing());
    }

    @Test
    public void topReviewOpensZoomableFullScreenAndCloseSlidesAway() throws InterruptedException {
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.topReviewsBtn);
        TopReviewActivity reviews = Screens.next(main, TopReviewActivity.class);
        RecyclerView list = reviews.findViewById(R.id.recyclerView);
        assertEquals(5, list.getAdapter().getItemCount());

        list.getChildAt(1).findViewById(R.id.image).performClick();
        Intent intent = Screens.nextIntent(reviews);
        // The second review row passes its own drawable, review_2, as the img extra.
        assertEquals(R.drawable.review_2, intent.getIntExtra("img", 0));

        // Starting with the captured intent delivers the review's img extra to FullImageActivity.
        FullImageActivity full = Screens.start(FullImageActivity.class, intent);
        ImageViewTouch image = full.findViewById(R.id.ivProductImage);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, full.findViewById(R.id.videoPlayer).getVisibility());
        // Picasso decodes on its own thread and delivers on the main looper as the clock moves
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            // Sleeping lets the decode thread work while idle(50) runs the main looper; 200 rounds
            // cap the wait at about two seconds of real time.
            Thread.sleep(10);
            Screens.idle(50);
        }
        assertNotNull(image.getDrawable());

        Screens.click(full, R.id.ivClose);
        // The close button finishes FullImageActivity.
        assertTrue(full.isFinishing());
    }

    @Test
    public void howToUsePlaysTheVideo() {
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.howToUseBtn);
        FullImageActivity full = Screens.next(main, FullImageActivity.class);

        View video = full.findViewById(R.id.videoPlayer);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(View.GONE, full.findViewById(R.id.ivProductImage).getVisibility());
        // The VideoView's shadow exposes the URI the activity set, which must equal VIDEO_URL.
        assertEquals(VIDEO_URL, shadowOf((android.widget.VideoView) video).getVideoURIString());
    }

    @Test
    public void fullScreenWithoutImageOrVideoShowsNothing() {
        // An empty intent carries neither img nor video extras, so both views stay gone and
        // nothing is loaded into the image.
        FullImageActivity full = Screens.start(FullImageActivity.class, new Intent());
        assertEquals(View.GONE, full.findViewById(R.id.videoPlayer).getVisibility());
        ImageViewTouch image = full.findViewById(R.id.ivProductImage);
        assertEquals(View.GONE, image.getVisibility());
        assertNull(image.getDrawable());
    }
}
