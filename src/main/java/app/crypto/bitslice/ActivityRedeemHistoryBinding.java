/*
 * Wraps the inflated activity_redeem_history root, a RelativeLayout, and exposes its back button,
 * history list and ad view as typed fields. The constructor finds these once through mapBindings.
 * The root is kept private, and no value is bound to any view, so a rebind only clears the dirty
 * flags.
 */
package app.crypto.bitslice;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.green.money.wallet.app.R;

/**
 * Typed view references for layout activity_redeem_history.
 */
public class ActivityRedeemHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags = -1;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView backButton;
    public final android.support.v7.widget.RecyclerView redeemRecycler;
    public final com.google.android.gms.ads.AdView adView;

    static {

        viewsWithIds.put(R.id.img_back, 1);
        viewsWithIds.put(R.id.rec_redeemHistory, 2);
        viewsWithIds.put(R.id.adView1, 3);
        includes = null;
    }

    public ActivityRedeemHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Four slots: the root at 0, placed there by its _0 tag suffix, then img_back,
        // rec_redeemHistory and adView1 at 1 to 3, as registered in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.redeemRecycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.adView = (com.google.android.gms.ads.AdView) bindings[3];

        setRootTag(root);
        // Sets the flags to 0x2 and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    public static ActivityRedeemHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/activity_redeem_history_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityRedeemHistoryBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    // This layout declares no variables that setVariable knows by id.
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
        // Reads and zeroes the flags under the same lock as invalidateAll, so a request made
        // meanwhile is either seen now or left for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
