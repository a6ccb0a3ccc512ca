/*
 * Tests the main screen's Offer page, at pager position 1, and its Invite page, at position 3,
 * against the test server through Backend. Each test first signs up and logs in a fresh user, so
 * that user's balance and notification list start empty and only the test's own credits show.
 * Pages are created by selecting them and idling the main looper, and the tests wait for server
 * answers by looping the main looper until a condition holds.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brasazo.activity.MainActivity;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.green.money.wallet.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;

/** The Offer page (notifications, rewarded video) and the Invite page of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OfferInviteTest {
    private Application app;
    private String email;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        email = Backend.logIn(app);
    }

    /**
     * setup takes the activity through create, start and resume, so its pager and first page
     * exist.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Selects the pager page so it is created, and returns the fragment of that type. */
    private static <T extends Fragment> T page(MainActivity activity, int position, Class<T> type) {
        activity.binding.viewPager.setCurrentItem(position);
        // Idling the main looper lets the work posted by the page change run before the fragment
        // search.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        throw new AssertionError("no " + type.getSimpleName() + " in the activity");
    }

    private static String[] row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = Backend.row(list, position);
        return new String[]{
                ((TextView) holder.itemView.findViewById(R.id.txt_notification)).getText().toString(),
                ((TextView) holder.itemView.findViewById(R.id.txt_date)).getText().toString()};
    }

    @Test
    public void offerListsTheUsersNotificationsNewestFirst() throws Exception {
        // Credits 1.5 and then 2; newest first puts the 2 in row 0.
        Backend.credit(app, "1.5");
        Backend.credit(app, "2");
        OfferFragment offer = page(start(), 1, OfferFragment.class);
        RecyclerView list = offer.binding.notificationList;
        // The adapter appears only after the reply is handled, so the test waits for it before
        // counting.
        Backend.waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // LocalDate's string form is yyyy-MM-dd, so each notification must carry today's date in
        // that form.
        String today = LocalDate.now().toString();
        assertEquals("Test Bonus: 2 credited", row(list, 0)[0]);
        assertEquals(today, row(list, 0)[1]);
        assertEquals("Test Bonus: 1.5 credited", row(list, 1)[0]);
        assertEquals(today, row(list, 1)[1]);
    }

    @Test
    public void anEmptyAnswerLeavesTheListEmpty() throws Exception {
        OfferFragment offer = page(start(), 1, OfferFragment.class);
        // A hidden progress dialog marks the reply as handled; a null adapter and an empty one
        // both count as an empty list.
        Backend.waitUntil(() -> !offer.progressDialog.isShowing());
        RecyclerView.Adapter adapter = offer.binding.notificationList.getAdapter();
        assertTrue(adapter == null || adapter.getItemCount() == 0);
    }

    @Test
    public void aRewardedVideoCreditsTheWatchVideoBonusOnlyOnceWatched() throws Exception {
        OfferFragment offer = page(start(), 1, OfferFragment.class);
        Backend.waitUntil(() -> !offer.progressDialog.isShowing());
        // BigDecimal lets the test add one to the balance; its equals also compares scale, so the
        // server's balance must keep the same number of decimals.
        BigDecimal before = new BigDecimal(Backend.server().balanceOf(email));
        RewardedVideoAd standIn = offer.rewardedVideoAd;
        Backend.HeldRewardedVideo held = new Backend.HeldRewardedVideo();
        // The held video reports only the callbacks the test calls, so opening and closing it
        // without a reward must hide the progress dialog and credit nothing. The final check of
        // exactly before plus one confirms that nothing was credited.
        offer.rewardedVideoAd = held;
        offer.binding.rewardButton.performClick();
        held.listener.onRewardedVideoAdOpened();
        held.listener.onRewardedVideoAdClosed();
        assertFalse(offer.progressDialog.isShowing());

        // With the fragment's own ad back in place, the ad shows as a dialog, and closing it
        // through its close button leads to the Watch Video Bonus credit checked below.
        offer.rewardedVideoAd = standIn;
        offer.binding.rewardButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.findViewById(android.R.id.closeButton).performClick();
        assertFalse(ad.isShowing());

        assertEquals("Credited 1 for Watch Video Bonus", Backend.shownMessage());
        assertEquals(before.add(BigDecimal.ONE), new BigDecimal(Backend.server().balanceOf(email)));
    }

    @Test
    public void inviteShowsSharesAndCopiesTheUserId() {
        MainActivity activity = start();
        InviteFragment invite = page(activity, 3, InviteFragment.class);
        String userId = new PrefsHelper(app).getString("user_id");
        assertFalse(userId.isEmpty());
        assertEquals(userId, invite.binding.userIdText.getText().toString());

        invite.binding.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // (?s) lets . match across line breaks, and \b requires the user id as a whole word, so a
        // longer id that contains it does not match.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).matches("(?s).*\\b" + userId + "\\b.*"));

        invite.binding.copyLinkButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertNotNull(clipboard.getPrimaryClip());
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().matches("(?s).*\\b" + userId + "\\b.*"));
    }
}
