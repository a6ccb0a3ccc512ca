/*
 * Robolectric tests of sign-up against the test server. They cover the path from the login screen
 * through sign-up and back to a successful login, a duplicate email that shows the server's
 * message, and input that is rejected locally with no request sent.
 */
package com.brasazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import app.crypto.bitslice.Backend;
import app.crypto.bitslice.PrefsHelper;

import com.green.money.wallet.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    /**
     * Fills all four fields of a freshly set-up SignUpActivity and taps sign up; the intent lets a
     * test start it exactly as LoginActivity did.
     */
    private static SignUpActivity submit(Intent intent, String email, String password) {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edt_name)).setText("New User");
        ((EditText) activity.findViewById(R.id.edt_email)).setText(email);
        ((EditText) activity.findViewById(R.id.edt_phone)).setText("5550199");
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.btn_signUp).performClick();
        return activity;
    }

    @Test
    public void aNewUserSignsUpFromLoginThenLogsIn() throws Exception {
        // Starts the test server, which this test needs because it never calls Backend.logIn.
        Backend.server();
        String email = "new" + System.nanoTime() + "@example.com";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.signUpText.performClick();
        Intent toSignUp = shadowOf(login).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), toSignUp.getComponent().getClassName());

        SignUpActivity signUp = submit(toSignUp, email, "pass1");
        // The reply comes back asynchronously, so the test waits until the activity has started
        // its next screen before checking the toast and target.
        Backend.waitUntil(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());

        // Granted in advance so that logging in goes straight on without waiting on a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity again = LoginActivityTest.submit(email, "pass1");
        Backend.waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // The name typed at sign-up is expected back from the server and stored on login.
        assertEquals("New User", new PrefsHelper(again).getString("name"));
    }

    @Test
    public void theSameEmailTwiceShowsTheServersMessage() throws Exception {
        // Backend.logIn has already registered this email, so this second sign-up with it is a
        // duplicate.
        String email = Backend.logIn(RuntimeEnvironment.getApplication());
        SignUpActivity activity = submit(new Intent(), email, "other");
        Backend.waitUntil(() -> "Email already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void badInputIsToldBeforeAnyRequest() {
        // No waiting is needed here, because validation shows its toast synchronously and no
        // request is sent.
        submit(new Intent(), "bad@", "pass1");
        assertEquals("Email is not valid", ShadowToast.getTextOfLatestToast());
        SignUpActivity activity = submit(new Intent(), "fine@example.com", "");
        assertEquals("Password can not be empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
