/*
 * Checks MainActivity's side menu through slidingNavigation's layout, used as a DrawerLayout. It
 * covers the toolbar toggle and opening from the right when Arabic is saved. It also covers the
 * home, settings and privacy rows that swap the fragment in fragment_container, and the rate,
 * other-apps and share rows that start outside intents. Every drawer move ends with settle so the
 * drawer reaches its final state before being checked.
 */
package com.kh.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The side menu of MainActivity: its toggle, its six rows and the side it opens from.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Package id expected at the end of the rate and share links.
     */
    static final String PACKAGE = "com.kh.ring.video.doorbell";

    @Test
    public void toolbarToggleOpensAndClosesTheMenuWithTintedIcons() {
        MainActivity main = Screens.startMain();
        DrawerLayout drawer = (DrawerLayout) main.slidingNavigation.getLayout();
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

        clickToggle(main);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        // Opening the menu tints the icons with the theme color in SRC_IN mode; the check relies
        // on filters comparing equal by color and mode.
        PorterDuffColorFilter tint = new PorterDuffColorFilter(main.getColor(R.color.color02), PorterDuff.Mode.SRC_IN);
        assertEquals(tint, ((ImageView) main.findViewById(R.id.shareImg)).getColorFilter());

        clickToggle(main);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
    }

    @Test
    public void arabicOpensTheMenuFromTheRight() {
        // Saving Arabic through LocaleUtils before startMain lays the screen out right to left, so
        // the drawer opens from the right edge.
        LocaleUtils.setLocale(RuntimeEnvironment.getApplication(), "ar");
        MainActivity main = Screens.startMain();
        DrawerLayout drawer = (DrawerLayout) main.slidingNavigation.getLayout();

        clickToggle(main);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
    }

    @Test
    public void homeSettingsAndPrivacyRowsSwapTheScreenAndCloseTheMenu() {
        MainActivity main = Screens.startMain();
        DrawerLayout drawer = (DrawerLayout) main.slidingNavigation.getLayout();

        clickToggle(main);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        // Tapping a row while the drawer is open swaps the fragment and starts closing the drawer,
        // which settle then completes.
        Screens.click(main, R.id.settingBtn);
        settle(main);
        assertTrue(shown(main) instanceof SettingFragment);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

        Screens.click(main, R.id.privacyBtn);
        assertTrue(shown(main) instanceof PivacyFragment);
        ArrayList<View> texts = new ArrayList<>();
        shown(main).getView().findViewsWithText(texts, main.getString(R.string.privacy_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, texts.size());

        Screens.click(main, R.id.homeBtn);
        // Home is identified by its fragment tag, the same tag HomeTest looks up.
        assertEquals("HomeFragment", shown(main).getTag());
    }

    @Test
    public void rateAppOpensTheStoreThenTheWebLinkThenAToast() {
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.rateAppBtn);
        // By Robolectric's default a started activity is recorded without being resolved, so the
        // first tap yields the market link.
        assertEquals("market://details?id=" + PACKAGE, Screens.nextIntent(main).getDataString());

        // checkActivities(true) makes startActivity fail when nothing resolves the intent. The
        // market link now fails and the app falls back to the web link, which the fake browser
        // entry below resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + PACKAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        Screens.click(main, R.id.rateAppBtn);
        assertEquals(web.getData(), Screens.nextIntent(main).getData());

        // With the browser entry removed neither link resolves, so the app shows a toast instead.
        shadowOf(main.getPackageManager()).removeResolveInfosForIntent(web, "browser");
        Screens.click(main, R.id.rateAppBtn);
        assertEquals("You don't have any app that can open this link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherAppsOpensTheDeveloperPage() {
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.otherAppBtn);
        Intent intent = Screens.nextIntent(main);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Other apps opens the developer page as a plain view intent.
        assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio", intent.getDataString());
    }

    @Test
    public void shareSendsTheStoreLink() {
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.shareAppBtn);
        Intent intent = Screens.nextIntent(main);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        // Only the end of the shared text is checked: the store details query for PACKAGE.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PACKAGE));
    }

    /**
     * The fragment currently shown in fragment_container.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void clickToggle(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The toggle is found by type as an ImageButton child of the toolbar and clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(main);
    }

    /** Runs the frames that move the drawer, which Robolectric does not draw by itself. */
    private static void settle(MainActivity main) {
        // Twenty steps of 50 ms give the drawer one second of clock, with computeScroll after each
        // step to move it on.
        for (int i = 0; i < 20; i++) {
            Screens.idle(50);
            main.slidingNavigation.getLayout().computeScroll();
        }
    }
}
