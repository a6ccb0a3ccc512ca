/*
 * Shows the signed-in user's redeem history in a RecyclerView, with a back button and a banner ad.
 * onCreate builds the binding, session and progress dialog before calling loadRedeemHistory,
 * because that method shows the dialog and reads the token. The request sends historyRequestCode
 * with the token. The reply is decrypted, checked for status "1", parsed with Gson into
 * RedeemHistoryResponse and passed to RedeemHistoryAdapter.
 */
package com.brasazo.activity;

import app.crypto.bitslice.ActivityRedeemHistoryBinding;
import app.crypto.bitslice.ApiCallback;
import app.crypto.bitslice.ApiClient;
import app.crypto.bitslice.Crypto;
import app.crypto.bitslice.InviteHelper;
import app.crypto.bitslice.RedeemHistoryAdapter;
import app.crypto.bitslice.RedeemHistoryResponse;
import app.crypto.bitslice.RedeemItem;
import app.crypto.bitslice.PrefsHelper;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.green.money.wallet.app.R;

import java.util.List;

import org.json.JSONObject;

public class RedeemHistoryActivity extends AppCompatActivity {

    ActivityRedeemHistoryBinding binding;

    AppCompatActivity activity;

    List<RedeemItem> redeemList;

    PrefsHelper session;

    RedeemHistoryAdapter adapter;

    Dialog loadingDialog;

    /**
     * Shows the progress dialog only if it is not already showing. Every callback path (success,
     * error status, exception or failure) dismisses it if it is still up.
     */
    private void loadRedeemHistory() {

        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();

        new ApiClient().post(RedeemHistoryActivity.this, new ApiCallback() {
            @Override
            public void onSuccess(String result) {

                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();

                try {
                    JSONObject obj = new JSONObject(Crypto.decrypt(result));

                    if (obj.getString("status").equals("1")) {
                        // The reply is decrypted a second time for Gson; the first pass served
                        // only the status check.
                        RedeemHistoryResponse historyResponse = new Gson().fromJson(Crypto.decrypt(result), RedeemHistoryResponse.class);

                        redeemList = historyResponse.getRedeemList();

                        // An empty list leaves the recycler without an adapter. A null list
                        // throws, and the catch below handles it.
                        if (redeemList.size() != 0) {
                            adapter = new RedeemHistoryAdapter(RedeemHistoryActivity.this, redeemList);
                            binding.redeemRecycler.setAdapter(adapter);
                        }
                    } else {

                        // getString throws JSONException when msg is absent, which skips the toast
                        // and goes to the catch. The msg text itself is never shown.
                        obj.getString("msg");

                        Toast.makeText(RedeemHistoryActivity.this, "Getting Something Wrong", Toast.LENGTH_LONG).show();


                    }

                } catch (Exception e) {
                    if (loadingDialog != null && loadingDialog.isShowing())
                        loadingDialog.dismiss();

                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(String response) {
                Log.e("id_get_redeem_history", "onFailed()");

                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
            }
        }, historyRequestCode(), "", session.getString("token"), false);
    }

    /**
     * Request code passed to ApiClient; subclasses can override it to send a different code.
     */
    protected int historyRequestCode() {
        return 1898;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = RedeemHistoryActivity.this;


        binding = DataBindingUtil.setContentView(activity, R.layout.activity_redeem_history);

        session = new PrefsHelper(this);

        // Created before loadRedeemHistory runs; while it is null that method skips showing and
        // dismissing the dialog.
        loadingDialog = InviteHelper.createProgressDialog(this);


        binding.redeemRecycler.setLayoutManager(new LinearLayoutManager(this));

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedeemHistoryActivity.this.finish();
            }
        });

        loadRedeemHistory();



        // The ad request runs independently of the history request and does not wait for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);


    }
}
