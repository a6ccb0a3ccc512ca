/*
 * Wraps the inflated fragment_invite root and binds one value, the user id, into txt_userId; the
 * share and copy buttons and the ad view are plain typed fields. setUserId and invalidateAll set
 * bits in dirtyFlags under the object's lock and request a rebind. executeBindings then copies and
 * clears those bits before writing the text.
 */
package app.crypto.bitslice;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.green.money.wallet.app.R;

/**
 * Typed view references for layout fragment_invite.
 */
public class FragmentInviteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags = -1;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView userIdText;
    public final android.widget.Button shareButton;
    public final android.widget.Button copyLinkButton;
    public final com.google.android.gms.ads.AdView adView;
    /**
     * Read by executeBindings; stays null until setUserId is called.
     */
    private String userId;

    static {

        viewsWithIds.put(R.id.txt_userId, 1);
        viewsWithIds.put(R.id.btn_share, 2);
        viewsWithIds.put(R.id.btn_copyLink, 3);
        viewsWithIds.put(R.id.adView1, 4);
        includes = null;
    }

    public FragmentInviteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userIdText = (android.widget.TextView) bindings[1];
        this.shareButton = (android.widget.Button) bindings[2];
        this.copyLinkButton = (android.widget.Button) bindings[3];
        this.adView = (com.google.android.gms.ads.AdView) bindings[4];

        setRootTag(root);
        invalidateAll();
    }

    public static FragmentInviteBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/fragment_invite_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FragmentInviteBinding(bindingComponent, view);
    }

    /**
     * Shows the id in txt_userId at the next rebind.
     */
    public void setUserId(String userId) {
        this.userId = userId;
        synchronized (this) {
            // Bit 0x1 marks the user id as changed; the OR keeps a pending 0x2 from invalidateAll.
            dirtyFlags |= 0x1l;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, but no update is lost because executeBindings
            // tests both bits with the 0x3 mask.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after setUserId("42") the flags are 0x1, 0x1 & 0x3 is nonzero, and the text
        // becomes 42. Right after construction the flags are 0x2, so the still-null userId is
        // written.
        if ((dirtyFlags & 0x3l) != 0) {
            this.userIdText.setText(userId);
        }
    }
}
