/*
 * Sends one form POST with an AsyncHttpClient, optionally behind a non-cancelable progress dialog.
 * The dialog is shown when the request starts and dismissed before either callback runs.
 */
package app.crypto.bitslice;

import android.app.Dialog;
import android.content.Context;

import com.green.money.wallet.app.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

/**
 * Posts one request to the server: the form field "data" and the header "token" go to api_url
 * followed by the request code. An HTTP 200 answer goes to onSuccess, anything else to onFailure.
 */
public class ApiClient {

    public void post(Context context, final ApiCallback callback, int code, String data, String token,
                     boolean showProgress) {
        final Dialog progressDialog = showProgress ? InviteHelper.createProgressDialog(context) : null;
        RequestParams params = new RequestParams();
        params.put("data", data);

        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("token", token);
        // The code is appended as text: with code 1998 the URL is api_url followed by 1998.
        client.post(context.getString(R.string.api_url) + code, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                if (progressDialog != null)
                    progressDialog.show();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                dismissProgress();
                String body = responseBody == null ? "" : new String(responseBody);
                // The library calls onSuccess for any 2xx status, so a 201 or 204 still reaches
                // callback.onFailure.
                if (statusCode == 200)
                    callback.onSuccess(body);
                else
                    callback.onFailure(body);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dismissProgress();
                // Prefers the server's body. With no body, as on a lost connection, it passes the
                // Throwable's string form, or "null" if there is no Throwable.
                callback.onFailure(responseBody != null ? new String(responseBody) : String.valueOf(error));
            }

            // The isShowing check skips dismissing a dialog that never appeared.
            private void dismissProgress() {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
    }
}
