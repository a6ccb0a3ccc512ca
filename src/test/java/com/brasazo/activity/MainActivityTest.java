/*
 * Robolectric tests of the main screen. Before each test, Backend signs up and logs in a fresh
 * user at the test server, so MainActivity starts with a stored token and profile. The tests then
 * drive the tab bar, balance header, drawer rows, notification icon and launch counting, and check
 * the current page, the stored preferences and the started intents. Server replies arrive on the
 * main looper, so tests that need server data poll with Backend.waitUntil; the others only idle
 * the looper.
 */
package com.brasazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.crypto.bitslice.ActionListener;
import app.crypto.bitslice.Backend;
import app.crypto.bitslice.InviteHelper;
import app.crypto.bitslice.NotificationFragment;
import app.crypto.bitslice.PrefsHelper;
import app.crypto.bitslice.TextDrawable;

import com.green.money.wallet.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set again before every test. The tests expect prefs to read the same stored values that the
     * activity writes, which lets them check the session, the balance and the ad unit.
     */
    private Application app;
    private PrefsHelper prefs;
    private String email;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = new PrefsHelper(app);
        // Registers a uniquely named user and stores the token and profile fields that
        // MainActivity's requests and drawer header read.
        email = Backend.logIn(app);
    }

    @After
    public void forgetAdUnit() {
        // The server runs once for the whole JVM and keeps the ad unit per package name, so
        // clearing it here stops one test's value from reaching the next.
        Backend.server().setAdUnit(app.getPackageName(), null);
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out and its first requests have been sent.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Every showing AlertDialog is counted; on this screen the tests expect only the rate prompt
     * to produce one.
     */
    private static List<AlertDialog> ratePrompts() {
        List<AlertDialog> prompts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing())
                prompts.add((AlertDialog) dialog);
        }
        return prompts;
    }

    private static RecyclerView.ViewHolder drawerRow(MainActivity activity, int position) {
        // The row is bound fresh from the adapter rather than read from the laid-out children, so
        // it can be read or clicked while the drawer is closed. Position 0 is the header and 1 to
        // 8 are the titled rows.
        return Backend.row(activity.binding.navRecycler, position);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickRow(MainActivity activity, int position) {
        // The click goes to the row's rel_drawer_item, because that is where binding attaches the
        // handler.
        drawerRow(activity, position).itemView.findViewById(R.id.rel_drawer_item).performClick();
    }

    @Test
    public void tabsShowTheirPageWithItsSelectedIconAndTellTheListener() {
        MainActivity activity = start();
        final List<String> heard = new ArrayList<>();
        activity.binding.tabLayout.setOnTabSelectListener(new ActionListener() {
            @Override
            public void onPrimaryAction(int position) {
                heard.add("selected " + position);
            }

            @Override
            public void onSecondaryAction(int position) {
                heard.add("again " + position);
            }
        });
        int[] selectedIcons = {R.drawable.ic_task_unselected, R.drawable.ic_offer_tab, R.drawable.ic_wallet_unselected, R.drawable.ic_invite_tab};
        // The tabs are visited from last to first, so each click changes the selection. (position
        // + 1) % 4 checks a neighbour: for position 3 that is tab 0, for position 0 it is tab 1.
        for (int position : new int[]{3, 2, 1, 0}) {
            activity.binding.tabLayout.getChildAt(position).performClick();
            assertEquals(position, activity.binding.viewPager.getCurrentItem());
            ViewGroup tab = (ViewGroup) activity.binding.tabLayout.getChildAt(position);
            assertTrue(tab.isSelected());
            // selectedIcons is indexed by tab position and holds the resource each tab's icon
            // should be created from once that tab is selected.
            assertEquals(selectedIcons[position], shadowOf(((ImageView) tab.getChildAt(0)).getDrawable()).getCreatedFromResId());
            assertFalse(activity.binding.tabLayout.getChildAt((position + 1) % 4).isSelected());
        }
        // Tab 0 is already selected after the loop, so clicking it again reaches
        // onSecondaryAction. That is why the last entry is "again 0".
        activity.binding.tabLayout.getChildAt(0).performClick();
        assertEquals(List.of("selected 3", "selected 2", "selected 1", "selected 0", "again 0"), heard);
    }

    @Test
    public void headerShowsAndStoresTheBalanceAndOpensTheWallet() throws Exception {
        // The two credits add up to 1.25 + 0.05 = 1.3. The header is expected to show "1.3", with
        // no trailing zero, and to store that same string under "coin".
        Backend.credit(app, "1.25");
        Backend.credit(app, "0.05");
        MainActivity activity = start();
        Backend.waitUntil(() -> "1.3".equals(activity.binding.balanceText.getText().toString()));
        assertEquals("1.3", prefs.getString("coin"));
        activity.binding.linHeaderBalance.performClick();
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void theServersAdUnitIsStoredAsAdIdAndNoneAsEmpty() throws Exception {
        Backend.server().setAdUnit(app.getPackageName(), "unit-for-this-app");
        start();
        // The unit is fetched asynchronously, so the test polls the stored value until the reply
        // lands.
        Backend.waitUntil(() -> "unit-for-this-app".equals(prefs.getString("adId")));

        Backend.server().setAdUnit(app.getPackageName(), null);
        // Seeding a left-over value shows that a start with no server unit overwrites "adId" with
        // an empty string instead of leaving the old one in place.
        prefs.setString("adId", "left-over-unit");
        start();
        Backend.waitUntil(() -> prefs.getString("adId").isEmpty());
    }

    @Test
    public void menuOpensTheDrawerWhoseHeaderShowsTheUser() {
        MainActivity activity = start();
        activity.binding.imgMenu.performClick();
        // The drawer settles by scrolling, and no frames are drawn here, so 20 steps of 50 ms (one
        // second of looper time) each call computeScroll to move it on until it is fully open.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.binding.drawerLayout.computeScroll();
        }
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(Gravity.LEFT));

        RecyclerView.ViewHolder header = drawerRow(activity, 0);
        // "Tess Tester" is the name that Backend.logIn registers for every user.
        assertEquals("Tess Tester", ((TextView) header.itemView.findViewById(R.id.txt_drawer_user_name)).getText().toString());
        assertTrue(((ImageView) header.itemView.findViewById(R.id.img_drawer_user_image)).getDrawable() instanceof TextDrawable);
    }

    @Test
    public void drawerRowsDoWhatTheirTitlesSay() {
        MainActivity activity = start();
        String[] titles = {"Home", "Invite friends", "Wallet", "Notification", "How to use", "Rate us", "Contact us", "Log out"};
        for (int position = 1; position <= 8; position++)
            assertEquals(titles[position - 1], ((TextView) drawerRow(activity, position).itemView.findViewById(R.id.tvdrawertitle)).getText().toString());

        // Each pair is {drawer row, expected page}: row 2 goes to page 3, row 3 to page 2 and row
        // 1 to page 0.
        int[][] rowToPage = {{2, 3}, {3, 2}, {1, 0}};
        for (int[] pair : rowToPage) {
            clickRow(activity, pair[0]);
            assertEquals(pair[1], activity.binding.viewPager.getCurrentItem());
        }

        clickRow(activity, 4);
        idle();
        Fragment notifications = activity.getSupportFragmentManager().findFragmentByTag("NotificationFragment");
        assertTrue(notifications instanceof NotificationFragment);
        // The back icon inside the fragment should remove it, so after idling the tag no longer
        // finds anything.
        notifications.getView().findViewById(R.id.img_backNotification).performClick();
        idle();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("NotificationFragment"));

        clickRow(activity, 5);
        assertEquals("https://www.youtube.com/", shadowOf(activity).getNextStartedActivity().getDataString());

        clickRow(activity, 6);
        // Row 6 shows the prompt, and its positive button opens the store page built from this
        // app's package name.
        AlertDialog prompt = ratePrompts().get(0);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());

        clickRow(activity, 7);
        // Row 7 starts a chooser, and the actual send intent is wrapped inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() {
        MainActivity activity = start();
        clickRow(activity, 8);
        // Logging out is expected to reset the stored session fields to empty strings and then
        // start LoginActivity in place of this screen.
        assertEquals("", prefs.getString("token"));
        assertEquals("", prefs.getString("email"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notificationIconOpensNotifications() {
        MainActivity activity = start();
        activity.binding.imgNotification.performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("NotificationFragment").isVisible());
    }

    @Test
    public void theRatePromptShowsOnEveryThirdStart() {
        // setup() counts as the first start, so the two restarts below make the second and third
        // starts.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().stop().start().resume();
        assertTrue(ratePrompts().isEmpty());
        controller.pause().stop().start().resume();
        // The prompt is expected on the third start only, and showing it resets the stored launch
        // count to 0.
        assertEquals(1, ratePrompts().size());
        assertEquals("Rate now", ratePrompts().get(0).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(0, prefs.getInt(InviteHelper.KEY_LAUNCH_COUNT));
    }
}
