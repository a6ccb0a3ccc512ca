/*
 * Runs the earning-tasks screen: reward videos, a daily check-in that opens the spin wheel,
 * numbered impression tasks, rate-us, subscribe and link rows. onCreateView binds the layout and
 * calls initViews, which sets up ads and listeners and calls fetchDate. fetchDate stores the
 * server's date in InviteHelper.date and in preferences, then loads the per-date watch and spin
 * counts. onClick uses those counts as daily limits. Bonuses go through claimBonus, which posts a
 * fixed 0.05 amount with the user token and, on status "1", records the watch count or the
 * subscribe flag.
 */
package app.crypto.bitslice;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.green.money.wallet.app.R;
import com.brasazo.activity.ImpressionActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import android.databinding.DataBindingUtil;

public class TaskFragment extends Fragment implements View.OnClickListener {

    /**
     * Per-date counts loaded by fetchDate. onClick blocks a video above 30 and the wheel above 20,
     * and these are strict greater-than checks, so a count of exactly 30 still allows one more
     * video.
     */
    int watchCount, spinCount;
    PrefsHelper prefs;
    FragmentTaskBinding binding;
    Dialog loadingDialog;
    /**
     * Shared rewarded-video instance from MobileAds; showRewardVideo replaces its listener each
     * time it runs.
     */
    public RewardedVideoAd rewardVideoAd;
    private String logTag = "REWARD_VIDEO";
    ArrayList<Object> rewardList;
    boolean canWatch = true;

    /**
     * Shows a cancelable loading dialog and issues load requests both before and after installing
     * the listener. The ad itself is shown from onRewardedVideoAdLoaded, and the reward leads to a
     * bonus claim.
     */
    private void showRewardVideo() {
        loadRewardVideo();
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        }

        rewardVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewarded(RewardItem reward) {
                Log.d(logTag, "onRewarded");
                // This title is the one claimBonus compares against to raise watchCount.
                claimBonus("Watch Video Bonus");
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                Log.d(logTag, "onRewardedVideoAdFailedToLoad");
                // On a load failure the dialog closes and a toast appears, but only while an
                // activity is attached.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (getActivity() != null)
                    Toast.makeText(getActivity(), "Failed to load Video Ad", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onRewardedVideoAdStarted() {
                Log.d(logTag, "onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.d(logTag, "onRewardedVideoAdClosed");

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                Log.d(logTag, "onRewardedVideoAdLeftApplication");
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.show();
                }

                rewardVideoAd.show();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                // Closes the loading dialog once the video is on screen.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.d(logTag, "onRewardedVideoAdOpened");
            }
        });
        loadRewardVideo();
    }

    private void loadRewardVideo() {
        rewardVideoAd.loadAd(getResources().getString(R.string.full_screen_rewardVideo_ad),
                new AdRequest.Builder().build());
    }

    InterstitialAd interstitialAd;

    /**
     * loadingDialog and prefs are created before fetchDate runs, because fetchDate shows the
     * dialog and its success callback writes to prefs. The interstitial uses a unit id stored
     * under "adId" when that value is non-empty, and the resource id otherwise.
     */
    private void initViews() {
        loadingDialog = InviteHelper.createProgressDialog(getActivity());
       prefs = new PrefsHelper(getActivity());
        rewardList = new ArrayList<>();
        rewardVideoAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        interstitialAd = new InterstitialAd(getActivity());
        if (prefs.getString("adId").isEmpty()) {
            interstitialAd.setAdUnitId(getResources().getString(R.string.full_screen_ad));
        } else {
            interstitialAd.setAdUnitId(prefs.getString("adId"));
        }
        fetchDate();

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("0FB0EB81D0F095633BA09337E10B2990").build();
        binding.adView.loadAd(adRequest);

        binding.subscribeLayout.setOnClickListener(this);
        binding.rateUsLayout.setOnClickListener(this);
        binding.task1Layout.setOnClickListener(this);
        binding.task2Layout.setOnClickListener(this);
        binding.task3Layout.setOnClickListener(this);
        binding.task4Layout.setOnClickListener(this);
        binding.task5Layout.setOnClickListener(this);
        binding.task6Layout.setOnClickListener(this);
        binding.task7Layout.setOnClickListener(this);
        binding.view1Layout.setOnClickListener(this);
        binding.view2Layout.setOnClickListener(this);
        binding.view3Layout.setOnClickListener(this);
        binding.view4Layout.setOnClickListener(this);
        binding.view5Layout.setOnClickListener(this);
        binding.view6Layout.setOnClickListener(this);
        binding.view7Layout.setOnClickListener(this);
        binding.view8Layout.setOnClickListener(this);
        // These two rows are looked up by id rather than through binding fields; both route to
        // onClick.
        binding.getRoot().findViewById(R.id.lin_watchVideo).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.lin_dailyCheckIn).setOnClickListener(this);

        // The notification list needs a layout manager before a RecyclerView can lay out any
        // items.
        binding.notificationList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Hands the url to whatever app handles ACTION_VIEW, usually a browser.
     */
    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }


    private CountDownTimer cooldownTimer = new CountDownTimer(30 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.d("*****", "" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            canWatch = true;
        }
    };

    /**
     * Posts request code 1998 with empty parameters and no token. The reply is used as plain text,
     * without decryption, as the date string.
     */
    public void fetchDate() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        }

        new ApiClient().post(getActivity(), new ApiCallback() {
            @Override
            public void onSuccess(String message) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.e("dateApi", message);
                // The date is stored before the activity check, so both InviteHelper.date and
                // preferences update even if the fragment has detached.
                InviteHelper.date = message;
                prefs.setString("date", message);
                if (getActivity() == null)
                    return;
                // Counts are stored per date, so a new server date starts both counts at whatever
                // is stored under its new keys.
                watchCount = PrefsUtil.getIntPref(getActivity(), "watchvideo_count" + InviteHelper.date);
                spinCount = PrefsUtil.getIntPref(getActivity(), "spin_count" + InviteHelper.date);

            }

            @Override
            public void onFailure(String error) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

            }
        }, 1998, "", "", false);
    }

    /**
     * Every bonus sends the same amount, 0.05. For example, the rate-us row sends "title=Rate us
     * Bonus::amount=0.05::hax=1", encrypted, with request code 1498 and the token.
     */
    public void claimBonus(final String bonusTitle) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String params = "title=" + bonusTitle + "::amount=" + 0.05 + "::hax=" + 1;

        new ApiClient().post(getActivity(), new ApiCallback() {
            @Override
            public void onSuccess(String message) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.e("onLoaded", Crypto.decrypt(message));
                if (getActivity() == null)
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(Crypto.decrypt(message));
                    // optString returns an empty string when "status" is absent, so a missing
                    // status is treated as a failure.
                    if (jsonObject.optString("status").equals("1")) {
                        // Only the video bonus raises watchCount; the subscribe bonus sets a flag
                        // that stops it from being claimed again.
                        if (bonusTitle.equals("Watch Video Bonus"))
                            watchCount = watchCount + 1;
                        if (bonusTitle.equals("Subscribe Bonus")) {
                            PrefsUtil.putBooleanPref(getActivity(), "subscribe", true);
                        }

                        // Runs for every successful claim, so titles other than the video bonus
                        // write back an unchanged count.
                        PrefsUtil.putIntPref(getActivity(), "watchvideo_count" + InviteHelper.date, watchCount);
                        InviteHelper.createMessageDialog(getActivity(), jsonObject.getString("msg")).show();
                    } else {
                        InviteHelper.createMessageDialog(getActivity(), jsonObject.getString("msg")).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }, 1498, Crypto.encrypt(params), prefs.getString("token"), true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.lin_watchVideo:

                if (watchCount > 30) {
                    Toast.makeText(getActivity(), "Today Spin limit over", Toast.LENGTH_LONG).show();
                } else {
                    showRewardVideo();
                }
                break;
            case R.id.lin_dailyCheckIn:
                // spinCount comes from the last fetchDate. Claims made in SpinFragment update
                // preferences but not this field, so the limit lags until the next date fetch.
                if (spinCount > 20) {
                    Toast.makeText(getActivity(), "Youe today spin limit over", Toast.LENGTH_LONG).show();
                } else {
                    Fragment fragment = new SpinFragment();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();

                    // Uses add rather than replace, so this screen stays underneath and
                    // SpinFragment's back button pops back to it.
                    transaction.add(R.id.frame_container, fragment, fragment.getClass().getName());
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                break;
            case R.id.lin_task1:
                // Each task row opens ImpressionActivity with its number and name; see
                // openImpression.
                openImpression("1", "task1");

                break;
            case R.id.lin_task2:
                openImpression("2", "task2");

                break;
            case R.id.lin_task3:
                openImpression("3", "task3");
                break;
            case R.id.lin_task4:
                openImpression("4", "task4");
                break;
            case R.id.lin_task5:
                openImpression("5", "task5");
                break;
            case R.id.lin_task6:
                openImpression("6", "task6");
                break;
            case R.id.lin_task7:
                openImpression("7", "task7");
                break;
            case R.id.lin_rateus:
                // Opens the store page for this app's package. The bonus is claimed as soon as
                // startActivity returns; if no app handles the market scheme, the exception skips
                // the claim.
                Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                    claimBonus("Rate us Bonus");
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.lin_subscrible:

                // The flag is set by claimBonus after a successful subscribe claim, so later taps
                // only show a toast.
                boolean isSubscribe = PrefsUtil.getBooleanPref(getActivity(), "subscribe");
                if (isSubscribe) {
                    Toast.makeText(getActivity(), "You already subscribe", Toast.LENGTH_LONG).show();
                } else {
                    claimBonus("Subscribe Bonus");
                }

                break;


            // Each view row opens a fixed short link through openUrl.
            case R.id.lin_view2:
                openUrl("https://goo.gl/aMJTU6");

                break;
            case R.id.lin_view7:
                openUrl("https://goo.gl/S9XBhQ");
                break;

            case R.id.lin_view5:
                openUrl("https://goo.gl/J971gk");
                break;
            case R.id.lin_view6:
                openUrl("https://goo.gl/yYzndW");
                break;

            case R.id.lin_view3:
                openUrl("https://goo.gl/sttLMp");

                break;

            case R.id.lin_view1:
                openUrl("https://goo.gl/PBZHBv");
                break;

            case R.id.lin_view4:
                openUrl("https://goo.gl/xmiqdQ");
                break;

            case R.id.lin_view8:
                openUrl("https://goo.gl/HSJB2J");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task, container, false);
        initViews();
        return binding.getRoot();
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.d("task", "onPause: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("task", "onResume: ");

        try {
            // Cancels the 30-second cooldown timer each time the fragment resumes.
            if (cooldownTimer != null) {
                cooldownTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openImpression(String taskNo, String taskName) {
        // The extras append the stored date to the task name and number, so each task's keys
        // change with the server date. Request code 1 only reaches onActivityResult, which simply
        // calls super.
        startActivityForResult(new Intent(getActivity(), ImpressionActivity.class)
                .putExtra("tast_impression", taskName + prefs.getString("date"))
                .putExtra("task_clicked", taskNo + prefs.getString("date"))
                .putExtra("task_name", taskName), 1);
    }
}
