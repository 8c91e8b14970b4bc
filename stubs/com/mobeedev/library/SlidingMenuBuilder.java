/*
 * Stand-in for the sliding menu library's SlidingMenuBuilder (no registry here serves the
 * library). It hands the work on to androidx DrawerLayout: inject() moves the activity's content
 * and the menu layout into a DrawerLayout, with the menu on the chosen side and the toolbar's
 * navigation button toggling it. While the menu is open the drawer's scrim takes the touches, so
 * the content is never clickable then.
 */
package com.mobeedev.library;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mobeedev.library.gravity.SlideGravity;

public class SlidingMenuBuilder {
    /** Lets the view hierarchy save and restore the drawer's open state; outside aapt's 0x7f ids. */
    private static final int LAYOUT_ID = 0x7e000001;

    private final Activity activity;
    private boolean menuOpened;
    private Bundle savedState;
    private int menuLayoutRes;
    private Toolbar toolbar;
    private SlideGravity gravity = SlideGravity.LEFT;

    public SlidingMenuBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingMenuBuilder withMenuOpened(boolean opened) {
        menuOpened = opened;
        return this;
    }

    public SlidingMenuBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        return this;
    }

    /** After a restore the drawer's own saved state decides whether the menu is open. */
    public SlidingMenuBuilder withSavedState(Bundle state) {
        savedState = state;
        return this;
    }

    public SlidingMenuBuilder withMenuLayout(int layoutRes) {
        menuLayoutRes = layoutRes;
        return this;
    }

    public SlidingMenuBuilder withToolbarMenuToggle(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public SlidingMenuBuilder withGravity(SlideGravity gravity) {
        this.gravity = gravity;
        return this;
    }

    public SlidingNavigation inject() {
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        View content = contentParent.getChildAt(0);
        contentParent.removeView(content);

        DrawerLayout drawer = new DrawerLayout(activity);
        drawer.setId(LAYOUT_ID);
        drawer.addView(content, new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View menu = LayoutInflater.from(activity).inflate(menuLayoutRes, drawer, false);
        ((DrawerLayout.LayoutParams) menu.getLayoutParams()).gravity = gravity.getGravity();
        drawer.addView(menu);
        contentParent.addView(drawer);

        int side = gravity.getGravity();
        if (toolbar != null) {
            DrawerArrowDrawable arrow = new DrawerArrowDrawable(toolbar.getContext());
            toolbar.setNavigationIcon(arrow);
            toolbar.setNavigationOnClickListener(v -> {
                if (drawer.isDrawerOpen(side)) {
                    drawer.closeDrawer(side);
                } else {
                    drawer.openDrawer(side);
                }
            });
            drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                    arrow.setProgress(slideOffset);
                }
            });
        }
        if (savedState == null && menuOpened) {
            drawer.openDrawer(side, false);
        }

        return new SlidingNavigation() {
            @Override
            public ViewGroup getLayout() {
                return drawer;
            }

            @Override
            public void closeMenu() {
                drawer.closeDrawer(side);
            }
        };
    }
}
