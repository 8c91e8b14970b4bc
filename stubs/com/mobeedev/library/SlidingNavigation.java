/*
 * Stand-in for the sliding menu library's SlidingNavigation (no registry here serves the library).
 */
package com.mobeedev.library;

import android.view.ViewGroup;

public interface SlidingNavigation {
    /** The layout that holds the menu and the activity's content. */
    ViewGroup getLayout();

    void closeMenu();
}
