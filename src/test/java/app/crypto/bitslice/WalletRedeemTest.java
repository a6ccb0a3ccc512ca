/*
 * Drives the wallet page of MainActivity, the redeem form and the two history screens under
 * Robolectric against the test Backend, which logs a user in and credits 1.5 before each test.
 * Tests reach the redeem form by opening the wallet page and clicking its redeem entry, then fill
 * the number and amount fields, grant the permissions the form checks, and submit. Outcomes are
 * read from the message Backend reports as shown, from toasts and from the balance the server
 * holds for the logged-in email, so each UI result is checked against server state. History
 * screens are checked row by row through their own adapter once their loading dialog has closed.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.brasazo.activity.MainActivity;
import com.brasazo.activity.RedeemHistoryActivity;
import com.brasazo.activity.TransactionHistory;
import com.green.money.wallet.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class WalletRedeemTest {
    private Application app;
    private String email;
    /**
     * Set by openWallet, so any helper or test that reads activity must run after openWallet or
     * openRedeem.
     */
    private MainActivity activity;

    /**
     * Every test starts logged in with a balance of 1.5; the balance assertions below subtract
     * from it, e.g. redeeming 0.25 leaves 1.25.
     */
    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        email = Backend.logIn(app);
        Backend.credit(app, "1.5");
    }

    private WalletFragment openWallet() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page index 2 is the Wallet page, matching the order Task, Offer, Wallet, Invite checked
        // in AppStartTest.
        activity.binding.viewPager.setCurrentItem(2);
        // Takes the first WalletFragment among the fragments the manager holds; if there is none,
        // the line after the loop fails the test.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment instanceof WalletFragment)
                return (WalletFragment) fragment;
        throw new AssertionError("no wallet page");
    }

    private RedeemFragment openRedeem() {
        openWallet().binding.redeemNowLayout.performClick();
        // Idling the main looper runs the work the click posted before the tag lookup; the cast
        // fails if the tag holds another type.
        shadowOf(Looper.getMainLooper()).idle();
        return (RedeemFragment) activity.getSupportFragmentManager().findFragmentByTag("RedeemNowFragment");
    }

    /**
     * Grants storage, phone state and network permissions on the shadow application so the form's
     * permission checks pass; the denial test skips this.
     */
    private void grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
    }

    /**
     * Grants permissions before clicking, so this helper always takes the path without a
     * permission prompt; the denial test therefore fills the fields itself.
     */
    private void submit(RedeemFragment redeem, String number, String amount) {
        grantPermissions();
        redeem.binding.walletNumberEdit.setText(number);
        redeem.binding.walletAmountEdit.setText(amount);
        redeem.binding.submitButton.performClick();
    }

    /** Creates and binds one row of the history screen's own adapter. */
    private static WithdrawHistoryItemBinding row(RecyclerView list, int position) {
        return ((RedeemHistoryAdapter.Holder) Backend.row(list, position)).binding;
    }

    /**
     * The bound accepts TransactionHistory too, so TransactionHistory is a subclass of
     * RedeemHistoryActivity and both screens share the list id below.
     */
    private static RecyclerView historyList(Class<? extends RedeemHistoryActivity> screen) throws InterruptedException {
        Activity history = Robolectric.buildActivity(screen).setup().get();
        // The loading dialog shown in onCreate is dismissed when the answer has been handled.
        Backend.waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        return history.findViewById(R.id.rec_redeemHistory);
    }

    /**
     * The first column holds the wallet number for redeems and the label "Test Bonus" for credits,
     * as the history test shows.
     */
    private static void assertRow(WithdrawHistoryItemBinding row, String name, String amount, String date, String status) {
        assertEquals(name, row.emailText.getText().toString());
        assertEquals(amount, row.amountText.getText().toString());
        assertEquals(date, row.dateText.getText().toString());
        assertEquals(status, row.statusText.getText().toString());
    }

    @Test
    public void walletShowsTheBalanceAndOpensRedeemAndBothHistories() throws Exception {
        WalletFragment wallet = openWallet();
        // The first wait covers the asynchronous load of the 1.5 credited in logIn.
        Backend.waitUntil(() -> "1.5".equals(wallet.binding.currentBalanceText.getText().toString()));
        Backend.credit(app, "0.25");
        // Leaving for page 1 and returning to page 2 makes the wallet page load again, so after
        // the looper runs the balance reads 1.5 + 0.25 = 1.75.
        activity.binding.viewPager.setCurrentItem(1);
        activity.binding.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Backend.waitUntil(() -> "1.75".equals(wallet.binding.currentBalanceText.getText().toString()));

        wallet.binding.transactionHistoryLayout.performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // intent from the redeem history click.
        assertEquals(TransactionHistory.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        wallet.binding.redeemHistoryLayout.performClick();
        assertEquals(RedeemHistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        wallet.binding.redeemNowLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("RedeemNowFragment") instanceof RedeemFragment);
    }

    @Test
    public void redeemToANumberShowsTheServersMessageAndTakesTheAmount() throws Exception {
        RedeemFragment redeem = openRedeem();
        // The bitcoin choice submits without an image; the paytm choice needs a QR image, as the
        // tests below show.
        redeem.binding.bitcoinRadio.performClick();
        submit(redeem, "5550123", "0.25");
        assertEquals("Redeem of 0.25 to 5550123 requested", Backend.shownMessage());
        // The server balance 1.5 - 0.25 = 1.25 proves the amount was taken, not only that a
        // message appeared.
        assertEquals("1.25", Backend.server().balanceOf(email));
    }

    @Test
    public void aDeniedPermissionIsExplainedAndAllowRetriesTheRedeem() throws Exception {
        RedeemFragment redeem = openRedeem();
        redeem.binding.bitcoinRadio.performClick();
        redeem.binding.walletNumberEdit.setText("5550123");
        redeem.binding.walletAmountEdit.setText("0.25");
        redeem.binding.submitButton.performClick();
        // The permission request is denied twice before the explanation message is expected.
        Backend.denyPermissions(activity);
        Backend.denyPermissions(activity);
        assertEquals("Without Permission Application may not work properly. Please allow permission", Backend.shownMessage());
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();

        // Granting before pressing Allow lets the retried redeem go through, again leaving 1.25.
        grantPermissions();
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Redeem of 0.25 to 5550123 requested", Backend.shownMessage());
        assertEquals("1.25", Backend.server().balanceOf(email));
    }

    @Test
    public void redeemOverTheBalanceShowsTheRefusalAndTakesNothing() throws Exception {
        RedeemFragment redeem = openRedeem();
        redeem.binding.bitcoinRadio.performClick();
        // 2 exceeds the balance of 1.5, so the server refuses and the balance stays 1.5.
        submit(redeem, "5550123", "2");
        assertEquals("Insufficient balance", Backend.shownMessage());
        assertEquals("1.5", Backend.server().balanceOf(email));
    }

    @Test
    public void qrRedeemWithoutAnImageAsksForOne() {
        RedeemFragment redeem = openRedeem();
        // With no picked image the form stops at a toast and sends nothing, so the balance stays
        // 1.5.
        redeem.binding.paytmRadio.performClick();
        submit(redeem, "5550123", "0.25");
        assertEquals("Please select image", ShadowToast.getTextOfLatestToast());
        assertEquals("1.5", Backend.server().balanceOf(email));
    }

    @Test
    public void qrRedeemUploadsThePickedImageAndShowsThePaymentDialog() throws Exception {
        // A real 4x3 PNG, served at a content Uri: Robolectric's BitmapFactory reads its real size from
        // the stream, while ImageView.setImageURI finds no provider for it and shows nothing (a file
        // Uri would make ImageView's ImageDecoder need --add-opens java.base/java.io).
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 3 size lets the width check below show that the stored copy was decoded from this
        // image.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri uri = Uri.parse("content://test.images/qr.png");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));

        RedeemFragment redeem = openRedeem();
        redeem.binding.paytmRadio.performClick();
        // Request code 1 with RESULT_OK leads the fragment to copy the picked image into qrFile,
        // as the next two assertions check.
        redeem.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue("RedeemFragment could not write " + redeem.qrFile, redeem.qrFile.isFile());
        assertEquals(4, BitmapFactory.decodeFile(redeem.qrFile.getPath()).getWidth());

        submit(redeem, "5550123", "0.5");
        // The request must carry the image as a file part.
        assertTrue(redeem.requestParams.toString().contains("file=FILE"));
        Backend.waitUntil(() -> redeem.paymentDialog.isShowing());
        assertEquals("Redeem of 0.5 to 5550123 requested", redeem.paymentBinding.messageText.getText().toString());
        // 1.5 - 0.5 = 1.
        assertEquals("1", Backend.server().balanceOf(email));
        // No log line may contain "udid=" followed by the device's ANDROID_ID, nor "d_info".
        String udid = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("udid=" + udid) || log.msg.contains("d_info")));

        // OK starts MainActivity anew and finishes the current one.
        redeem.paymentBinding.okButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historiesListTheUsersRedeemsAndCreditsNewestFirst() throws Exception {
        // Uses the token Backend.logIn stored to post straight to the server; the trimmed answer
        // of the first post is the date every row must show.
        String token = new PrefsHelper(app).getString("token");
        String today = Backend.post(1998, "", token).trim();
        // Redeems of 0.25 then 0.5 and a credit of 2 follow the 1.5 from logIn, so newest first
        // puts 0.5 over 0.25 and 2 over 1.5.
        Backend.post(1598, Crypto.encrypt("number=5550111::amount=0.25::method=1"), token);
        Backend.post(1598, Crypto.encrypt("number=5550222::amount=0.5::method=1"), token);
        Backend.credit(app, "2");

        RecyclerView redeems = historyList(RedeemHistoryActivity.class);
        assertEquals(2, redeems.getAdapter().getItemCount());
        assertRow(row(redeems, 0), "5550222", "0.5", today, "Pending");
        assertRow(row(redeems, 1), "5550111", "0.25", today, "Pending");

        RecyclerView credits = historyList(TransactionHistory.class);
        assertEquals(2, credits.getAdapter().getItemCount());
        assertRow(row(credits, 0), "Test Bonus", "2", today, "Credited");
        assertRow(row(credits, 1), "Test Bonus", "1.5", today, "Credited");
    }

    @Test
    public void anEmptyHistoryListsNoRows() throws Exception {
        // With nothing redeemed the redeem history sets no adapter at all, while the transaction
        // history, holding the 1.5 credit from logIn, does set one.
        assertNull(historyList(RedeemHistoryActivity.class).getAdapter());
        assertNotNull(historyList(TransactionHistory.class).getAdapter());
    }
}
