/*
 * Checks the Task page, the first fragment of MainActivity, with each test run for a freshly
 * logged-in user against the test server. Opening the page waits until the fragment stores the
 * server's date under "date", because daily counters in the appData preferences are keyed by a
 * name followed by that date. Clicks idle the main looper so that posted work runs, and credits
 * are checked against the exact balance string the server reports.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.brasazo.activity.ImpressionActivity;
import com.brasazo.activity.MainActivity;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.green.money.wallet.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class TaskPageTest {
    /**
     * LocalDate's yyyy-MM-dd string in the JVM's zone must equal the server's date; otherwise
     * openTaskPage times out after ten seconds.
     */
    private final String today = LocalDate.now().toString();
    private Application app;
    private String email;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private TaskFragment task;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        email = Backend.logIn(app);
    }

    private void openTaskPage() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The fragment at index 0 is taken to be the TaskFragment; any other fragment there fails
        // the cast.
        task = (TaskFragment) activity.getSupportFragmentManager().getFragments().get(0);
        Backend.waitUntil(() -> today.equals(task.prefs.getString("date")));
    }

    private void click(int id) {
        task.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SpinFragment openSpin() {
        click(R.id.lin_dailyCheckIn);
        // Null when the check-in click added no SpinFragment under its class-name tag.
        return (SpinFragment) activity.getSupportFragmentManager().findFragmentByTag(SpinFragment.class.getName());
    }

    private static Dialog dialogWith(int viewId) {
        // Searches every dialog shown so far and returns the first one still showing that contains
        // the view, or null when none does.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null)
                return dialog;
        }
        return null;
    }

    private void waitForBalance(String balance) throws Exception {
        // Compared as strings, so 0.05 must match the server's formatting exactly, not only its
        // value.
        Backend.waitUntil(() -> balance.equals(Backend.server().balanceOf(email)));
    }

    @Test
    public void theServersDateKeysTheDailyCounts() throws Exception {
        openTaskPage();
        assertEquals(today, InviteHelper.date);
    }

    @Test
    public void tasksOpenTheImpressionScreenWithTheirKeys() throws Exception {
        openTaskPage();
        int[] rows = {R.id.lin_task1, R.id.lin_task2, R.id.lin_task3, R.id.lin_task4, R.id.lin_task5, R.id.lin_task6, R.id.lin_task7};
        // For n = 3 the extras are task3, task3 followed by today's date, and 3 followed by
        // today's date; getNextStartedActivity removes each intent it returns, so every pass
        // checks the one its own click started.
        for (int n = 1; n <= 7; n++) {
            click(rows[n - 1]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ImpressionActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("task" + n, intent.getStringExtra("task_name"));
            assertEquals("task" + n + today, intent.getStringExtra("tast_impression"));
            assertEquals(n + today, intent.getStringExtra("task_clicked"));
        }
    }

    @Test
    public void leavingBeforeTheAnswersArriveCrashesNothing() throws Exception {
        openTaskPage();
        // Clearing the date and fetching it again, then clicking Subscribe without idling, leaves
        // both requests unanswered when the activity is destroyed.
        task.prefs.setString("date", "");
        task.fetchDate();
        task.getView().findViewById(R.id.lin_subscrible).performClick();
        controller.pause().stop().destroy();
        // Passes only if both answers still arrive (the date comes back and the 0.05 credit
        // lands), no dialog is left showing, and nothing the late callbacks do throws while the
        // looper idles.
        Backend.waitUntil(() -> today.equals(task.prefs.getString("date")) && "0.05".equals(Backend.server().balanceOf(email))
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void aRewardedVideoCreditsTheWatchVideoBonusOnlyOnceWatched() throws Exception {
        openTaskPage();
        RewardedVideoAd standIn = task.rewardVideoAd;
        Backend.HeldRewardedVideo held = new Backend.HeldRewardedVideo();
        task.rewardVideoAd = held;
        click(R.id.lin_watchVideo);
        held.listener.onRewardedVideoAdOpened();
        held.listener.onRewardedVideoAdClosed();
        assertFalse(task.loadingDialog.isShowing());

        task.rewardVideoAd = standIn;
        click(R.id.lin_watchVideo);
        // The fragment's own ad shows as a dialog with a close button; closing it must bring a
        // 0.05 credit and a watch count of 1 for today.
        Dialog ad = dialogWith(android.R.id.closeButton);
        ad.findViewById(android.R.id.closeButton).performClick();
        waitForBalance("0.05");
        assertEquals(1, PrefsUtil.getIntPref(app, "watchvideo_count" + today));
    }

    @Test
    public void pastTheDailyLimitsOnlyAToastShows() throws Exception {
        // Both counts are set under today's keys before the page opens; the test expects them to
        // be past the day's limits.
        PrefsUtil.putIntPref(app, "watchvideo_count" + today, 31);
        PrefsUtil.putIntPref(app, "spin_count" + today, 21);
        openTaskPage();
        click(R.id.lin_watchVideo);
        assertEquals("Today Spin limit over", ShadowToast.getTextOfLatestToast());
        assertNull(dialogWith(android.R.id.closeButton));
        click(R.id.lin_dailyCheckIn);
        assertEquals("Youe today spin limit over", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SpinFragment.class.getName()));
    }

    /**
     * The first call starts the animation at now; the second lands one millisecond past its
     * duration hint, so the animation ends and any end listener runs.
     */
    private static void runToEnd(Animation animation) {
        Transformation transformation = new Transformation();
        long now = AnimationUtils.currentAnimationTimeMillis();
        animation.getTransformation(now, transformation);
        animation.getTransformation(now + animation.computeDurationHint() + 1, transformation);
    }

    @Test
    public void aLosingSpinSaysSorryAndAWinningSpinIsClaimedAsTheSpinBonus() throws Exception {
        openTaskPage();
        SpinFragment spin = openSpin();
        Iterator<Integer> segments = Arrays.asList(0, 1).iterator();
        // Whatever the bound, nextInt returns 0 on the first draw and 1 on the second, and a third
        // draw would throw, so only one of the two clicks in each round may draw a segment.
        spin.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return segments.next();
            }
        };
        View wheel = spin.getView().findViewById(R.id.img_spinview);
        for (int segment = 0; segment <= 1; segment++) {
            spin.getView().findViewById(R.id.img_spinnow).performClick();
            spin.getView().findViewById(R.id.img_spinnow).performClick();
            runToEnd(wheel.getAnimation());
            runToEnd(wheel.getAnimation());
            if (segment == 0) {
                assertEquals("Sorry!!!", ShadowToast.getTextOfLatestToast());
                assertNull(dialogWith(R.id.txt_claimIt));
            }
        }

        Dialog won = dialogWith(R.id.txt_claimIt);
        // Segment 1 wins: its claim dialog offers 0.0625 coins, and claiming them credits 0.0625
        // and counts one spin for today.
        assertEquals("0.0625 Coins", ((TextView) won.findViewById(R.id.txt_amount)).getText().toString());
        won.findViewById(R.id.txt_claimIt).performClick();
        waitForBalance("0.0625");
        Backend.waitUntil(() -> PrefsUtil.getIntPref(app, "spin_count" + today) == 1);
    }

    @Test
    public void aFailedInterstitialIsRetriedOnceAndNotAfterLeaving() throws Exception {
        openTaskPage();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SpinFragment spin = openSpin();
        // Counted after the spin page opens, so only toasts from the spin onward are compared.
        int toasts = ShadowToast.shownToastCount();
        spin.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return 1;
            }
        };
        spin.getView().findViewById(R.id.img_spinnow).performClick();
        // Ten single main-looper tasks must produce exactly two new toasts.
        for (int i = 0; i < 10; i++)
            shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());

        // Leaves the spin page, then opens it again, spins and leaves at once; idling afterwards
        // must add no toast, so nothing left pending from the spin reports once the page is gone.
        activity.getSupportFragmentManager().popBackStackImmediate();
        openSpin().getView().findViewById(R.id.img_spinnow).performClick();
        activity.getSupportFragmentManager().popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
    }

    @Test
    public void rateUsOpensTheStoreAndCreditsItsBonus() throws Exception {
        openTaskPage();
        click(R.id.lin_rateus);
        // The started intent's data must be the market: details link for this package, and the
        // balance must then reach 0.05.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        waitForBalance("0.05");
    }

    @Test
    public void subscribeClaimsItsBonusOnceThenToasts() throws Exception {
        openTaskPage();
        click(R.id.lin_subscrible);
        // The first tap's answer shows as a dialog message, and the balance becomes 0.05.
        assertEquals("Credited 0.05 for Subscribe Bonus", Backend.shownMessage());
        Dialog message = ShadowDialog.getLatestDialog();
        waitForBalance("0.05");

        click(R.id.lin_subscrible);
        assertEquals("You already subscribe", ShadowToast.getTextOfLatestToast());
        // The second tap only toasts: the latest dialog is still the first one and the balance
        // stays 0.05.
        assertEquals(message, ShadowDialog.getLatestDialog());
        assertEquals("0.05", Backend.server().balanceOf(email));
    }

    @Test
    public void theViewRowsOpenTheirLinks() throws Exception {
        openTaskPage();
        int[] rows = {R.id.lin_view1, R.id.lin_view2, R.id.lin_view3, R.id.lin_view4, R.id.lin_view5, R.id.lin_view6, R.id.lin_view7, R.id.lin_view8};
        // Short-link codes in row order, each expected in the data of the ACTION_VIEW intent its
        // row starts.
        String[] links = {"PBZHBv", "aMJTU6", "sttLMp", "xmiqdQ", "J971gk", "yYzndW", "S9XBhQ", "HSJB2J"};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://goo.gl/" + links[i], intent.getDataString());
        }
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null);
    }
}
