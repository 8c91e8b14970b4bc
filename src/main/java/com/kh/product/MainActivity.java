/*
 * Builds the main screen: a toolbar, a fragment container and a sliding side menu whose items
 * either swap the shown fragment or launch an outside intent. The toolbar must be found before the
 * menu is built, because the builder attaches its toggle to it. The menu's buttons and icons live
 * in the injected menu layout, so they are looked up from slidingNavigation.getLayout() only after
 * inject(). Tinting and listener wiring then use those views. Every menu item closes the menu
 * before acting.
 */
package com.kh.product;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mobeedev.library.SlidingMenuBuilder;
import com.mobeedev.library.SlidingNavigation;
import com.mobeedev.library.gravity.SlideGravity;

public class MainActivity extends BaseActivity {
    /**
     * Null until findViewDoorbell runs; the menu builder reads it for its toggle.
     */
    Toolbar toolbar;
    SlidingNavigation slidingNavigation;
    /**
     * Menu icons and buttons, null until findViewInMenuDoorbell has searched the injected menu
     * layout.
     */
    ImageView rateImage, otherAppImg, shareImg, homeImg, settingImg, privacyImg;
    LinearLayout rateAppBtn, otherAppBtn, shareAppBtn, homeBtn, settingBtn, privacyBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewDoorbell();

        // On recreation the FragmentManager restores the fragment that was showing, so the home
        // fragment is put in only on first creation and the user's current screen is kept.
        if (savedInstanceState == null) {
            replaceFragmentDoorbell(new HomeFragment());
        }

        // The language code decides the drawer side: "ar" (compared ignoring case) opens the menu
        // from the right, any other value from the left. The two builder chains differ only in
        // gravity.
        if (LocaleUtils.getLanguage(this).equalsIgnoreCase("ar")) {
            slidingNavigation = new SlidingMenuBuilder(this)
                    .withMenuOpened(false)
                    .withContentClickableWhenMenuOpened(false)
                    .withSavedState(savedInstanceState)
                    .withMenuLayout(R.layout.fragment_menu)
                    .withToolbarMenuToggle(toolbar)
                    .withGravity(SlideGravity.RIGHT)
                    .inject();
        } else {
            slidingNavigation = new SlidingMenuBuilder(this)
                    .withMenuOpened(false)
                    .withContentClickableWhenMenuOpened(false)
                    .withSavedState(savedInstanceState)
                    .withMenuLayout(R.layout.fragment_menu)
                    .withToolbarMenuToggle(toolbar)
                    .withGravity(SlideGravity.LEFT)
                    .inject();
        }

        // Must follow inject(): the menu buttons are searched inside the returned menu layout, and
        // the tinting and listeners below would hit null views before it.
        findViewInMenuDoorbell(slidingNavigation.getLayout());
        changeIconColorDoorbell();

        rateAppBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingNavigation.closeMenu();
                // true selects the Play store URIs in goToMyAppDoorbell.
                goToMyAppDoorbell(true);
            }
        });

        homeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingNavigation.closeMenu();
                // Each tap creates a new fragment and replaces the current one, even if the same
                // screen is already shown.
                replaceFragmentDoorbell(new HomeFragment());
            }
        });

        settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingNavigation.closeMenu();
                replaceFragmentDoorbell(new SettingFragment());
            }
        });

        otherAppBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingNavigation.closeMenu();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "SampleStudio")));
            }
        });

        shareAppBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingNavigation.closeMenu();
                shareAppDoorbell();
            }
        });

        privacyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingNavigation.closeMenu();
                replaceFragmentDoorbell(new PivacyFragment());
            }
        });

    }

    public void findViewDoorbell() {
        toolbar = findViewById(R.id.toolbar);
    }

    /**
     * Searches only the given view, so it must be passed the menu layout and not the activity
     * content.
     */
    public void findViewInMenuDoorbell(View v) {
        rateAppBtn = v.findViewById(R.id.rateAppBtn);
        otherAppBtn = v.findViewById(R.id.otherAppBtn);
        shareAppBtn = v.findViewById(R.id.shareAppBtn);
        homeBtn = v.findViewById(R.id.homeBtn);
        settingBtn = v.findViewById(R.id.settingBtn);

        homeImg = v.findViewById(R.id.homeImg);
        settingImg = v.findViewById(R.id.settingImg);

        rateImage = v.findViewById(R.id.rateImage);
        otherAppImg = v.findViewById(R.id.otherAppImg);
        shareImg = v.findViewById(R.id.shareImg);
        privacyImg = v.findViewById(R.id.privacyImg);
        privacyBtn = v.findViewById(R.id.privacyBtn);

    }


    public void goToMyAppDoorbell(boolean googlePlay) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((googlePlay ? "market://details?id=" : "amzn://apps/android?p=") + getPackageName())));
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((googlePlay ? "http://play.google.com/store/apps/details?id=" : "http://www.amazon.com/gp/mas/dl/android?p=") + getPackageName())));
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(this, "You don't have any app that can open this link", Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * Sends a fixed plain-text message with ACTION_SEND; the system shows the apps that accept
     * text/plain.
     */
    public void shareAppDoorbell() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.kh.ring.video.doorbell");
        intent.setType("text/plain");
        startActivity(intent);
    }


    /**
     * The fragment is tagged with its simple class name, for example "HomeFragment", so it can be
     * found with findFragmentByTag. Nothing is added to the back stack, so Back leaves the
     * activity instead of returning to the previous fragment.
     */
    public void replaceFragmentDoorbell(Fragment mFragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, mFragment, mFragment.getClass().getSimpleName())
                .commit();
    }

    /**
     * SRC_IN keeps each icon's shape (its alpha) and paints it in the primary color. It needs
     * findViewInMenuDoorbell to have run first.
     */
    public void changeIconColorDoorbell() {
        homeImg.setColorFilter(ContextCompat.getColor(this, getColorPrimaryDoorbell()), PorterDuff.Mode.SRC_IN);
        settingImg.setColorFilter(ContextCompat.getColor(this, getColorPrimaryDoorbell()), PorterDuff.Mode.SRC_IN);

        rateImage.setColorFilter(ContextCompat.getColor(this, getColorPrimaryDoorbell()), PorterDuff.Mode.SRC_IN);
        otherAppImg.setColorFilter(ContextCompat.getColor(this, getColorPrimaryDoorbell()), PorterDuff.Mode.SRC_IN);
        shareImg.setColorFilter(ContextCompat.getColor(this, getColorPrimaryDoorbell()), PorterDuff.Mode.SRC_IN);
        privacyImg.setColorFilter(ContextCompat.getColor(this, getColorPrimaryDoorbell()), PorterDuff.Mode.SRC_IN);
    }




}
