/*
 * Shows a non-cancelable dialog styled by the "qk_game_style_loading" resource, which is looked up
 * by name at runtime, with an AlertDialogLayout as its content. After the content is set, each
 * constructor looks for a button with id 10004 and wires it to the platform's exit notifier. The
 * Activity constructor builds the layout itself and, when no notifier is registered, finishes the
 * activity and ends the process. The layout constructor takes a prebuilt layout and has no such
 * fallback.
 */
package com.qk.plugin.qkfx;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.yqxiaomi.Platform;

public class AlertDialog extends Dialog{
    private Activity mActivity;
    private Button closeButton;


    public AlertDialog(Activity context) {
        // getIdentifier returns 0 when no style of that name exists in the app package, and a
        // theme id of 0 makes Dialog fall back to the context's default dialog theme.
        super(context, context.getResources().getIdentifier("qk_game_style_loading", "style", context.getPackageName()));

        mActivity = context;
        // With cancelable off, the back key and outside touches do not dismiss the dialog, so the
        // close button is the intended way out.
        setCancelable(false);

        this.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {

            }
        });

        this.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Returning false passes every key on to default handling; because the dialog is
                // not cancelable, back still does not close it.
                return false;
            }
        });

        AlertDialogLayout layout = new AlertDialogLayout(context);

        setContentView(layout, layout.getMyLayoutParams());
        // This lookup works only after setContentView; if the layout has no view with id 10004 it
        // returns null, and no click handler is attached.
        closeButton = findViewById(10004);

        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    if (Platform.getInstance().getExitNotifier() != null) {
                        Platform.getInstance().getExitNotifier().onSuccess();
                    } else {
                        // Fallback when no exit notifier is registered: finish the host activity,
                        // then terminate the whole process.
                        mActivity.finish();
                        System.exit(0);
                    }
                }
            });
        }
    }

    /**
     * No activity is kept here, so the click handler below cannot fall back to finishing one.
     */
    public AlertDialog(AlertDialogLayout layout) {
        super(layout.getContext(), layout.getContext().getResources().getIdentifier("qk_game_style_loading", "style", layout.getContext().getPackageName()));

        setCancelable(false);

        this.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {

            }
        });

        this.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                return false;
            }
        });

        setContentView(layout, layout.getMyLayoutParams());
        closeButton = findViewById(10004);

        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    // If no exit notifier is registered, a click on the close button does nothing.
                    if (Platform.getInstance().getExitNotifier() != null) {
                        Platform.getInstance().getExitNotifier().onSuccess();
                    }
                }
            });
        }
    }

    public void show() {
        super.show();
    }
}
