package com.brasazo.activity;

import com.brasazo.util.ActivityLoginBinding;
import app.crypto.bitslice.ApiCallback;
import app.crypto.bitslice.ApiClient;
import app.crypto.bitslice.Crypto;
import app.crypto.bitslice.InviteHelper;
import app.crypto.bitslice.PermissionCallback;
import app.crypto.bitslice.PermissionRequest;
import app.crypto.bitslice.PrefsHelper;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.green.money.wallet.app.R;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    AppCompatActivity activity;
    ActivityLoginBinding binding;
    PrefsHelper prefs;
    Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        prefs = new PrefsHelper(activity);
        progressDialog = InviteHelper.createProgressDialog(activity);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.logInButton.setOnClickListener(this);
        binding.signUpText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_logIn:
                attemptLogin();
                break;

            case R.id.txt_signUp:
                openSignUpActivity();
                break;

            default:
                break;

        }

    }

    private void attemptLogin() {
        if (InviteHelper.isValidEmail(binding.emailInput.getText().toString().trim())) {
            if (!binding.passwordInput.getText().toString().isEmpty()) {
                int phonePermissionState = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);
                if (phonePermissionState == PackageManager.PERMISSION_GRANTED) {
                    performLogin();
                } else {
                    requestPhonePermission();
                }

            } else {
                InviteHelper.makeToast(activity, "Password can not be empty").show();
            }


        } else {
            InviteHelper.makeToast(activity, "Email is not valid").show();
        }


    }

    private void requestPhonePermission() {
        PermissionRequest mPermissionRequest = new PermissionRequest.Builder(this)
                .withPermissions(new String[]{Manifest.permission.READ_PHONE_STATE})
                .setRationale("Without this permission app may not work properly")
                .setCancelable(true)
                .setCallback(new PermissionCallback() {
                    @Override
                    public void onPermissionsGranted() {
                        performLogin();
                        Log.e("Success", "Permission was granted.");
                    }

                    @Override
                    public void onPermissionsDenied(String rationale) {
                        showPermissionRationale();
                        Log.i("failure", "Permission was not granted.");
                    }
                })
                .build();

        mPermissionRequest.check();

    }

    private void performLogin() {
        String loginParams = "email=" + binding.emailInput.getText().toString().trim() + "::password=" + binding.passwordInput.getText().toString().trim();
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();

        new ApiClient().post(activity, new ApiCallback() {
            @Override
            public void onSuccess(String response) {

                Log.e("onLoaded** Login", response);


                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

                try {

                    JSONObject jsonObject = new JSONObject(Crypto.decrypt(response));
                    if (jsonObject.getString("status").equals("1")) {
                        JSONObject tokenObj = jsonObject.getJSONObject("data");
                        prefs.setString("token", tokenObj.optString("token"));
                        JSONObject dataObj = tokenObj.getJSONObject("data");
                        prefs.setString("user_id", dataObj.optString("user_id"));
                        prefs.setString("name", dataObj.optString("name"));
                        prefs.setString("email", dataObj.optString("email"));

                        prefs.setString("phone", dataObj.optString("phone"));
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();

                        openMainActivity();
                    } else {
                        InviteHelper.makeToast(activity, jsonObject.getString("msg")).show();
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();

                }

            }

            @Override
            public void onFailure(String errorMsg) {

                Log.e("onFailed** Login", errorMsg);

                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }, 1298, Crypto.encrypt(loginParams), "", false);

    }

    private void openMainActivity() {
        Intent intent = new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openSignUpActivity() {

        Intent intent = new Intent(activity, SignUpActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    private void showPermissionRationale() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String message = "Without phone State Permission Application may not work properly. Please allow permission";
        builder.setMessage(message);
        String positiveText = "Allow";
        builder.setPositiveButton(positiveText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface,
                                        int which) {
                        requestPhonePermission();

                    }
                });

        String negativeText = "Cancel";
        builder.setNegativeButton(negativeText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface,
                                        int which) {
                        // negative button logic
                        dialogInterface.dismiss();
                    }
                });

        final AlertDialog dialog = builder.create();
        dialog.show();
    }
}
