/*
 * Sends a form POST to a URL obtained by decrypting a byte array, and routes the reply back to the
 * owning RedeemFragment. Each request carries a Base64-encoded device description and a token
 * header read from preferences. The constructor builds a non-cancelable dialog from the fragment's
 * layout. The response handler shows that dialog on start when progress is enabled and dismisses
 * it on success or failure. requestType decides what happens next: 12 hands the body to the
 * fragment on success, while 1 and 12 show a retry toast on failure.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.green.money.wallet.app.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;

public class ApiRequest {

    /**
     * Selects the branch in the response handler: only 12 is forwarded on success, and only 1 or
     * 12 show a toast on failure.
     */
    private int requestType;
    /**
     * Holds the last response body as text; it is set in onSuccess before the fragment is called.
     */
    private String response;
    private boolean showProgress = true;
    private RedeemFragment fragment;
    PrefsHelper prefs;
    AlertDialog.Builder dialogBuilder;
    AlertDialog dialog;

    public ApiRequest(int requestType, RedeemFragment fragment, boolean showProgress) {
        this.requestType = requestType;
        this.fragment = fragment;
        this.showProgress = showProgress;
        // The fragment must already have a context here, because the preferences, the dialog
        // builder and the inflater all depend on it.
        prefs = new PrefsHelper(fragment.getContext());

        dialogBuilder = new AlertDialog.Builder(fragment.getContext());
        View dialogView = fragment.getLayoutInflater().inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        // Back presses won't close the dialog, so in practice the response handler is what
        // dismisses it.
        dialog.setCancelable(false);
    }

    /**
     * Builds a "||"-separated key=value string with name, model, imei, version and udid. If the
     * telephony lookup throws, the preset IMEI is kept. If the package lookup throws, the preset
     * version is kept. A null or empty manufacturer, model or version becomes "unknown". The IMEI
     * and Android ID get no such check and are inserted as returned.
     */
    public static String getDeviceInfo(Context context) {
        String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        String MANUFACTURER = Build.MANUFACTURER;
        String MODEL = Build.MODEL;
        String IMEI = "3481156846581195";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            IMEI = telephonyManager.getDeviceId();
        } catch (Exception e) {
            e.getMessage();
        }

        String VERSION = "2.4.4";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            VERSION = pInfo.versionName;
        } catch (Exception e) {
        }

        if (MANUFACTURER == null || MANUFACTURER.equals(""))
            MANUFACTURER = "unknown";
        if (MODEL == null || MODEL.equals(""))
            MODEL = "unknown";
        if (VERSION == null || VERSION.equals(""))
            VERSION = "unknown";

        String deviceInfo = "name=" + MANUFACTURER + "||model=" + MODEL + "||imei=" + IMEI + "||version=" + VERSION + "||udid=" + androidId;
        return deviceInfo;
    }

    public void sendPost(final Context context, byte[] byteArray, RequestParams param) {
        // Base64.DEFAULT wraps long output with line breaks, so the encoded value may contain
        // newlines.
        param.put("d_info", Base64.encodeToString(getDeviceInfo(context).getBytes(), Base64.DEFAULT));

        String endpoint = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the catch branch is not
            // expected to run.
            endpoint = Crypto.decrypt(new String(byteArray, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        AsyncHttpClient client = new AsyncHttpClient();
        // Only spaces are escaped to %20; every other character of the decrypted URL is passed
        // through unchanged.
        String url = endpoint.replace(" ", "%20");
        // A fresh client is created per call, so this header applies only to this request.
        client.addHeader("token", prefs.getString("token"));
        // Timeout is in milliseconds, so 60000 means 60 seconds.
        client.setTimeout(60000);
        Log.d("apiparam", "callPostApi: " + endpoint);
        client.post(url, param, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                // show the progress dialog if it is enabled and not already showing
                if (showProgress && !dialog.isShowing())
                    dialog.show();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                response = new String(responseBody);

                // close the progress dialog
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();

                // Exceptions thrown by the fragment's handler are caught and printed, so they do
                // not propagate out of the HTTP callback.
                try {
                    switch (requestType) {
                        case 12:
                            fragment.handlePaymentResponse(requestType, response);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable errors) {
                try {
                    switch (requestType) {
                        case 1:
                        case 12:
                            InviteHelper.makeToast(context, "Please Try again...").show();
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // handle dialog
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }
        });
    }

}
