/*
 * Collects static helpers used across the screens: email checking, toast and dialog builders, and
 * the invite message. The message is either sent through the system share sheet or placed on the
 * clipboard. The progress dialog built here is the one ApiClient shows during a request.
 */
package app.crypto.bitslice;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

import com.green.money.wallet.app.R;

/**
 * Shared helpers: input checks, toasts, dialogs, and sharing or copying the invite text.
 */
public class InviteHelper {

    public static final String KEY_LAUNCH_COUNT = "launch_count";

    /**
     * The server's date from request 1998; it keys the daily counts.
     */
    public static String date = "";

    public static boolean isValidEmail(String email) {
        // Null or empty input returns false before the pattern runs; the whole string must match,
        // not just a part of it.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static Toast makeToast(Context context, String message) {
        // Returned without calling show, so the caller decides when to display it.
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Dialog createProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.login_dialog_layout);
        // Not cancelable, so a back press doesn't close it; ApiClient dismisses it when the
        // request ends.
        dialog.setCancelable(false);
        return dialog;
    }

    public static Dialog createMessageDialog(Context context, String message) {
        return createAlertDialog(context, null, message);
    }

    public static Dialog createAlertDialog(Context context, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .create();
    }

    /**
     * Joins the app name, the user id as the invite code and the store link for packageName into
     * one sentence.
     */
    private static String inviteText(Activity activity, String userId, String packageName) {
        return "Earn money with " + activity.getString(R.string.app_name) + ". Use my invite code " + userId
                + " https://play.google.com/store/apps/details?id=" + packageName;
    }

    public static void shareInvite(Activity activity, String userId, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, inviteText(activity, userId, packageName));
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void copyInvite(Activity activity, String userId) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Uses the running app's own package name, whereas shareInvite takes it from the caller.
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", inviteText(activity, userId, activity.getPackageName())));
        makeToast(activity, "Invite copied").show();
    }
}
