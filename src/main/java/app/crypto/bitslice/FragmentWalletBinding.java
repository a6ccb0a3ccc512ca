/*
 * Holds typed references to the views of the fragment_wallet screen: a current balance text, rows
 * for redeem now, transaction history and redeem history, and a banner ad. The static table gives
 * each of five view ids a slot from 1 to 5, and mapBindings fills an array of six by those slots,
 * slot 0 being the root. The constructor casts each slot into its field, clears the root's marker
 * tag and links itself to the root. No variables are bound, so invalidateAll, hasPendingBindings
 * and executeBindings only raise, test and clear one dirty flag.
 */
package app.crypto.bitslice;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.green.money.wallet.app.R;

public class FragmentWalletBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final AdView adView;
    public final TextView currentBalanceText;
    /**
     * The -1 start value is nonzero, so the binding reports pending work from construction on.
     */
    private long dirtyFlags = -1;
    public final LinearLayout redeemHistoryLayout;
    public final LinearLayout redeemNowLayout;
    private final RelativeLayout rootLayout;
    public final LinearLayout transactionHistoryLayout;

    static {

        // The last slot is 5, so mapBindings is asked for 5 + 1 = 6 entries to leave room for the
        // root in slot 0.
        viewsWithIds.put(R.id.txt_currentBalance, 1);
        viewsWithIds.put(R.id.lin_redeemNow, 2);
        viewsWithIds.put(R.id.lin_transactionHistory, 3);
        viewsWithIds.put(R.id.lin_redeemHistory, 4);
        viewsWithIds.put(R.id.adView1, 5);
        includes = null;
    }

    public FragmentWalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);

        this.adView = (com.google.android.gms.ads.AdView) bindings[5];
        this.redeemHistoryLayout = (LinearLayout) bindings[4];
        this.redeemNowLayout = (LinearLayout) bindings[2];
        this.transactionHistoryLayout = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the root's layout marker once mapping has read it; setRootTag then stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        this.currentBalanceText = (TextView) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    public static FragmentWalletBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0".
        final Object tag = view.getTag();
        // Only the root of fragment_wallet carries this exact tag; any other tag, including none,
        // throws.
        if (!"layout/fragment_wallet_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FragmentWalletBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag makes hasPendingBindings return true until executeBindings zeroes it.
            dirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False signals that the variable id was not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are reset.
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset share one lock, so an invalidateAll on another thread is
            // never half-applied.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
