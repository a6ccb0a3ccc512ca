/*
 * Wraps the inflated fragment_offer root and exposes its reward button and two lists,
 * notifications and tasks, as typed fields assigned once from mapBindings. With no bound values,
 * invalidateAll and executeBindings only set and clear the dirty flags.
 */
package app.crypto.bitslice;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.green.money.wallet.app.R;

/**
 * Typed view references for layout fragment_offer.
 */
public class FragmentOfferBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags = -1;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.Button rewardButton;
    public final android.support.v7.widget.RecyclerView notificationList;
    public final android.support.v7.widget.RecyclerView taskList;

    static {

        viewsWithIds.put(R.id.btn_reward, 1);
        // The field named notificationList sits on rec_notification, the same view id
        // FragmentNotificationBinding uses in its own layout; ids only need to be unique within
        // one layout.
        viewsWithIds.put(R.id.rec_notification, 2);
        viewsWithIds.put(R.id.rec_task, 3);
        includes = null;
    }

    public FragmentOfferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Four slots: the root at index 0, then btn_reward, rec_notification and rec_task at 1 to
        // 3; an id missing from the layout leaves its field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // bind checked this tag before the constructor ran; once it is cleared, binding the same
        // root again throws.
        this.rootLayout.setTag(null);
        this.rewardButton = (android.widget.Button) bindings[1];
        this.notificationList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.taskList = (android.support.v7.widget.RecyclerView) bindings[3];

        setRootTag(root);
        invalidateAll();
    }

    public static FragmentOfferBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/fragment_offer_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FragmentOfferBinding(bindingComponent, view);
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
        // No observable object is tracked, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
