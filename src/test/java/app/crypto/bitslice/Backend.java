package app.crypto.bitslice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.green.money.wallet.app.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The server stand-in, started once in the test JVM on api_url's port, and test users set up
 * through it as the app would have them after logging in.
 */
public class Backend {
    private static StandInServer server;
    private static final AtomicInteger users = new AtomicInteger();
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    public static synchronized StandInServer server() {
        if (server == null)
            server = StandInServer.start(URI.create(apiUrl()).getPort());
        return server;
    }

    private static String apiUrl() {
        return RuntimeEnvironment.getApplication().getString(R.string.api_url);
    }

    /** Signs a new user up and stores the session that LoginActivity would; returns the email. */
    public static String logIn(Context context) throws Exception {
        String email = "user" + System.nanoTime() + users.incrementAndGet() + "@example.com";
        post(1398, Crypto.encrypt("name=Tess Tester::email=" + email + "::phone=5550100::password=secret"), "");
        JSONObject reply = new JSONObject(Crypto.decrypt(post(1298, Crypto.encrypt("email=" + email + "::password=secret"), "")));
        JSONObject data = reply.getJSONObject("data");
        PrefsHelper prefs = new PrefsHelper(context);
        prefs.setString("token", data.getString("token"));
        JSONObject user = data.getJSONObject("data");
        for (String key : new String[]{"user_id", "name", "email", "phone"})
            prefs.setString(key, user.getString(key));
        return email;
    }

    /** Credits the logged-in user at the stand-in, as a bonus request would. */
    public static void credit(Context context, String amount) throws Exception {
        post(1498, Crypto.encrypt("title=Test Bonus::amount=" + amount + "::hax=1"), new PrefsHelper(context).getString("token"));
    }

    public static String post(int code, String data, String token) throws Exception {
        server();
        HttpURLConnection connection = (HttpURLConnection) new URL(apiUrl() + code).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("token", token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("data=" + URLEncoder.encode(data, "UTF-8")).getBytes("UTF-8"));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return body.toString("UTF-8");
        }
    }

    /** Creates and binds the row at this position with the list's own adapter. */
    @SuppressWarnings("unchecked")
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** A rewarded video that reports only what the test calls on the listener it was handed. */
    public static class HeldRewardedVideo implements RewardedVideoAd {
        public RewardedVideoAdListener listener;

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
        }

        @Override
        public void show() {
        }
    }

    /** Answers the activity's pending permission request as the system would: all denied. */
    public static void denyPermissions(Activity activity) {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        String[] names = asked.intent.getStringArrayExtra(PERMISSION_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PERMISSION_NAMES, names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** The message of the newest dialog once it shows with the server's answer. */
    public static String shownMessage() throws InterruptedException {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the main looper until the condition holds; the app's HTTP answers arrive there. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting");
            Thread.sleep(10);
        }
    }
}
