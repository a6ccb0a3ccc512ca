/*
 * Turns a layout id, or the tag string a bound layout's root carries, into the matching binding
 * object. getLayoutId reads a tag such as "layout/fragment_wallet_0" and returns
 * R.layout.fragment_wallet. getDataBinder then passes that id to the one class whose static bind
 * wraps the root view. Unknown ids and tags give null or 0 rather than throwing, so callers must
 * check the result.
 */
package android.databinding;

import android.view.View;

import app.crypto.bitslice.ActivityImpressionBinding;
import app.crypto.bitslice.ActivityMainBinding;
import app.crypto.bitslice.ActivityRedeemHistoryBinding;
import app.crypto.bitslice.FragmentInviteBinding;
import app.crypto.bitslice.FragmentNotificationBinding;
import app.crypto.bitslice.FragmentOfferBinding;
import app.crypto.bitslice.FragmentRedeemNowBinding;
import app.crypto.bitslice.FragmentTaskBinding;
import app.crypto.bitslice.FragmentWalletBinding;
import app.crypto.bitslice.PaymentDialogBinding;
import app.crypto.bitslice.WithdrawHistoryItemBinding;
import com.brasazo.util.ActivityLoginBinding;
import com.green.money.wallet.app.R;

/**
 * Maps each bound layout, by id or by its root tag, to its binding class, as the data binding
 * compiler would generate it. DataBindingUtil creates it.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Each bind call checks the root's tag again and throws a RuntimeException on a mismatch, so
     * the layout id and the view must come from the same layout.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_impression:
                return ActivityImpressionBinding.bind(view, bindingComponent);
            case R.layout.activity_login:
                return ActivityLoginBinding.bind(view, bindingComponent);
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.activity_redeem_history:
                return ActivityRedeemHistoryBinding.bind(view, bindingComponent);
            case R.layout.fragment_invite:
                return FragmentInviteBinding.bind(view, bindingComponent);
            case R.layout.fragment_notification:
                return FragmentNotificationBinding.bind(view, bindingComponent);
            case R.layout.fragment_offer:
                return FragmentOfferBinding.bind(view, bindingComponent);
            case R.layout.fragment_redeem_now:
                return FragmentRedeemNowBinding.bind(view, bindingComponent);
            case R.layout.fragment_task:
                return FragmentTaskBinding.bind(view, bindingComponent);
            case R.layout.fragment_wallet:
                return FragmentWalletBinding.bind(view, bindingComponent);
            case R.layout.payment_dialog:
                return PaymentDialogBinding.bind(view, bindingComponent);
            case R.layout.withdraw_history_adapter_layout:
                return WithdrawHistoryItemBinding.bind(view, bindingComponent);
        }
        // Reached for any layout id without a case, such as an ordinary layout with no binding
        // class; callers get null, not an exception.
        return null;
    }

    // No bound layout has merge or include roots, so no layout binds several views.
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Tags follow the pattern layout/<name>_0, where _0 marks the root view. A tag from any other
     * layout maps to 0, which is not a valid resource id.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag, as on a view that was never inflated from a bound layout, returns 0
            // here, because the string switch below would throw on null.
            return 0;
        }
        switch (tag) {
            case "layout/activity_impression_0":
                return R.layout.activity_impression;
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_redeem_history_0":
                return R.layout.activity_redeem_history;
            case "layout/fragment_invite_0":
                return R.layout.fragment_invite;
            case "layout/fragment_notification_0":
                return R.layout.fragment_notification;
            case "layout/fragment_offer_0":
                return R.layout.fragment_offer;
            case "layout/fragment_redeem_now_0":
                return R.layout.fragment_redeem_now;
            case "layout/fragment_task_0":
                return R.layout.fragment_task;
            case "layout/fragment_wallet_0":
                return R.layout.fragment_wallet;
            case "layout/payment_dialog_0":
                return R.layout.payment_dialog;
            case "layout/withdraw_history_adapter_layout_0":
                return R.layout.withdraw_history_adapter_layout;
        }
        return 0;
    }

    // The layouts declare no observable variables, so "_all" is the only BR id.
    String convertBrIdToString(int id) {
        // Only id 0 has a name: 0 gives "_all", while 1 or any other id gives null.
        return id == 0 ? "_all" : null;
    }
}
