/*
 * Holds typed references to the views of the fragment_redeem_now form: the back image, two payment
 * radio buttons, wallet number and amount fields, an upload area with barcode image and browse
 * button, a submit button and a banner ad. The static table gives each of ten view ids a slot,
 * mapBindings fills an array of eleven by those slots, and the constructor casts each slot into
 * its field before tagging the root. No variables are bound, so invalidateAll, hasPendingBindings
 * and executeBindings only raise, read and clear one dirty flag.
 */
package app.crypto.bitslice;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.green.money.wallet.app.R;

public class FragmentRedeemNowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots run from 1 to 10 in the order listed; slot 0 is kept for the root, which is why 11
        // is passed to mapBindings.
        viewsWithIds.put(R.id.imageView_withdraw_back, 1);
        viewsWithIds.put(R.id.radio_bitcoin, 2);
        viewsWithIds.put(R.id.radio_paytm, 3);
        viewsWithIds.put(R.id.editText_withdraw_wallet_number, 4);
        viewsWithIds.put(R.id.editText_withdraw_wallet_amount, 5);
        viewsWithIds.put(R.id.ll_upload, 6);
        viewsWithIds.put(R.id.img_barcode, 7);
        viewsWithIds.put(R.id.btn_browes, 8);
        viewsWithIds.put(R.id.button_withdraw_submit, 9);
        viewsWithIds.put(R.id.adView1, 10);
    }

    // views
    public final com.google.android.gms.ads.AdView adView;
    public final android.widget.Button browseButton;
    public final android.widget.Button submitButton;
    public final android.widget.EditText walletAmountEdit;
    public final android.widget.EditText walletNumberEdit;
    public final android.widget.ImageView backImage;
    public final android.widget.ImageView barcodeImage;
    public final android.widget.LinearLayout uploadLayout;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RadioButton bitcoinRadio;
    public final android.widget.RadioButton paytmRadio;

    /**
     * Initial -1 is nonzero, so the binding reads as pending from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public FragmentRedeemNowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        // The ad comes from the last slot, 10, because adView1 was listed last in the table.
        this.adView = (com.google.android.gms.ads.AdView) bindings[10];
        this.browseButton = (android.widget.Button) bindings[8];
        this.submitButton = (android.widget.Button) bindings[9];
        this.walletAmountEdit = (android.widget.EditText) bindings[5];
        this.walletNumberEdit = (android.widget.EditText) bindings[4];
        this.backImage = (android.widget.ImageView) bindings[1];
        this.barcodeImage = (android.widget.ImageView) bindings[7];
        this.uploadLayout = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout marker tag once mapping is done; setRootTag then links this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.bitcoinRadio = (android.widget.RadioButton) bindings[2];
        this.paytmRadio = (android.widget.RadioButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to a nonzero value so hasPendingBindings returns true until the
                // scheduled executeBindings clears it.
                dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings take, so the answer
            // reflects their latest write.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id, whatever its value, was taken by
        // this binding.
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
        synchronized(this) {
            // Taking the value and zeroing it inside one lock keeps a concurrent invalidateAll
            // from being lost between the read and the reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static FragmentRedeemNowBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0".
        final Object tag = view.getTag();
        // A missing tag fails here too, since equals is called on the literal; the exception
        // message then shows "null".
        if(!"layout/fragment_redeem_now_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FragmentRedeemNowBinding(bindingComponent, view);
    }
}
