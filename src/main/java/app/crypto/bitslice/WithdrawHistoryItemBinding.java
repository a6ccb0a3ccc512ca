/*
 * Holds typed references to the views of one withdraw history row: a top section, email, date, an
 * amount section with its amount text, and a status text. The static table gives each of six view
 * ids a slot from 1 to 6, and mapBindings fills an array of seven by those slots, with the root in
 * slot 0. The constructor casts each slot, clears the root's marker tag and links itself to the
 * root. The layout has no variables, so the bind cycle only sets and clears a dirty flag.
 */
package app.crypto.bitslice;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.green.money.wallet.app.R;

public class WithdrawHistoryItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final TextView amountText;
    public final LinearLayout amountLayout;

    /**
     * The -1 start value is nonzero, so the binding is pending from construction on.
     */
    private long dirtyFlags = -1;
    public final TextView dateText;
    private final LinearLayout rootLayout;

    public final TextView emailText;
    public final LinearLayout topLayout;
    public final TextView statusText;

    static {

        viewsWithIds.put(R.id.lin_top, 1);
        viewsWithIds.put(R.id.txt_email, 2);
        viewsWithIds.put(R.id.all_coin_list_date_tv, 3);
        // amount_tv takes slot 4 and becomes amountLayout, while all_coin_list_amount_tv takes
        // slot 5 and becomes amountText.
        viewsWithIds.put(R.id.amount_tv, 4);
        viewsWithIds.put(R.id.all_coin_list_amount_tv, 5);
        viewsWithIds.put(R.id.txt_status, 6);
        includes = null;
    }

    public WithdrawHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // The highest slot is 6, so 7 entries leave room for the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);

        this.amountText = (TextView) bindings[5];
        this.dateText = (TextView) bindings[3];
        this.amountLayout = (LinearLayout) bindings[4];
        this.topLayout = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's layout marker once mapping is done; setRootTag then stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        this.emailText = (TextView) bindings[2];
        this.statusText = (TextView) bindings[6];

        setRootTag(root);
        invalidateAll();
    }

    public static WithdrawHistoryItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0".
        final Object tag = view.getTag();
        // The accepted tag names the withdraw_history_adapter_layout layout; any other tag, or
        // none, throws.
        if (!"layout/withdraw_history_adapter_layout_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new WithdrawHistoryItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind for hasPendingBindings.
            dirtyFlags = 0x2l;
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
            // Reading and zeroing under one lock keeps an invalidateAll from another thread from
            // being partly lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
