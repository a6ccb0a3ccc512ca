/*
 * Exercises ImpressionActivity, which shows ads for a named task, counts impressions out of 25
 * and, on the last ad, counts a held click out of 1 and credits a bonus through the server. Each
 * test logs in, seeds the impression count in PrefsHelper under the key task + "day", and starts
 * the activity with extras naming that key and the clicks key. The main looper is advanced by hand
 * to play out the wait before the earn button returns and the hold on the ad, and results are read
 * from the count texts, toasts, Backend messages and the server balance.
 */
package com.brasazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import app.crypto.bitslice.Backend;
import app.crypto.bitslice.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ImpressionActivityTest {
    private Application app;
    private PrefsHelper prefs;
    private String email;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = new PrefsHelper(app);
        email = Backend.logIn(app);
    }

    /**
     * Stores the starting count before setup so the activity starts from it; e.g. 24 makes the
     * next ad the twenty-fifth.
     */
    private static ActivityController<ImpressionActivity> open(String task, int impressions, PrefsHelper prefs) {
        prefs.setInt(task + "day", impressions);
        Intent intent = new Intent().putExtra("task_name", task).putExtra("tast_impression", task + "day")
                .putExtra("task_clicked", task + "clicks");
        return Robolectric.buildActivity(ImpressionActivity.class, intent).setup();
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The click hides the button at once; idling runs the posted ad display, so the latest dialog
     * is the ad.
     */
    private static Dialog earnNow(ImpressionActivity activity) {
        activity.binding.earnNowButton.performClick();
        assertEquals(View.GONE, activity.binding.earnNowButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void earnNowShowsAnAdCountsItAndComesBackAfterTheWait() {
        ImpressionActivity activity = open("task1", 0, prefs).get();
        Dialog ad = earnNow(activity);
        assertTrue(ad.isShowing());
        // Showing the ad raises the count from 0 to 1.
        assertEquals("(1/25)", activity.binding.impressionCountText.getText().toString());

        ad.findViewById(android.R.id.closeButton).performClick();
        // After closing, the button is still hidden at 2 seconds and visible again at 4, so the
        // wait ends between them.
        idleFor(2);
        assertEquals(View.GONE, activity.binding.earnNowButton.getVisibility());
        idleFor(2);
        assertEquals(View.VISIBLE, activity.binding.earnNowButton.getVisibility());
    }

    @Test
    public void onTheTwentyFifthAdAClickHeldThirtySecondsCreditsTheTaskBonus() throws Exception {
        ImpressionActivity activity = open("task1", 24, prefs).get();
        Dialog ad = earnNow(activity);
        // The toast names the 30 seconds the click must be held; the count stays at 24/25 until
        // the bonus is credited.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("30"));
        assertEquals("(24/25)", activity.binding.impressionCountText.getText().toString());

        ad.findViewById(android.R.id.text1).performClick();
        // At 20 seconds the hold is not yet complete; by 32 it is, and the credit then arrives
        // asynchronously, hence waitUntil.
        idleFor(20);
        assertEquals("(0/1)", activity.binding.clickCountText.getText().toString());
        idleFor(12);
        Backend.waitUntil(() -> "(1/1)".equals(activity.binding.clickCountText.getText().toString()));
        // The balance starts at 0 because this class credits nothing in logIn, so 0.25 is the
        // bonus alone.
        assertEquals("0.25", Backend.server().balanceOf(email));
        assertEquals("(25/25)", activity.binding.impressionCountText.getText().toString());

        ad.findViewById(android.R.id.closeButton).performClick();
        // Closing after the credited ad finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAppInstalledDuringAnInstallTaskIsCreditedOnResume() throws Exception {
        // For task3 a package installed while the activity is paused is credited when it resumes.
        ActivityController<ImpressionActivity> controller = open("task3", 24, prefs);
        controller.pause();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(app.getPackageManager()).installPackage(installed);
        controller.resume();

        Backend.waitUntil(() -> "(1/1)".equals(controller.get().binding.clickCountText.getText().toString()));
        assertEquals("0.25", Backend.server().balanceOf(email));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aRefusedTaskBonusLeavesTheTaskToDo() throws Exception {
        // An expired token makes the server refuse the bonus, so neither count moves.
        prefs.setString("token", "expired");
        ImpressionActivity activity = open("task1", 24, prefs).get();
        earnNow(activity).findViewById(android.R.id.text1).performClick();
        idleFor(32);
        assertEquals("Invalid token", Backend.shownMessage());
        assertEquals("(0/1)", activity.binding.clickCountText.getText().toString());
        assertEquals("(24/25)", activity.binding.impressionCountText.getText().toString());
    }

    @Test
    public void withoutAConnectionTheErrorDialogAndTheFailedLoadToastShow() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity report no connection at start, toast again on
        // Earn Now, and show the button again.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ImpressionActivity activity = open("task2", 0, prefs).get();
        assertEquals("Please connect to the Internet", Backend.shownMessage());

        earnNow(activity);
        assertEquals("Not Connected To Internet ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.binding.earnNowButton.getVisibility());
    }
}
