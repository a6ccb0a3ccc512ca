/*
 * Shows the user's coin balance and links to redeem and history screens. initViews loads a banner,
 * wires three rows and calls fetchBalance, which on status "1" saves the server's figure under
 * "coin" and displays it. onResume shows the cached "coin" value. setUserVisibleHint refetches 200
 * ms after the page becomes visible, so the cached balance stays on screen until the server
 * replies.
 */
package app.crypto.bitslice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.green.money.wallet.app.R;
import com.brasazo.activity.RedeemHistoryActivity;
import com.brasazo.activity.TransactionHistory;

import org.json.JSONException;
import org.json.JSONObject;

import android.databinding.DataBindingUtil;

public class WalletFragment extends Fragment implements View.OnClickListener {
    FragmentWalletBinding binding;
    PrefsHelper prefs;

    private void openTransactionHistory() {
        startActivity(new Intent(getActivity(), TransactionHistory.class));
    }

    /**
     * Adds RedeemFragment on top of frame_container with a tag and a back-stack entry, so Back
     * returns to the wallet.
     */
    private void openRedeemNow() {
        Fragment fragment = new RedeemFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.frame_container, fragment, "RedeemNowFragment");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void openRedeemHistory() {
        startActivity(new Intent(getActivity(), RedeemHistoryActivity.class));


    }


    private void initViews() {
        prefs = new PrefsHelper(getActivity());
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        binding.adView.loadAd(adRequest);
        binding.redeemHistoryLayout.setOnClickListener(this);
        binding.transactionHistoryLayout.setOnClickListener(this);
        binding.redeemNowLayout.setOnClickListener(this);

        fetchBalance();

    }

    /**
     * Posts request code 1798 with the stored token and decrypts the reply. A failure is ignored,
     * which leaves the cached balance shown.
     */
    public void fetchBalance() {
        new ApiClient().post(getActivity(), new ApiCallback() {
            @Override
            public void onSuccess(String message) {

                Log.e("callBalanceApi()", "called");
                try {
                    JSONObject jsonObject = new JSONObject(Crypto.decrypt(message));

                    // Any status other than "1" shows the server's message and leaves the stored
                    // "coin" unchanged.
                    if (jsonObject.optString("status").equals("1")) {
                        prefs.setString("coin", jsonObject.optString("data"));
                        binding.currentBalanceText.setText(jsonObject.optString("data"));
                    } else {
                        InviteHelper.createMessageDialog(getActivity(), jsonObject.getString("msg")).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {

            }
        }, 1798, "", prefs.getString("token"), false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.lin_redeemNow:
                openRedeemNow();
                break;
            case R.id.lin_transactionHistory:
                openTransactionHistory();
                break;
            case R.id.lin_redeemHistory:
                openRedeemHistory();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // prefs is set in initViews during onCreateView, which runs before onResume.
        binding.currentBalanceText.setText(prefs.getString("coin"));

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Defers the refetch by 200 ms using a Handler on the calling thread's looper.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fetchBalance();
                }
            }, 200);

        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
