/*
 * Stand-in for material-dialogs' MaterialDialog (the served 0.9.6.0 needs the old support library,
 * which no registry here serves): a plain Dialog that shows the given custom view.
 */
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

public class MaterialDialog extends Dialog {

    MaterialDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private View customView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            customView = LayoutInflater.from(context).inflate(layoutRes, null);
            if (wrapInScrollView) {
                ScrollView scrollView = new ScrollView(context);
                scrollView.addView(customView);
                customView = scrollView;
            }
            return this;
        }

        /**
         * Shows only the custom view; the library's Builder also offers title, content and
         * buttons, which this stub lacks.
         */
        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (customView != null) {
                dialog.setContentView(customView);
            }
            dialog.show();
            return dialog;
        }
    }
}
