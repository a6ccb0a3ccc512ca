/*
 * Holds typed references to the views of the payment_dialog layout: a payment type text, a message
 * text and two text views used as ok and rate-us buttons. The static table gives each of four view
 * ids a slot from 1 to 4, and mapBindings fills an array of five by those slots, with the root in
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

public class PaymentDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so the binding counts as pending from the moment it is built.
     */
    private long dirtyFlags = -1;
    public final TextView messageText;
    public final TextView okButton;
    private final LinearLayout rootLayout;
    public final TextView rateUsButton;
    public final TextView paymentTypeText;

    static {

        // Slots 1 to 4 follow the listing order; with slot 0 for the root the array needs 5
        // entries.
        viewsWithIds.put(R.id.txt_payment_type, 1);
        viewsWithIds.put(R.id.txt_msg, 2);
        viewsWithIds.put(R.id.btn_ok, 3);
        viewsWithIds.put(R.id.btn_rate_us, 4);
        includes = null;
    }

    public PaymentDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);

        this.okButton = (TextView) bindings[3];
        this.messageText = (TextView) bindings[2];
        this.rateUsButton = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag after mapping, before setRootTag attaches this binding to
        // the root.
        this.rootLayout.setTag(null);
        this.paymentTypeText = (TextView) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    public static PaymentDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0".
        final Object tag = view.getTag();
        // The tag must be exactly the payment_dialog marker; an untagged view fails here as well
        // and throws.
        if (!"layout/payment_dialog_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new PaymentDialogBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind until executeBindings resets it.
            dirtyFlags = 0x1l;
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
            // Read and reset happen under one lock, matching invalidateAll, so no concurrent
            // invalidation is lost midway.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
