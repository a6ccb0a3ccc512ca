/*
 * Runs one permission check for a FragmentActivity. A Builder collects the permissions, rationale,
 * retry and cancel options and callback, and check decides between reporting success, showing the
 * rationale or asking. Asking adds a headless ResultFragment, which receives the system's answer,
 * removes itself and hands the results to onResult. When retrying is on, onResult may run check
 * once more, so one request can show the system dialog twice.
 */
package app.crypto.bitslice;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks runtime permissions and asks for the missing ones; a headless fragment receives the
 * answer. The rationale is shown before asking again after a denial, and is handed to
 * onPermissionsDenied.
 */
public class PermissionRequest {

    private static final String FRAGMENT_TAG = "PermissionRequest";
    private static final int REQUEST_CODE = 77;

    private final FragmentActivity activity;
    private final String[] permissions;
    private final String rationale;
    /**
     * When true, a first denial leads to one more check; retried limits this to a single extra
     * round.
     */
    private final boolean retryOnDenied;
    private final boolean cancelable;
    private final PermissionCallback callback;
    private boolean retried;

    private PermissionRequest(Builder builder) {
        activity = builder.activity;
        permissions = builder.permissions.toArray(new String[0]);
        rationale = builder.rationale;
        retryOnDenied = builder.retryOnDenied;
        cancelable = builder.cancelable;
        callback = builder.callback;
    }

    /**
     * setCallback must have been called first, since every branch can end in the callback. The
     * rationale shows only when one was set and the system reports an earlier denial for some
     * permission.
     */
    public void check() {
        if (allGranted()) {
            callback.onPermissionsGranted();
        } else if (rationale != null && shouldShowRationale()) {
            showRationale();
        } else {
            ask();
        }
    }

    private boolean allGranted() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    private boolean shouldShowRationale() {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
                return true;
        }
        return false;
    }

    private void showRationale() {
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setCancelable(cancelable)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ask();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Fires only on a cancel, such as a back press when cancelable is true;
                        // the OK button dismisses the dialog without cancelling it.
                        callback.onPermissionsDenied(rationale);
                    }
                })
                .show();
    }

    private void ask() {
        ResultFragment fragment = new ResultFragment();
        fragment.request = this;
        // commitNow attaches the fragment before requestPermissions, which needs the fragment
        // attached to its host.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    private void onResult(int[] grantResults) {
        // An empty result array, which the system gives when the request is interrupted, counts as
        // denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            // Example: two permissions answered GRANTED and DENIED leave granted false, so the
            // callback is not told of success.
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onPermissionsGranted();
        } else if (retryOnDenied && !retried) {
            retried = true;
            // The second pass may show the rationale, now that a denial is on record, and then ask
            // again.
            check();
        } else {
            // Passes the rationale along, which is null if setRationale was never called.
            callback.onPermissionsDenied(rationale);
        }
    }

    /**
     * Receives the answer to the permission dialog, then removes itself.
     */
    public static class ResultFragment extends Fragment {
        PermissionRequest request;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            // Removed before forwarding, so the retry in onResult can add a new fragment under the
            // same tag.
            getFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
            // A null request, as on a fragment the manager recreated itself, drops the answer.
            if (requestCode == REQUEST_CODE && request != null)
                request.onResult(grantResults);
        }
    }

    public static class Builder {
        private final FragmentActivity activity;
        private final List<String> permissions = new ArrayList<>();
        private String rationale;
        private boolean retryOnDenied;
        private boolean cancelable = true;
        private PermissionCallback callback;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder withPermissions(String[] permissions) {
            for (String permission : permissions) {
                this.permissions.add(permission);
            }
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setRetryOnDenied(boolean retryOnDenied) {
            this.retryOnDenied = retryOnDenied;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCallback(PermissionCallback callback) {
            this.callback = callback;
            return this;
        }

        public PermissionRequest build() {
            // The permission list is copied to an array here, so later Builder calls don't affect
            // the built request.
            return new PermissionRequest(this);
        }
    }
}
