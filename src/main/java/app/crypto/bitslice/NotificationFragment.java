/*
 * Shows the notification screen: it inflates fragment_notification, sets up a vertical list for
 * the notifications, routes the back button to this fragment, prepares a loading dialog and loads
 * a banner ad. Pressing back pops the fragment back stack, which returns to the previous screen.
 */
package app.crypto.bitslice;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import com.google.android.gms.ads.AdRequest;
import com.green.money.wallet.app.R;

public class NotificationFragment extends Fragment implements View.OnClickListener {
    FragmentNotificationBinding binding;
    Dialog loadingDialog;
    PrefsHelper prefs;

    /**
     * Reads fields of binding, so it may only run after onCreateView has inflated the layout.
     */
    private void setupViews() {
        prefs = new PrefsHelper(getActivity());
        binding.backButton.setOnClickListener(this);
        // A RecyclerView lays out no items until it has a layout manager; this one stacks rows
        // vertically.
        binding.notificationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadingDialog = InviteHelper.createProgressDialog(getActivity());

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        binding.adView.loadAd(adRequest);
    }

    @Override
    public void onClick(View view) {
        // Only a click from the view with id img_backNotification pops the back stack; every other
        // id reaches default and is ignored.
        switch (view.getId()) {
            case R.id.img_backNotification:
                getActivity().getSupportFragmentManager().popBackStack();
                return;
            default:
                return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        setupViews();
        return binding.getRoot();
    }
}
