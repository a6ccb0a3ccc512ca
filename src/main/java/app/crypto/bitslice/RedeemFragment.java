/*
 * Drives a redeem screen with two payout options chosen by radio buttons. The first option sends
 * the encrypted number, amount and method "1" through ApiClient after a permission check. The
 * second needs a picked QR image: onActivityResult decodes the image, saves it as a PNG file and
 * switches the image view's tag from R.string.one to R.string.two. Submit then attaches that file
 * to shared multipart params and sends them as request 12, whose encrypted reply
 * handlePaymentResponse shows in a non-cancelable payment dialog. A denied permission opens a
 * warning whose Allow button runs the permission flow again for whichever option is checked.
 */
package app.crypto.bitslice;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import com.google.android.gms.ads.AdRequest;
import com.green.money.wallet.app.R;
import com.loopj.android.http.RequestParams;
import com.brasazo.activity.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemFragment extends Fragment {
    FragmentRedeemNowBinding binding;
    /**
     * Filled by the submit handler and read later by submitRequest, so the encrypted data and the
     * file must be put in before a permission grant triggers sending.
     */
    RequestParams requestParams;
    Dialog progressDialog;
    /**
     * Set to "1" or "0" by the submit handler; redeemAfterPermission uses its own local copy
     * instead.
     */
    String method;
    AlertDialog paymentDialog;
    AlertDialog.Builder paymentDialogBuilder;
    PaymentDialogBinding paymentBinding;
    private int pickImageRequestCode = 1;
    /**
     * Set only after an image has been picked and saved, and attached to the multipart params on
     * submit.
     */
    File qrFile;
    PrefsHelper prefs;
    String coin;

    /**
     * Request code 12 matches the only case handlePaymentResponse handles.
     */
    private void submitRequest()
    {

        new ApiRequest(12, RedeemFragment.this, true).sendPost(getActivity(), EncodedConfig.encodedData14, requestParams);
    }



    /**
     * On grant it sends the shared params through submitRequest; on denial it shows the warning
     * dialog again.
     */
    private void checkPermissions() {
        new PermissionRequest.Builder(getActivity())

                .withPermissions(new String[]{Manifest.permission.READ_PHONE_STATE})
                .withPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                .setRationale("Rationale message")
                .setRetryOnDenied(true)
                .setCallback(new PermissionCallback() {
                    @Override
                    public void onPermissionsGranted() {
                        submitRequest();
                        Log.e("Success", "Permission was granted.");
                    }

                    @Override
                    public void onPermissionsDenied(String rationale) {
                        showPermissionWarning();
                        Log.i("failure", "Permission was not granted.");


                    }
                })
                .build()
                .check();
    }
    /**
     * Allow starts again from the currently checked option. The first option re-checks permissions
     * with the amount field's current text, and any other state goes through checkPermissions and
     * submitRequest.
     */
    private void showPermissionWarning() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Without Permission Application may not work properly. Please allow permission");
        builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (binding.bitcoinRadio.isChecked())
                    checkPermissionsAndRedeem(binding.walletAmountEdit.getText().toString());
                else
                    checkPermissions();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }



    private void initViews() {
        requestParams=new RequestParams();
        prefs=new PrefsHelper(getActivity());
        progressDialog=InviteHelper.createProgressDialog(getActivity());

        // Read from preferences once per view creation.
        coin=prefs.getString("coin");

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);


        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        binding.bitcoinRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first option hides the QR upload area and the second shows it; both set the
                // same number hint.
                binding.uploadLayout.setVisibility(View.GONE);
                binding.walletNumberEdit.setHint("Enter Number");
            }
        });

        binding.paytmRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.uploadLayout.setVisibility(View.VISIBLE);
                binding.walletNumberEdit.setHint("Enter Number");
            }
        });
        // Tag R.string.one means no image has been picked yet. onActivityResult sets R.string.two
        // after a successful pick, and submit reads the tag to decide whether to continue.
        binding.barcodeImage.setTag(R.string.one);
        binding.browseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                // The result returns to onActivityResult under pickImageRequestCode.
                startActivityForResult(Intent.createChooser(intent, "Choose QR code..."), pickImageRequestCode);
            }
        });

        // The dialog is built once per view and made non-cancelable, so OK is the only way out. OK
        // restarts MainActivity and finishes the current activity.
        paymentDialogBuilder = new AlertDialog.Builder(getActivity());
        View paymentView = getActivity().getLayoutInflater().inflate(R.layout.payment_dialog, null);
        paymentDialogBuilder.setView(paymentView);
        paymentDialog = paymentDialogBuilder.create();
        paymentDialog.setCancelable(false);
        paymentBinding= DataBindingUtil.bind(paymentView);
        paymentBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paymentDialog.dismiss();
                Intent intent=new Intent(getActivity(),MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first option goes first, so it skips the image tag check entirely. The
                // second option proceeds only after an image has been picked.
                if (binding.bitcoinRadio.isChecked()){

                    method="1";

                    String walletNumber=binding.walletNumberEdit.getText().toString();
                    String walletAmount=binding.walletAmountEdit.getText().toString();
                    // For example, number "123" and amount "50" give
                    // "number=123::amount=50::method=1". The encrypted string is stored in
                    // requestParams, but sendRedeemRequest builds and sends its own copy.
                    String data="number="+walletNumber+"::amount="+walletAmount+"::method="+method;
                    requestParams.put("data", Crypto.encrypt(data));
                    checkPermissionsAndRedeem(walletAmount);


                } else if(binding.barcodeImage.getTag().equals(R.string.one)){
                    // With the first option unchecked and no image picked, submit stops at this
                    // toast.
                    Toast.makeText(getActivity(),"Please select image",Toast.LENGTH_SHORT).show();
                } else if(binding.barcodeImage.getTag().equals(R.string.two)){
                    if(!binding.bitcoinRadio.isChecked()&&binding.paytmRadio.isChecked()){

                        method="0";
                        binding.uploadLayout.setVisibility(View.VISIBLE);
                        String walletNumber=binding.walletNumberEdit.getText().toString();
                        String walletAmount=binding.walletAmountEdit.getText().toString();
                        String data="number="+walletNumber+"::amount="+walletAmount+"::method="+method;
                        requestParams.put("data", Crypto.encrypt(data));

                        try {
                            // If the file cannot be found, the failure is only logged and the
                            // permission request still goes ahead without the file.
                            requestParams.put("file",qrFile);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        requestPermission();
                    }
                }
            }
        });



    }

    /**
     * The amount is captured when the check starts. On grant, redeemAfterPermission sends it even
     * if the field changes while the permission prompt is open.
     */
    private void checkPermissionsAndRedeem(String walletAmount) {
        new PermissionRequest.Builder(getActivity())
                .withPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,Manifest.permission.ACCESS_NETWORK_STATE,Manifest.permission.ACCESS_WIFI_STATE})
                .setRetryOnDenied(true)
                .setCallback(new PermissionCallback() {
                    @Override
                    public void onPermissionsGranted() {
                        redeemAfterPermission(walletAmount);
                    }

                    @Override
                    public void onPermissionsDenied(String rationale) {
                        showPermissionWarning();
                    }
                })
                .build()
                .check();
    }

    /**
     * Works out the method from the radio buttons at grant time. Only method "1" is sent from
     * here; the QR option is sent through requestPermission and submitRequest instead.
     */
    private void redeemAfterPermission(String walletAmount) {
        try {
            String method=null;
            if (binding.bitcoinRadio.isChecked()){
                method="1";
            } else if(binding.paytmRadio.isChecked()){
                method="0";
            }
            if(method.equals("1")){
                sendRedeemRequest(walletAmount, method);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the result of the QR code upload (request code 12) in the payment dialog.
    public void handlePaymentResponse (int requestCode,String response){
        switch (requestCode){
            case 12:
                try {

                    // The reply is decrypted before parsing. Status "1" shows the message; status
                    // "0" also sets the title to "Sorry". Any other status shows nothing.
                    JSONObject jsonObject = new JSONObject(Crypto.decrypt(response));
                    String status=jsonObject.getString("status");
                    if(status.equals("1"))
                    {
                        String message =jsonObject.getString("msg");
                        // The payment title is not reset here, so after a "0" reply it still reads
                        // "Sorry" on a later success in the same view.
                        paymentBinding.messageText.setText(message);
                        if (!paymentDialog.isShowing()) {
                            paymentDialog.show();
                        }

                    }else if(   status.equals("0")) {
                        paymentBinding.paymentTypeText.setText("Sorry");
                        String message =jsonObject.getString("msg");
                        paymentBinding.messageText.setText(message);
                        if (!paymentDialog.isShowing()) {
                            paymentDialog.show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Reads the wallet number when the request is sent, but uses the amount passed in. Posts with
     * request code 1598 and the stored token, then shows the decrypted "msg" in a message dialog
     * for either status.
     */
    private void sendRedeemRequest( String walletAmount, String method) {
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
        String walletNumber = binding.walletNumberEdit.getText().toString();
        String data = "number=" + walletNumber + "::amount=" + walletAmount + "::method=" + method;
        new ApiClient().post(getActivity(), new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                // The dialog is dismissed first, then nothing more happens if the fragment has
                // been detached.
                if (getActivity() == null)
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(Crypto.decrypt(response));
                    String status = jsonObject.optString("status");
                    if (status.equals("1")) {
                        InviteHelper.createMessageDialog(getActivity(), jsonObject.getString("msg")).show();

                    } else {
                        InviteHelper.createMessageDialog(getActivity(), jsonObject.getString("msg")).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String response) {
                Log.e("redeem", "onFailed()" + response);
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        }, 1598, Crypto.encrypt(data), prefs.getString("token"), false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick from this fragment that carries a content URI is handled; a
        // cancelled pick leaves the tag at R.string.one.
        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            Bitmap selectedImageBitmap=null;
            // The stream is closed by try-with-resources. If the image cannot be decoded,
            // decodeStream returns null and the method returns before the tag changes.
            try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
                selectedImageBitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (selectedImageBitmap == null)
                return;


            // Images are saved under a fixed hidden directory on external storage, created on
            // first use.
            String root = "/storage/emulated/0/" + ".SoftwareRecovery";
            File myDir = new File(root);
            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            // Each file is named after the current time in milliseconds, so each pick saves a new
            // file.
            qrFile = new File("/storage/emulated/0/.SoftwareRecovery/" + System.currentTimeMillis() + ".png");
            try {
                qrFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try (FileOutputStream out = new FileOutputStream(qrFile)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                selectedImageBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                // Scanning adds the new file to the media store; the completion callback does
                // nothing.
                MediaScannerConnection.scanFile(getActivity(), new String[]{qrFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

           // The preview shows the picked URI rather than the saved file. The tag change is what
           // lets submit continue down the QR path.
           binding.barcodeImage.setImageURI(uri);
            binding.barcodeImage.setTag(R.string.two);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must be inflated before initViews, which attaches listeners to its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_now, container, false);
        progressDialog=InviteHelper.createProgressDialog(getActivity());
        initViews();
        return binding.getRoot();
    }

    /**
     * Requests the same permission set as checkPermissionsAndRedeem, but a grant sends the
     * multipart params through submitRequest instead of sendRedeemRequest.
     */
    public void requestPermission() {
        new PermissionRequest.Builder(getActivity())
                .withPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,Manifest.permission.ACCESS_NETWORK_STATE,Manifest.permission.ACCESS_WIFI_STATE})
                .setRetryOnDenied(true)
                .setCallback(new PermissionCallback() {
                    @Override
                    public void onPermissionsGranted() {

                        submitRequest();
                    }

                    @Override
                    public void onPermissionsDenied(String rationale) {
                        showPermissionWarning();
                    }
                })
                .build()
                .check();
    }


}
