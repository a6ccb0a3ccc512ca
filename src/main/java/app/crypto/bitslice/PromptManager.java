/*
 * Builds and shows an AlertDialog asking the user to rate the app. Its positive button notifies
 * the optional listener and then opens this package's store page through a market: link, while
 * Later just closes the dialog. The last dialog built is kept so that onStart can dismiss it if it
 * is still showing.
 */
package app.crypto.bitslice;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

/**
 * The rate-us prompt: its rate button opens the app's store page.
 */
public class PromptManager {

    /**
     * Hears the rate button.
     */
    public interface PromptListener {
        /**
         * Empty by default, so a listener overrides it only when it needs the tap.
         */
        default void onRate() {
        }
    }

    private final Activity activity;
    private PromptListener listener;
    private AlertDialog prompt;

    public PromptManager(Activity activity) {
        this.activity = activity;
    }

    public void setListener(PromptListener listener) {
        this.listener = listener;
    }

    /**
     * Drops a prompt still open from the last start, so that two never stack.
     */
    public void onStart() {
        if (prompt != null && prompt.isShowing())
            prompt.dismiss();
    }

    public void showPrompt() {
        prompt = new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setMessage("Enjoying the app? Please rate us on the store.")
                .setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener hears the tap before the store is opened, and it is told
                        // even when no app can open the link.
                        if (listener != null)
                            listener.onRate();
                        try {
                            // With no app able to handle market: links, startActivity throws
                            // ActivityNotFoundException and a toast is shown instead of the page.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + activity.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .setNegativeButton("Later", null)
                .create();
        prompt.show();
    }
}
