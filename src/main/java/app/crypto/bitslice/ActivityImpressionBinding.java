/*
 * Gives the activity_impression layout direct, typed references to its views, so no findViewById
 * lookups are needed. A static table assigns each view id a slot number, and mapBindings fills an
 * array by those slots while it walks the inflated tree. The constructor casts each slot to its
 * field, tags the root and marks the binding dirty. The layout has no variables, so the bind cycle
 * only moves a dirty flag: invalidateAll raises it and requests a rebind, and executeBindings
 * clears it.
 */
package app.crypto.bitslice;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.green.money.wallet.app.R;

public class ActivityImpressionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final AdView adView;
    public final TextView clickCountText;
    public final TextView clickLabelText;
    public final Button earnNowButton;

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings already reports true before the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public final TextView impressionCountText;
    public final LinearLayout impressionLayout;
    public final TextView impressionLabelText;
    private final RelativeLayout rootLayout;
    public final AdView secondAdView;
    public final TextView timerText;

    static {

        // Slot numbers start at 1 because slot 0 always holds the root; the highest slot, 9, is
        // why the constructor asks mapBindings for an array of 10.
        viewsWithIds.put(R.id.adView3, 1);
        viewsWithIds.put(R.id.ll_impression, 2);
        viewsWithIds.put(R.id.txt_imp, 3);
        viewsWithIds.put(R.id.tv_impression_count, 4);
        viewsWithIds.put(R.id.txt_click, 5);
        viewsWithIds.put(R.id.tv_click_count, 6);
        viewsWithIds.put(R.id.timer_textview, 7);
        viewsWithIds.put(R.id.earn_now_button, 8);
        viewsWithIds.put(R.id.adView1, 9);
        includes = null;
    }

    public ActivityImpressionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);

        // The ad ids cross over here: adView1 was given slot 9 and becomes adView, while adView3
        // was given slot 1 and becomes secondAdView.
        this.adView = (com.google.android.gms.ads.AdView) bindings[9];
        this.secondAdView = (com.google.android.gms.ads.AdView) bindings[1];
        this.earnNowButton = (Button) bindings[8];
        this.impressionLayout = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout marker tag from the root after mapping has used it; setRootTag below
        // then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.timerText = (TextView) bindings[7];
        this.clickCountText = (TextView) bindings[6];
        this.impressionCountText = (TextView) bindings[4];
        this.clickLabelText = (TextView) bindings[5];
        this.impressionLabelText = (TextView) bindings[3];

        setRootTag(root);
        invalidateAll();
    }

    public static ActivityImpressionBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0".
        final Object tag = view.getTag();
        // Because equals is called on the literal, a view with no tag fails the check and throws,
        // with "null" in the message, rather than a NullPointerException; only the root of
        // activity_impression passes.
        if (!"layout/activity_impression_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityImpressionBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; the lock matches the one in hasPendingBindings
            // and executeBindings, so a flag set here is seen by both.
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
            // The read and the reset happen under one lock, so an invalidateAll on another thread
            // lands either before (and is cleared) or after (and stays pending), never halfway.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
