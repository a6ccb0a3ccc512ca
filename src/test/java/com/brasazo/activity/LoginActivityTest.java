/*
 * Tests LoginActivity's log-in flow: input checks before any request, the READ_PHONE_STATE prompt
 * that precedes the request, the server's answer, and the session saved in PrefsHelper. The setup
 * creates an account through Backend.logIn and then clears preferences, so each test starts logged
 * out while the account still exists on the server. A successful log-in is recognised by
 * MainActivity being started and by the stored email, name, phone, a 32-character token and a
 * non-empty user id.
 */
package com.brasazo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;

import app.crypto.bitslice.Backend;
import app.crypto.bitslice.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Application app;
    private PrefsHelper prefs;
    private String email;

    @Before
    public void signUpUser() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = new PrefsHelper(app);
        email = Backend.logIn(app);
        // Clearing after logIn keeps the server account but drops the stored session, so prefs
        // hold only what this log-in writes.
        prefs.clearAll(app);
    }

    /**
     * Builds a fresh LoginActivity on each call, so two calls in one test use separate screens.
     */
    static LoginActivity submit(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.emailInput.setText(email);
        activity.binding.passwordInput.setText(password);
        activity.binding.logInButton.performClick();
        return activity;
    }

    private void assertOpensMainWithSession(LoginActivity activity) throws Exception {
        // The session is written when the asynchronous answer is handled, so the test waits for
        // the started intent before reading prefs.
        Backend.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(email, prefs.getString("email"));
        assertEquals("Tess Tester", prefs.getString("name"));
        assertEquals("5550100", prefs.getString("phone"));
        assertEquals(32, prefs.getString("token").length());
        assertEquals(false, prefs.getString("user_id").isEmpty());
    }

    @Test
    public void logInStoresTheSessionAndOpensMain() throws Exception {
        // With the permission already granted, the click logs in without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertOpensMainWithSession(submit(email, "secret"));
    }

    @Test
    public void phonePermissionIsAskedFirstAndGrantingItLogsIn() throws Exception {
        LoginActivity activity = submit(email, "secret");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        // The prompt appears as a started permission intent, and nothing else is started until the
        // result arrives.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Granting before delivering the result lets the log-in continue to MainActivity.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertOpensMainWithSession(activity);
    }

    @Test
    public void aDeniedPhonePermissionIsExplainedAndAllowAsksAgain() throws Exception {
        LoginActivity activity = submit(email, "secret");
        Backend.denyPermissions(activity);
        assertEquals("Without phone State Permission Application may not work properly. Please allow permission",
                Backend.shownMessage());
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();

        // Allow asks for the permission again.
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void badInputIsToldBeforeAnyRequest() {
        submit("not-an-email", "secret");
        assertEquals("Email is not valid", ShadowToast.getTextOfLatestToast());
        LoginActivity activity = submit(email, "");
        assertEquals("Password can not be empty", ShadowToast.getTextOfLatestToast());
        // No permission was requested, so both bad inputs stop before the prompt.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        submit(email, "wrong");
        Backend.waitUntil(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        // A refused log-in leaves the token reading as empty.
        assertEquals("", prefs.getString("token"));
    }
}
