/*
 * Drives an offers screen that shows a notification list, plays a rewarded video and opens task
 * screens. On view creation it binds the layout and builds the preferences helper, the progress
 * dialog and the ad objects, then posts a request whose JSON reply fills the notification list.
 * The reward button loads a rewarded video through a listener that shows the ad once it has
 * loaded. When the user earns the reward, the listener posts an encrypted bonus claim and shows
 * the server's message in a dialog. One progress dialog is shared by the notification, ad and
 * bonus flows, and each callback checks isShowing before it shows or dismisses it.
 */
package app.crypto.bitslice;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import android.databinding.DataBindingUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.green.money.wallet.app.R;
import com.brasazo.activity.ImpressionActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfferFragment extends Fragment implements View.OnClickListener {
    FragmentOfferBinding binding;
    /**
     * Created in initViews and shared by every request and ad flow in this fragment, so it may
     * already be showing when a new flow starts.
     */
    Dialog progressDialog;
    PrefsHelper prefs;
    /**
     * Replaced with a fresh list on each successful notification load, never appended to.
     */
    ArrayList<NotificationItem> notifications;
    NotificationAdapter notificationAdapter;
    /**
     * Obtained in initViews, so showRewardedVideo and loadRewardedVideo must not run before
     * onCreateView.
     */
    public RewardedVideoAd rewardedVideoAd;
    private String rewardLogTag = "REWARD_VIDEO";
    InterstitialAd interstitialAd;
    ArrayList<Object> items;


    /**
     * Loads a video, shows the cancelable progress dialog, installs the listener, then loads
     * again. The listener drives the rest: once loaded it shows the ad, once opened it dismisses
     * the dialog, and once rewarded it calls claimBonus.
     */
    private void showRewardedVideo()
    {
        loadRewardedVideo();


        if(progressDialog!=null)
        {
            if (!progressDialog.isShowing()) {
                // Cancelable, so the user can back out of the spinner while the ad is still
                // loading.
                progressDialog.setCancelable(true);
                progressDialog.show();
            }
        }
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewarded(RewardItem rewardItem) {
                Log.d(rewardLogTag, "onRewarded");
                // A completed reward always claims a bonus under this fixed title; closing the
                // video early triggers no claim.
                claimBonus("Watch Video Bonus");
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                Log.d(rewardLogTag, "onRewardedVideoAdFailedToLoad");
                if(progressDialog!=null)
                {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                // getActivity is null once the fragment is detached, and the toast needs a
                // context, so the message is skipped in that case.
                if (getActivity() != null)
                    Toast.makeText(getActivity(),"Failed to load Video Ad",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardedVideoAdStarted() {
                Log.d(rewardLogTag, "onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.d(rewardLogTag, "onRewardedVideoAdClosed");
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                Log.d(rewardLogTag, "onRewardedVideoAdLeftApplication");
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                if(progressDialog!=null)
                {
                    if (progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }

                // The ad is shown as soon as it finishes loading, so the load call alone starts
                // playback.
                rewardedVideoAd.show();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                if(progressDialog!=null)
                {
                    if (progressDialog.isShowing()) {
                        // The progress dialog covers the wait between the button press and the ad
                        // opening.
                        progressDialog.dismiss();
                    }
                }
                Log.d(rewardLogTag, "onRewardedVideoAdOpened");
            }
        });
        loadRewardedVideo();
    }

    private void loadRewardedVideo() {
        // The ad unit comes from a string resource, and each call builds a new empty request.
        rewardedVideoAd.loadAd( getResources().getString(R.string.full_screen_rewardVideo_ad) , new AdRequest.Builder().build());
    }

    private void initViews() {
        // Order matters here: prefs, the dialog and the binding must be set before
        // loadNotifications, which reads the token and shows the dialog.
        prefs = new PrefsHelper(getActivity());
        items = new ArrayList<>();
        progressDialog = InviteHelper.createProgressDialog(getActivity());
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        interstitialAd = new InterstitialAd(getActivity());
        binding.notificationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A non-empty stored "adId" preference overrides the resource ad unit. For example, an
        // empty stored value selects R.string.full_screen_ad.
        if(prefs.getString("adId").isEmpty())
        {
            interstitialAd.setAdUnitId( getResources().getString(R.string.full_screen_ad));

        }else
        {
            interstitialAd.setAdUnitId( prefs.getString("adId") );
        }

        binding.taskList.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadNotifications();
        binding.rewardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRewardedVideo();
            }
        });
    }
    /**
     * Shows the dialog, then posts with request code 1698, an empty data string and the stored
     * token. The reply is parsed into NotificationItem objects and bound to the notification list.
     */
    private void loadNotifications() {
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
        new ApiClient().post(getActivity(), new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.e("NotificationApi",  response);
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                try {
                    // This reply is parsed as plain JSON, unlike the bonus reply, which is
                    // decrypted first. Any status other than "1" leaves the list unchanged.
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    if (status.equals("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        notifications = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject notificationJson = jsonArray.getJSONObject(i);
                            NotificationItem notificationItem = new NotificationItem();
                            // optString yields an empty string for a missing key, so an entry
                            // without "text" or "created_date" still becomes an item.
                            notificationItem.name = notificationJson.optString("text");
                            notificationItem.createdDate = notificationJson.optString("created_date");
                            notifications.add(notificationItem);
                        }
                        // An empty "data" array sets no adapter, so a previously shown list stays
                        // on screen.
                        if (notifications.size() != 0) {
                            notificationAdapter = new NotificationAdapter(getActivity(), notifications);

                            binding.notificationList.setAdapter(notificationAdapter);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String response) {
                // The failure text is decrypted before it is logged.
                Log.e("Notification","onFailed() => "+Crypto.decrypt(response));
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        },1698,"",prefs.getString("token"),false);
    }

    /**
     * Posts a bonus claim for the given title and shows the server's "msg" in a message dialog.
     * The dialog text is the same for a success or a refusal.
     */
    public void claimBonus(String title) {
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }

        // Fields are key=value pairs joined by "::". For example, the title "Watch Video Bonus"
        // gives "title=Watch Video Bonus::amount=1::hax=1", which is encrypted before sending.
        String data ="title="+title+"::"+"amount=1"+"::"+"hax=1";

        new ApiClient().post(getActivity(), new ApiCallback() {
            @Override
            public void onSuccess(String response) {

                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                Log.e("onLoaded",  Crypto.decrypt(response));
                // The check comes after the dismissal so that the dialog still closes, but no new
                // dialog is built once the fragment is detached.
                if (getActivity() == null)
                    return;

                try {

                    // The bonus reply arrives encrypted and is decrypted before parsing. A missing
                    // "msg" makes getString throw, which the catch below handles.
                    JSONObject jsonObject = new JSONObject(Crypto.decrypt(response));
                    String status = jsonObject.optString("status");
                    if (status.equals("1")) {

                        InviteHelper.createMessageDialog(getActivity(), jsonObject.getString("msg")).show();

                    } else {

                        InviteHelper.createMessageDialog(getActivity(), jsonObject.getString("msg")).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String response) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        },1498,Crypto.encrypt(data),prefs.getString("token"),true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Each task row id maps to an offer id and a name that openTask sends on.
        switch (view.getId()) {
            case R.id.lin_task1:
                openTask("1", "task1");
                break;
            case R.id.lin_task2:
                openTask("2", "task2");
                break;
            case R.id.lin_task3:
                openTask("3", "task3");
                break;
            case R.id.lin_task4:
                openTask("4", "task4");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding must exist before initViews, which sets up its lists and button.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer, container, false);
        initViews();
        return binding.getRoot();
    }

    /**
     * Each extra appends the stored "date" preference to its value. For example, offer id "2" with
     * a stored value "d" sends "2d". Request code 1 reaches onActivityResult, which only passes it
     * to the superclass.
     */
    public void openTask(String offerId, String offerName) {
        startActivityForResult(new Intent(getActivity(), ImpressionActivity.class)
                .putExtra("tast_impression", offerName+prefs.getString("date"))
                        .putExtra("task_clicked", offerId+prefs.getString("date")),
                1);

    }



}
