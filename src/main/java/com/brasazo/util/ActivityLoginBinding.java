/*
 * Data-binding class for activity_login. The constructor walks the inflated root once with
 * mapBindings, fills slot 0 with the root layout and slots 1 to 4 with the views whose ids
 * viewsWithIds lists, and exposes them as final fields. The layout binds no variables, so
 * setVariable and onFieldChange accept nothing, and executeBindings only clears the dirty flags
 * that invalidateAll sets.
 */
package com.brasazo.util;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.green.money.wallet.app.R;

/**
 * Typed view references for layout activity_login.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags = -1;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.EditText emailInput;
    public final android.widget.EditText passwordInput;
    public final android.widget.Button logInButton;
    public final android.widget.TextView signUpText;

    static {

        viewsWithIds.put(R.id.edt_email, 1);
        viewsWithIds.put(R.id.edt_password, 2);
        viewsWithIds.put(R.id.btn_logIn, 3);
        viewsWithIds.put(R.id.txt_signUp, 4);
        includes = null;
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // 5 is the slot count: the root plus the four mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailInput = (android.widget.EditText) bindings[1];
        this.passwordInput = (android.widget.EditText) bindings[2];
        this.logInButton = (android.widget.Button) bindings[3];
        this.signUpText = (android.widget.TextView) bindings[4];

        setRootTag(root);
        invalidateAll();
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Any other tag, including none, means the view is not a root inflated from this layout,
        // and binding fails with a RuntimeException.
        if (!"layout/activity_login_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the same lock as the read-and-clear in executeBindings, so both see a
            // consistent value.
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
        // No observable fields are bound, so no field change ever asks for a rebind.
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
