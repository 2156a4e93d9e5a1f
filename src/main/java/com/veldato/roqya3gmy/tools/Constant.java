/*
 * Static helpers shared by the screens. Four methods pass string and int settings through a
 * PrefManager that is built anew on each call, and GotoNextActivity starts another activity with
 * optional extras. Two no-title dialogs are built by createDialog. Both dialogs send the user to
 * the app's store page through openStorePage, which builds the URL from the running package name.
 */
package com.veldato.roqya3gmy.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.veldato.roqya3gmy.R;

/**
 * Shared helpers of the screens: stored settings through PrefManager, moving to the next screen,
 * and the update and rate-app dialogs.
 */
public class Constant {

    /**
     * Each call builds a fresh PrefManager from the context, and nothing is cached here.
     */
    public static void setString(Context context, String key, String value) {
        new PrefManager(context).setString(key, value);
    }

    public static String getString(Context context, String key) {
        return new PrefManager(context).getString(key);
    }

    public static void setInt(Context context, String key, int value) {
        new PrefManager(context).setInt(key, value);
    }

    /**
     * The value for a missing key comes from PrefManager; AdsSettingsTest expects 0 for ints and
     * an empty string for strings.
     */
    public static int getInt(Context context, String key) {
        return new PrefManager(context).getInt(key);
    }

    /**
     * The caller is not finished here, so callers that must leave call finish themselves; null
     * extras start the activity with none.
     */
    public static void GotoNextActivity(Activity activity, Class<?> nextActivity, Bundle extras) {
        Intent intent = new Intent(activity, nextActivity);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    /**
     * The dialog cannot be cancelled: its only button opens the store page, so an outdated version
     * goes no further.
     */
    public static void showUpdateDialog(Activity activity) {
        Dialog dialog = createDialog(activity, R.layout.dialog_new_update);
        dialog.setCancelable(false);
        // The click does not dismiss the dialog, so it is still showing when the user returns from
        // the store.
        dialog.findViewById(R.id.update_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStorePage(activity);
            }
        });
        dialog.show();
    }

    public static void rateAppBox(Activity activity) {
        Dialog dialog = createDialog(activity, R.layout.dialog_rate_box);
        dialog.findViewById(R.id.rate_now_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before leaving, unlike the update dialog, so the screen underneath
                // shows again on return.
                dialog.dismiss();
                openStorePage(activity);
            }
        });
        dialog.findViewById(R.id.exit_now_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Exit finishes only the calling activity.
                activity.finish();
            }
        });
        dialog.findViewById(R.id.cancel_now_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the box; the activity stays as it was.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private static Dialog createDialog(Activity activity, int layout) {
        Dialog dialog = new Dialog(activity);
        // Must come before setContentView, since a window feature requested after the content is
        // set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        return dialog;
    }

    private static void openStorePage(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
