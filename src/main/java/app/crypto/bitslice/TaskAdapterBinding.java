/*
 * Binds the task_adapter layout, whose only tracked view is its root LinearLayout. There is no id
 * table, so mapBindings fills a one-entry array with just the root, which becomes taskLayout. As
 * in the other bindings, no variables are bound, and invalidateAll, hasPendingBindings and
 * executeBindings only raise, test and clear a dirty flag.
 */
package app.crypto.bitslice;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class TaskAdapterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Left null because no child view has an id to map; only the root slot is filled.
     */
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1;
    public final LinearLayout taskLayout;

    static {

        includes = null;
    }

    public TaskAdapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // With no id table, slot 0, the root, is the only entry, so the count is 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.taskLayout = (LinearLayout) bindings[0];
        // Here the root itself is taskLayout, so clearing its tag removes the layout marker from
        // the root before setRootTag attaches this binding.
        this.taskLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public static TaskAdapterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0".
        final Object tag = view.getTag();
        // Only a root tagged as task_adapter passes; an untagged view also fails and throws.
        if (!"layout/task_adapter_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new TaskAdapterBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero flag makes hasPendingBindings true until executeBindings zeroes it.
            dirtyFlags = 0x8l;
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
            // Copy and reset share the lock used by invalidateAll, keeping the flag consistent
            // across threads.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
