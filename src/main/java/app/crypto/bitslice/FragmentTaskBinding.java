/*
 * Holds typed references to the views of the fragment_task screen: a header, a task container with
 * seven task rows, keep-apps, rate and subscribe rows, a notification list, an earn-more label,
 * eight further rows and a banner ad. A static table assigns each of the 24 view ids a slot from 1
 * to 24, and mapBindings walks the inflated tree into an array of 25 by those slots. The
 * constructor casts every slot into its field, clears the root's marker tag and attaches itself to
 * the root. With no variables, the bind cycle only sets and clears a dirty flag.
 */
package app.crypto.bitslice;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.green.money.wallet.app.R;

public class FragmentTaskBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final AdView adView;
    public final TextView earnMoreText;
    public final LinearLayout headerLayout;
    public final LinearLayout keepAppsLayout;
    public final RecyclerView notificationList;

    /**
     * Starts nonzero at -1, so hasPendingBindings is true from the start.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;
    public final LinearLayout rateLayout;
    public final LinearLayout rateUsLayout;
    public final LinearLayout subscribeLayout;
    public final LinearLayout task1Layout;
    public final LinearLayout task2Layout;
    public final LinearLayout task3Layout;
    public final LinearLayout task4Layout;
    public final LinearLayout task5Layout;
    public final LinearLayout task6Layout;
    public final LinearLayout task7Layout;
    public final LinearLayout taskViewLayout;
    public final LinearLayout view1Layout;
    public final LinearLayout view2Layout;
    public final LinearLayout view3Layout;
    public final LinearLayout view4Layout;
    public final LinearLayout view5Layout;
    public final LinearLayout view6Layout;
    public final LinearLayout view7Layout;
    public final LinearLayout view8Layout;

    static {

        // Slot 0 is reserved for the root, so the 24 ids here take slots 1 to 24 and the array
        // passed to mapBindings needs 25 entries.
        viewsWithIds.put(R.id.txt_dailyTaskHeader, 1);
        viewsWithIds.put(R.id.lin_taskView, 2);
        viewsWithIds.put(R.id.lin_task1, 3);
        viewsWithIds.put(R.id.lin_task2, 4);
        viewsWithIds.put(R.id.lin_task3, 5);
        viewsWithIds.put(R.id.lin_task4, 6);
        viewsWithIds.put(R.id.lin_task5, 7);
        viewsWithIds.put(R.id.lin_task6, 8);
        viewsWithIds.put(R.id.lin_task7, 9);
        viewsWithIds.put(R.id.lin_keepApps, 10);
        viewsWithIds.put(R.id.ll_rate, 11);
        viewsWithIds.put(R.id.lin_rateus, 12);
        viewsWithIds.put(R.id.lin_subscrible, 13);
        viewsWithIds.put(R.id.rec_notification, 14);
        viewsWithIds.put(R.id.txt_earnMore, 15);
        // The view rows are listed out of number order, so their slots do not follow their names:
        // lin_view2 is slot 16, lin_view7 slot 17, and lin_view1 only comes at slot 21.
        viewsWithIds.put(R.id.lin_view2, 16);
        viewsWithIds.put(R.id.lin_view7, 17);
        viewsWithIds.put(R.id.lin_view5, 18);
        viewsWithIds.put(R.id.lin_view6, 19);
        viewsWithIds.put(R.id.lin_view3, 20);
        viewsWithIds.put(R.id.lin_view1, 21);
        viewsWithIds.put(R.id.lin_view4, 22);
        viewsWithIds.put(R.id.lin_view8, 23);
        viewsWithIds.put(R.id.adView1, 24);
        includes = null;
    }

    public FragmentTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 25, includes, viewsWithIds);

        this.adView = (com.google.android.gms.ads.AdView) bindings[24];
        this.keepAppsLayout = (LinearLayout) bindings[10];
        this.rateUsLayout = (LinearLayout) bindings[12];
        this.subscribeLayout = (LinearLayout) bindings[13];
        // The seven task rows sit in slots 3 to 9 in name order, since lin_task1 to lin_task7 were
        // listed one after another.
        this.task1Layout = (LinearLayout) bindings[3];
        this.task2Layout = (LinearLayout) bindings[4];
        this.task3Layout = (LinearLayout) bindings[5];
        this.task4Layout = (LinearLayout) bindings[6];
        this.task5Layout = (LinearLayout) bindings[7];
        this.task6Layout = (LinearLayout) bindings[8];
        this.task7Layout = (LinearLayout) bindings[9];
        this.taskViewLayout = (LinearLayout) bindings[2];
        // Each viewN field reads the slot its id was given above, for example view1Layout from
        // slot 21 and view4Layout from slot 22, not from slots in name order.
        this.view1Layout = (LinearLayout) bindings[21];
        this.view2Layout = (LinearLayout) bindings[16];
        this.view3Layout = (LinearLayout) bindings[20];
        this.view4Layout = (LinearLayout) bindings[22];
        this.view5Layout = (LinearLayout) bindings[18];
        this.view6Layout = (LinearLayout) bindings[19];
        this.view7Layout = (LinearLayout) bindings[17];
        this.view8Layout = (LinearLayout) bindings[23];
        this.rateLayout = (LinearLayout) bindings[11];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout marker tag after mapping; setRootTag below then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        // The notification list comes from slot 14, rec_notification's entry in the table.
        this.notificationList = (RecyclerView) bindings[14];
        this.headerLayout = (LinearLayout) bindings[1];
        this.earnMoreText = (TextView) bindings[15];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending until executeBindings runs.
            dirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Guarded by the same lock as the writes in invalidateAll and executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that no variable id is accepted here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field change ever triggers a rebind, since nothing observable is bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are reset.
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing inside one lock means an invalidateAll from another thread is
            // either cleared with this pass or kept for the next.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FragmentTaskBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0".
        final Object tag = view.getTag();
        // Calling equals on the literal makes an untagged view fail the check and throw, instead
        // of a NullPointerException.
        if (!"layout/fragment_task_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FragmentTaskBinding(bindingComponent, view);
    }
}
