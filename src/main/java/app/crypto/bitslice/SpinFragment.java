/*
 * Shows a prize wheel that the user spins for coins, plays ads around each spin, and sends won
 * amounts to the server. A tap on the spin button clears canSpin and calls spin, which starts an
 * interstitial load and picks one of ten segments at random. rotateWheel plays a spin-up animation
 * and then a settle rotation toward that segment. When the settle rotation ends, spinning is
 * allowed again and the segment is mapped to an amount. Segments 0 and 5 only show a toast; the
 * others open a dialog whose claim button calls claimBonus, which bumps the per-date spin count
 * stored in preferences.
 */
package app.crypto.bitslice;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.green.money.wallet.app.R;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinFragment extends Fragment implements OnClickListener {
    private ImageView spinButton, spinWheel;
    private ImageView backButton;
    /**
     * Blocks overlapping spins. onClick clears it before a spin starts, and only the end of the
     * settle animation sets it again, so taps made while the wheel turns are ignored.
     */
    private boolean canSpin = true;
    /**
     * Allows at most one interstitial reload after a load failure per spin; spin resets it before
     * each first load.
     */
    private boolean interstitialRetried;
    Dialog loadingDialog;
    /**
     * Number of spin bonuses claimed for the current date, kept in preferences under "spin_count"
     * followed by InviteHelper.date.
     */
    int spinCount;
    ProgressDialog progressDialog;
    PrefsHelper prefs;
    String spinParams;
    private String userId;
    Random random = new Random();
    /**
     * Wheel positions 0 to 9 in order. spin draws an index uniformly from them, so each segment
     * has a one-in-ten chance and the index equals the segment.
     */
    List<Integer> spinSegments = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
    /**
     * Holds the amount for the last winning segment. Both the settle listener and the claim button
     * read it, so claimBonus sends the same value the dialog shows.
     */
    String amountText = "";
    InterstitialAd interstitialAd;

    /**
     * Requests a fresh interstitial and installs a listener that shows it as soon as it loads.
     * Because of that, the ad can appear while the wheel is still turning.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                Log.e("spinn", "onAdClosed: ");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("spinn", "onAdFailedToLoad: " + errorCode);
                // The callback can arrive after the fragment has been detached; without an
                // activity no toast can be built, so it stops here.
                if (getActivity() == null)
                    return;
                Toast.makeText(getActivity(), "Please Try again...", Toast.LENGTH_SHORT).show();

                // A failure triggers only one reload; a second failure in the same spin just
                // toasts again.
                if (!interstitialRetried) {
                    interstitialRetried = true;
                    loadInterstitial();
                }
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("spinn", "onAdLeftApplication: ");
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                showInterstitial();

            }

        });
    }

    /**
     * The ad load and the wheel animation start together; the animation does not wait for the ad.
     */
    private void spin() {
        interstitialRetried = false;
        loadInterstitial();
        int segmentIndex = random.nextInt(spinSegments.size());
        rotateWheel(spinSegments.get(segmentIndex));

    }

    /**
     * The settle rotation turns from 0 to 360 minus segment times 36 degrees around the view
     * centre. For example, segment 3 turns 252 degrees and segment 0 makes a full 360-degree turn.
     */
    private void rotateWheel(final int segment) {

        // The wheel has 10 segments of 36 degrees each
        final RotateAnimation settleAnimation = new RotateAnimation(0, 360 - (segment * (360 / 10)), Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The duration in milliseconds grows with the angle: (10 - segment) * 36 + 10. Segment 3
        // gives 7 * 36 + 10 = 262 ms, and segment 0 gives 370 ms.
        settleAnimation.setDuration((10 - segment) * (360 / 10) + 10);
        settleAnimation.setInterpolator(new DecelerateInterpolator());
        // Keeps the wheel at its final angle after the animation, so the landed segment stays in
        // view instead of snapping back to 0.
        settleAnimation.setFillAfter(true);
        spinWheel.setDrawingCacheEnabled(true);
        // The spin-up animation runs first, then the wheel settles on the chosen segment
        final RotateAnimation spinUpAnimation = (RotateAnimation) AnimationUtils.loadAnimation(getActivity(),
                R.anim.spinrotate);
        // The two animations run one after the other on the same view: the end of the spin-up
        // starts the settle rotation.
        spinUpAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                spinWheel.startAnimation(settleAnimation);

            }
        });
        settleAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Spinning is allowed again before the activity check, so a spin that ends after
                // the fragment detaches still resets the guard.
                canSpin = true;
                if (getActivity() == null)
                    return;

                // This condition lists all ten values, so it holds for every segment that
                // spinSegments can produce.
                if (segment == 0 || segment == 5 || segment == 1 || segment == 2 || segment == 4 || segment == 3 || segment == 7 || segment == 8 || segment == 9 || segment == 6) {

                    // Maps each winning segment to its coin amount. Segments 0 and 5 get no amount
                    // and fall into the "Sorry" branch below.
                    if (segment == 1)
                        amountText = "0.0625";
                    if (segment == 2)
                        amountText = "0.125";

                    if (segment == 3)
                        amountText = "0.025";
                    if (segment == 4)
                        amountText = "0.015";
                    if (segment == 6)
                        amountText = "0.0125";
                    if (segment == 7)
                        amountText = "0.020";
                    if (segment == 8)
                        amountText = "0.010";
                    if (segment == 9)
                        amountText = "0.005";

                    if (segment == 0 || segment == 5) {
                        Toast.makeText(getActivity(), "Sorry!!!", Toast.LENGTH_SHORT).show();

                    } else {
                        // Builds the win dialog without a title and with a transparent window, so
                        // only the inflated layout is drawn. A touch outside the dialog dismisses
                        // it without claiming.
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.spin_dialog,
                                null));

                        TextView claimButton = dialog.findViewById(R.id.txt_claimIt);
                        TextView cancelButton = dialog.findViewById(R.id.txt_cancel);
                        final TextView amount = dialog.findViewById(R.id.txt_amount);
                        amount.setText(amountText + " Coins");

                        claimButton.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // The claim request runs asynchronously, so the dialog closes
                                // before the server's reply arrives.
                                claimBonus(amountText);
                                dialog.dismiss();

                            }
                        });
                        cancelButton.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                            }
                        });
                        dialog.show();
                    }
                }

            }
        });

            spinWheel.startAnimation(spinUpAnimation);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_taskspin, null);
        // Reads the per-date count; InviteHelper.date is set from the server by
        // TaskFragment.fetchDate.
        spinCount = PrefsUtil.getIntPref(getActivity(), "spin_count" + InviteHelper.date);
        loadingDialog = InviteHelper.createProgressDialog(getActivity());
       prefs = new PrefsHelper(getActivity());
        userId = prefs.getString("user_id");
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        spinButton = rootView.findViewById(R.id.img_spinnow);
        spinWheel = rootView.findViewById(R.id.img_spinview);
        backButton = rootView.findViewById(R.id.img_back);
        backButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                // Pops the transaction that TaskFragment added to the back stack, which returns to
                // the task screen.
                getFragmentManager().popBackStack();


            }
        });

        final AdView adView = rootView.findViewById(R.id.adview_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        spinButton.setOnClickListener(this);
        // The interstitial is only created and given its unit id here; loading happens once per
        // spin in loadInterstitial.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.full_screen_ad));

        return rootView;
    }

    /**
     * Reached only from onAdLoaded; the isLoaded check skips the show when no ad is ready.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void claimBonus(final String amount) {
        // Builds "title=Spin Bonus::amount=<amount>::hax=1", so a segment 2 win sends "title=Spin
        // Bonus::amount=0.125::hax=1". The string is encrypted before posting with request code
        // 1498 and the stored token.
        spinParams = "title=" + "Spin Bonus::amount=" + amount + "::hax=" + 1;
        new ApiClient().post(getActivity(), new ApiCallback() {
            @Override
            public void onSuccess(String message) {
                if (getActivity() == null)
                    return;
                try {
                    // The reply is encrypted and must be decrypted before it can be parsed as
                    // JSON. getString throws JSONException when "status" or "msg" is missing, and
                    // that exception is caught below.
                    JSONObject jsonObject = new JSONObject(Crypto.decrypt(message));
                    if (jsonObject.getString("status").equals("1")) {
                        // The count is raised only after the server reports status "1", and it is
                        // saved under today's key.
                        spinCount = spinCount + 1;
                        PrefsUtil.putIntPref(getActivity(), "spin_count" + InviteHelper.date, spinCount);
                        InviteHelper.createMessageDialog(getActivity(), jsonObject.getString("msg")).show();
                    } else {
                        InviteHelper.createAlertDialog(getActivity(), "Failure", jsonObject.getString("msg")).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(String error) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }, 1498, Crypto.encrypt(spinParams), prefs.getString("token"), false);
    }

    @Override
    public void onClick(View view) {
        // Only the spin button is handled; canSpin turns repeated taps into no-ops until the
        // current spin finishes.
        switch (view.getId()) {
            case R.id.img_spinnow:
                if (canSpin) {
                    canSpin = false;
                    spin();
                }
                break;
        }
    }
}
