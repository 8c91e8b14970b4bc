/*
 * Stand-in for the sliding menu library's SlideGravity (no registry here serves the library): the
 * side the menu comes from.
 */
package com.mobeedev.library.gravity;

import android.view.Gravity;

public enum SlideGravity {
    LEFT(Gravity.LEFT),
    RIGHT(Gravity.RIGHT);

    private final int gravity;

    SlideGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }
}
