/*
 * Checks the app's two entry points under Robolectric: the package's launch intent must open
 * LoginActivity with its email, password, log-in and sign-up views visible, and a logged-in
 * MainActivity must show four pages whose pager titles, fragment classes and tab labels agree, in
 * the order Task, Offer, Wallet, Invite.
 */
package com.brasazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.TextView;

import app.crypto.bitslice.Backend;
import app.crypto.bitslice.InviteFragment;
import app.crypto.bitslice.OfferFragment;
import app.crypto.bitslice.TaskFragment;
import app.crypto.bitslice.WalletFragment;

import com.green.money.wallet.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensLoginWithItsFields() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolves the launcher class from the launch intent instead of naming LoginActivity, so
        // the test fails if another activity becomes the launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(activity instanceof LoginActivity);
        for (int id : new int[]{R.id.edt_email, R.id.edt_password, R.id.btn_logIn, R.id.txt_signUp})
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
    }

    @Test
    public void mainActivityShowsItsFourPages() throws Exception {
        // MainActivity is built only after Backend.logIn has stored a session.
        Backend.logIn(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        PagerAdapter pages = activity.binding.viewPager.getAdapter();
        String[] titles = {"Task", "Offer", "Wallet", "Invite"};
        Class<?>[] kinds = {TaskFragment.class, OfferFragment.class, WalletFragment.class, InviteFragment.class};
        assertEquals(4, pages.getCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], pages.getPageTitle(i));
            // Compares the class of the item the adapter gives for each position with the expected
            // fragment type.
            assertEquals(kinds[i], pages.instantiateItem(activity.binding.viewPager, i).getClass());
            // Each tab's label is read as the second child of the tab view at that index.
            TextView tabTitle = (TextView) ((android.view.ViewGroup) activity.binding.tabLayout.getChildAt(i)).getChildAt(1);
            assertEquals(titles[i], tabTitle.getText().toString());
        }
    }
}
