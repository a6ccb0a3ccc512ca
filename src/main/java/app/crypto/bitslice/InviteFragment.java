/*
 * Shows the invite screen: it inflates fragment_invite through data binding, passes the stored
 * user id into the binding, routes the share and copy-link buttons to this fragment and loads a
 * banner ad. Both buttons read the "user_id" preference again when clicked and pass it to
 * InviteHelper; sharing also passes the app's package name.
 */
package app.crypto.bitslice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import com.google.android.gms.ads.AdRequest;
import com.green.money.wallet.app.R;

public class InviteFragment extends Fragment implements View.OnClickListener {
    FragmentInviteBinding binding;
    PrefsHelper prefs;

    /**
     * Needs binding to be set first, and must run before any click, because onClick reads prefs,
     * which is only assigned here.
     */
    private void initUserId() {
        prefs = new PrefsHelper(getActivity());
        binding.setUserId(prefs.getString("user_id"));
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by object identity against the binding's views; a click from any
        // other view does nothing.
        if (view == binding.shareButton) {
            InviteHelper.shareInvite(getActivity(), prefs.getString("user_id"), getActivity().getPackageName());
        } else if (view == binding.copyLinkButton) {
            InviteHelper.copyInvite(getActivity(), prefs.getString("user_id"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite, container, false);
        binding.shareButton.setOnClickListener(this);
        binding.copyLinkButton.setOnClickListener(this);

        // Called after the listeners are set but before the root is returned, so prefs exists
        // before the view can receive clicks.
        initUserId();
        AdRequest adRequest =
                new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        return binding.getRoot();
    }
}
