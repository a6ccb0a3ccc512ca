// Part of a plain stand-in for the Google Mobile Ads SDK, which can't be had here.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Loading and showing logic shared by the interstitial and rewarded stand-ins.
 * Subclasses turn the events into calls on their own listener type.
 */
abstract class PlaceholderAd {

    private static final int ERROR_INVALID_REQUEST = 1;
    private static final int ERROR_NETWORK = 2;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loading;
    private boolean loaded;

    PlaceholderAd(Context context) {
        this.context = context;
    }

    abstract void reportLoaded();

    abstract void reportFailedToLoad(int errorCode);

    abstract void reportShown();

    abstract void reportClicked();

    abstract void reportClosed();

    final boolean isLoaded() {
        return loaded;
    }

    /** Answers on the main looper; ignored while a load is unanswered or an ad waits to be shown. */
    final void load(final String adUnitId) {
        if (loading || loaded) {
            return;
        }
        loading = true;
        // No ad is fetched: the load succeeds whenever the device is connected and the unit id is
        // non-empty, so the SDK's no-fill failure never happens here.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (!isConnected()) {
                    reportFailedToLoad(ERROR_NETWORK);
                } else if (adUnitId == null || adUnitId.isEmpty()) {
                    reportFailedToLoad(ERROR_INVALID_REQUEST);
                } else {
                    loaded = true;
                    reportLoaded();
                }
            }
        });
    }

    final void show() {
        if (!loaded) {
            return;
        }
        loaded = false;

        // The ad is a full-screen dialog in the caller's own window, while the SDK shows its ad in
        // a separate activity.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView adArea = new TextView(context);
        adArea.setId(android.R.id.text1);
        adArea.setText("Ad");
        adArea.setTextSize(32);
        adArea.setGravity(Gravity.CENTER);
        adArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportClicked();
            }
        });
        root.addView(adArea, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        Button close = new Button(context);
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                reportClosed();
            }
        });
        root.addView(close, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        reportShown();
    }

    private boolean isConnected() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
