package com.brasazo.activity;

import app.crypto.bitslice.ApiCallback;
import app.crypto.bitslice.ApiClient;
import app.crypto.bitslice.ActivityImpressionBinding;
import app.crypto.bitslice.Crypto;
import com.brasazo.util.ConnectivityHelper;
import app.crypto.bitslice.InviteHelper;
import app.crypto.bitslice.PrefsHelper;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.green.money.wallet.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class ImpressionActivity extends AppCompatActivity {
    public ActivityImpressionBinding binding;
    AppCompatActivity activity;
    private InterstitialAd interstitialAd;
    PrefsHelper prefs;
    Dialog progressDialog;
    String requestData;
    private String userId, impressionKey;
    private String taskClickedKey;
    private String timerCheckKey = "timerCheck";
    private String taskName;
    private CountDownTimer waitTimer;
    private int impressionCount = 0;
    private boolean adDismissed = false;
    private boolean adWaiting;
    private boolean timerFinished = true;
    private boolean bonusTriggered;

    private CountDownTimer taskTimer = new CountDownTimer(30000, 1000) { //one second interval

        public void onTick(long millisUntilFinished) {
            Log.d("Time **** : ", "" + millisUntilFinished / 1000);
        }

        public void onFinish() {
            timerFinished = true;
            prefs.setBoolean(timerCheckKey, timerFinished);
            Toast.makeText(ImpressionActivity.this, "30 सेकंड पूरा हो गया है", Toast.LENGTH_SHORT).show();
            sendBonusRequest("Task Bonus");

        }
    };


    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                binding.earnNowButton.setVisibility(View.VISIBLE);
                Log.e("InterestialAD", "onAdFailedToLoad()" + errorCode);
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

                if (errorCode == 0) {
                    Toast.makeText(ImpressionActivity.this, "Try again", Toast.LENGTH_SHORT).show();
                } else if (errorCode == 2) {
                    InviteHelper.makeToast(ImpressionActivity.this, "Not Connected To Internet ").show();
                }
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                showInterstitial();
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                Log.e("InterestialAD", "onAdClosed()");
                if (taskTimer != null && !timerFinished) {
                    taskTimer.cancel();
                    bonusTriggered = false;
                }

                int clicked = prefs.getInt(taskClickedKey);

                if (clicked == 1 && (taskName.equals("task1") || taskName.equals("task2"))) {
                    onBackPressed();
                } else {
                    adWaiting = true;
                    new Handler(getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                waitTimer = new CountDownTimer(2000, 500) {
                                    public void onTick(long millisUntilFinished) {
                                        Log.d("Time **** : ", "" + millisUntilFinished / 1000);
                                        binding.timerText.setText("" + millisUntilFinished / 1000);
                                    }

                                    public void onFinish() {
                                        adWaiting = false;
                                        binding.timerText.setText("2");
                                        binding.earnNowButton.setVisibility(View.VISIBLE);

                                    }
                                }.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);

                }
                super.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("InterestialAD", "onAdLeftApplication()");
                int impressionCount = prefs.getInt(impressionKey) + 1;
                if (impressionCount % 25 == 0 && (taskName.equals("task1") || taskName.equals("task2")) && !bonusTriggered) {
                    bonusTriggered = true;
                    timerFinished = false;
                    new Handler(getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                taskTimer.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);

                }
                super.onAdLeftApplication();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }
        });
    }

    private void showInterstitial() {
        Log.e("InterestialAD", "showInterstitial()");
        if (interstitialAd.isLoaded()) {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();

            interstitialAd.show();
            int count = prefs.getInt(impressionKey) + 1;
            if (count % 25 == 0) {


                if (taskName.equals("task1") || taskName.equals("task2")) {

                    Toast.makeText(this, "1₹ कमाने के लिए विज्ञापन पर क्लिक करें और 30 सेकंड के लिए वहां प्रतीक्षा करें", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "1₹ कमाने के लिए विज्ञापन पर क्लिक करें और एप्लीकेशन इनस्टॉल होने तक उसी पेज पे बने रहेें", Toast.LENGTH_LONG).show();

                }


            } else {
                incrementImpressionCount();

            }

        }
    }

    int installedAppsBefore;

    public int countNonSystemApps() {
        int count = 0;
        final PackageManager pm = getPackageManager();
        List<ApplicationInfo> packages =
                pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) { //not a system application
                count++;
            }
        }
        return count;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_impression);
        prefs = new PrefsHelper(this);
        impressionLayout = findViewById(R.id.ll_impression);
        taskName = getIntent().getStringExtra("task_name");
        if (!taskName.equals("task1") && !taskName.equals("task2")) {
            installedAppsBefore = countNonSystemApps();
            binding.clickLabelText.setText("Install");
        }
        impressionKey = getIntent().getStringExtra("tast_impression");
        taskClickedKey = getIntent().getStringExtra("task_clicked");
        progressDialog = InviteHelper.createProgressDialog(activity);
        userId = prefs.getString("user_id");

        interstitialAd = new InterstitialAd(this);

        if (prefs.getString("adId").isEmpty())
            interstitialAd.setAdUnitId(getResources().getString(R.string.full_screen_ad));
        else
            interstitialAd.setAdUnitId(prefs.getString("adId"));

        binding.impressionCountText.setText("(" + prefs.getInt(impressionKey) + "/25)");

        binding.clickCountText.setText("(" + prefs.getInt(taskClickedKey) + "/1)");

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.secondAdView.loadAd(adRequest);

        binding.earnNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.earnNowButton.setVisibility(View.GONE);

                loadInterstitial();
            }
        });

    }


    @Override
    protected void onPause() {
        super.onPause();
        Log.d("onpause", "onPause: ");

    }

    public void incrementImpressionCount() {
        int count = prefs.getInt(impressionKey);
        if (count < 25) {
            impressionCount = prefs.getInt(impressionKey);
            impressionCount++;

            prefs.setInt(impressionKey, impressionCount);

            binding.impressionCountText.setText("(" + impressionCount + "/25)");
        }
    }

    public void sendBonusRequest(String bonusText) {
        requestData = "title=" + bonusText + "::amount=" + 0.25 + "::hax=1";
        new ApiClient().post(activity, new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(Crypto.decrypt(response));
                    if (jsonObject.getString("status").equals("1")) {
                        incrementImpressionCount();
                        int clicked = prefs.getInt(taskClickedKey) + 1;
                        prefs.setInt(taskClickedKey, clicked);
                        binding.clickCountText.setText("(" + clicked + "/" + 1 + ")");
                        InviteHelper.makeToast(activity, jsonObject.getString("msg")).show();
                    } else {
                        InviteHelper.createAlertDialog(activity, "Failure", jsonObject.getString("msg")).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }, 1498, Crypto.encrypt(requestData), prefs.getString("token"), false);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (waitTimer != null)
            waitTimer.cancel();

        if (taskTimer != null)
            taskTimer.cancel();
    }

    LinearLayout impressionLayout;

    @Override
    protected void onResume() {
        super.onResume();


        if (ConnectivityHelper.getNetworkType(this) == 0) {
            InviteHelper.createAlertDialog(activity, "Error !!!", "Please connect to the Internet").show();
        }

        if (!taskName.equals("task1") && !taskName.equals("task2")) {
            int count = prefs.getInt(impressionKey) + 1;
            if (count % 25 == 0) {
                if (installedAppsBefore + 1 == countNonSystemApps()) {
                    sendBonusRequest("Task Bonus");
                    onBackPressed();
                }
            }

        }


    }
}
