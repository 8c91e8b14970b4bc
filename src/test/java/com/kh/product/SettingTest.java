/*
 * Covers the color theme flow from the settings fragment. containerColor opens a dialog sheet
 * listing six colors in ColorAdapter rows, and a tap updates the label but saves nothing. btnEdit
 * writes the choice to Hawk under colorSelected, starts SplashActivity and finishes MainActivity.
 * restart follows the splash delay into a new MainActivity, and primary reads the theme's
 * colorPrimary to show which theme was applied.
 */
package com.kh.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kh.product.model.DataItem;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The colour theme setting: picking a colour in the sheet, saving it with Edit, and the restart
 * that brings every screen up in that colour.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void pickingAColourChangesTheLabelAndEditSavesItAndRestarts() {
        MainActivity main = openSettings();
        TextView label = main.findViewById(R.id.colorSelected);
        // With nothing saved, the label shows the Blue entry in color02.
        assertEquals("أزرق | Blue", label.getText().toString());
        assertEquals(main.getColor(R.color.color02), label.getCurrentTextColor());

        Dialog sheet = openSheet(main);
        // The sheet's back button dismisses it without a choice.
        sheet.findViewById(R.id.backBtn).performClick();
        assertFalse(sheet.isShowing());

        sheet = openSheet(main);
        RecyclerView colors = sheet.findViewById(R.id.mRecyclerViewList);
        assertEquals(6, colors.getAdapter().getItemCount());
        // Row 4 is the green entry, drawn in color05.
        TextView green = colors.getChildAt(4).findViewById(R.id.title);
        assertEquals(main.getColor(R.color.color05), green.getCurrentTextColor());
        // Tapping a row's container closes the sheet and updates the label at once.
        colors.getChildAt(4).findViewById(R.id.container).performClick();
        assertFalse(sheet.isShowing());
        assertEquals("أخضر | Green", label.getText().toString());
        assertEquals(main.getColor(R.color.color05), label.getCurrentTextColor());
        // The pick stays in memory only; nothing is stored until Edit.
        assertFalse(Hawk.contains("colorSelected"));

        Screens.click(main, R.id.btnEdit);
        assertEquals(SplashActivity.class.getName(), Screens.nextIntent(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        // Id 5 is the green entry picked above.
        assertEquals(5, ((DataItem) Hawk.get("colorSelected")).getId());
    }

    @Test
    public void afterTheRestartEveryScreenTakesTheSavedColour() {
        MainActivity old = openSettings();
        openSheet(old);
        RecyclerView colors = ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerViewList);
        // Row 5 is the orange entry, which Edit then saves.
        colors.getChildAt(5).findViewById(R.id.container).performClick();
        Screens.click(old, R.id.btnEdit);

        MainActivity main = restart(old);
        int orange = main.getColor(R.color.color06);
        // The new MainActivity's theme colorPrimary and its themed views all resolve to color06.
        assertEquals(orange, primary(main));
        assertEquals(orange, ((ColorDrawable) main.findViewById(R.id.txBuyNow).getBackground()).getColor());
        PorterDuffColorFilter tint = new PorterDuffColorFilter(orange, PorterDuff.Mode.SRC_IN);
        assertEquals(tint, ((ImageView) main.findViewById(R.id.homeImg)).getColorFilter());
        assertEquals(tint, ((ImageView) main.findViewById(R.id.iconPlay)).getColorFilter());

        Screens.click(main, R.id.descriptionBtn);
        DescriptionActivity description = Screens.next(main, DescriptionActivity.class);
        assertEquals(orange, primary(description));
        assertEquals(orange, ((ColorDrawable) description.findViewById(R.id.header).getBackground()).getColor());
        RecyclerView list = description.findViewById(R.id.recyclerView);
        assertEquals(orange, ((TextView) list.getChildAt(0).findViewById(R.id.title)).getCurrentTextColor());

        // Settings is opened by a direct click plus idle(100), as in openSettings.
        main.findViewById(R.id.settingBtn).performClick();
        Screens.idle(100);
        TextView label = main.findViewById(R.id.colorSelected);
        assertEquals("برتقالي | Orange", label.getText().toString());
        assertEquals(orange, label.getCurrentTextColor());
    }

    @Test
    public void editWithNothingPickedRestartsInTheDefaultColour() {
        MainActivity old = openSettings();
        Screens.click(old, R.id.btnEdit);
        // Edit with no pick stores nothing, so the restart falls back to color02.
        assertFalse(Hawk.contains("colorSelected"));

        MainActivity main = restart(old);
        assertEquals(main.getColor(R.color.color02), primary(main));
    }

    private static MainActivity openSettings() {
        MainActivity main = Screens.startMain();
        main.findViewById(R.id.settingBtn).performClick();
        Screens.idle(100);
        return main;
    }

    private static Dialog openSheet(MainActivity main) {
        Screens.click(main, R.id.containerColor);
        // The extra clock lets the sheet finish showing before it is read as the latest dialog.
        Screens.idle(100);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    /** Follows Edit's restart: the splash screen, then MainActivity. */
    private static MainActivity restart(MainActivity old) {
        Intent splashIntent = Screens.nextIntent(old);
        SplashActivity splash = Screens.start(SplashActivity.class, splashIntent);
        // Running SPLASH_TIME of clock fires the splash's posted start of MainActivity.
        Screens.idle(SplashActivity.SPLASH_TIME);
        return Screens.next(splash, MainActivity.class);
    }

    private static int primary(android.app.Activity activity) {
        TypedValue value = new TypedValue();
        // resolveRefs true makes value.data the final color rather than a reference to another
        // attribute.
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        return value.data;
    }
}
