/*
 * Builds in code a vertical, centred column with a fixed message and a Close button, for
 * AlertDialog to use as its content; getMyLayoutParams gives wrap-content sizing for the whole
 * layout.
 */
package com.qk.plugin.qkfx;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Content of AlertDialog, built in code: a message and the close button (id 10004).
 */
public class AlertDialogLayout extends LinearLayout {

    public AlertDialogLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        TextView message = new TextView(context);
        message.setText("The game will close.");
        addView(message);

        Button closeButton = new Button(context);
        // The tests and the example find this button with findViewById(10004) and click it, so
        // changing the id breaks them.
        closeButton.setId(10004);
        closeButton.setText("Close");
        addView(closeButton);
    }

    public ViewGroup.LayoutParams getMyLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
