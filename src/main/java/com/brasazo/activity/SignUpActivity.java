/*
 * Checks the sign-up form, joins its fields into one name=value string separated by ::, encrypts
 * it and posts it as request 1398 with an empty token. The encrypted reply is decrypted and parsed
 * as JSON. Its msg is toasted whatever the outcome, and only status "1" opens LoginActivity and
 * finishes this screen, so Back does not return to the form.
 */
package com.brasazo.activity;

import app.crypto.bitslice.ApiCallback;
import app.crypto.bitslice.ApiClient;
import app.crypto.bitslice.Crypto;
import app.crypto.bitslice.InviteHelper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.green.money.wallet.app.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs a new user up with request 1398, then returns to LoginActivity.
 */
public class SignUpActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Used as the context for toasts, intents and the request from inside the callback.
     */
    AppCompatActivity activity;
    EditText nameInput, emailInput, phoneInput, passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_sign_up);
        nameInput = findViewById(R.id.edt_name);
        emailInput = findViewById(R.id.edt_email);
        phoneInput = findViewById(R.id.edt_phone);
        passwordInput = findViewById(R.id.edt_password);
        findViewById(R.id.btn_signUp).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String email = emailInput.getText().toString().trim();
        if (!InviteHelper.isValidEmail(email)) {
            InviteHelper.makeToast(activity, "Email is not valid").show();
        } else if (passwordInput.getText().toString().isEmpty()) {
            InviteHelper.makeToast(activity, "Password can not be empty").show();
        } else {
            performSignUp("name=" + nameInput.getText().toString().trim() + "::email=" + email
                    + "::phone=" + phoneInput.getText().toString().trim()
                    + "::password=" + passwordInput.getText().toString().trim());
        }
    }

    private void performSignUp(String signUpParams) {
        new ApiClient().post(activity, new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(Crypto.decrypt(response));
                    // Toasting before the status check lets rejected sign-ups show the server's
                    // message too.
                    InviteHelper.makeToast(activity, jsonObject.getString("msg")).show();
                    if (jsonObject.getString("status").equals("1")) {
                        startActivity(new Intent(activity, LoginActivity.class));
                        finish();
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON or lacks msg is only printed and nothing is shown;
                    // one that lacks status shows its msg but stays on this screen.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Failures are only logged, and no message reaches the user.
                Log.e("onFailed** SignUp", errorMsg);
            }
        }, 1398, Crypto.encrypt(signUpParams), "", true);
    }
}
