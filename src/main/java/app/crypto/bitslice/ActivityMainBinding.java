/*
 * Wraps the inflated activity_main root and hands out its drawer, pager, tab bar, balance text,
 * menu and notification icons, header and navigation list as typed fields. The constructor looks
 * every view up once through mapBindings, using the id-to-slot table filled in the static block.
 * It then clears the root's layout tag and schedules a first rebind. Dirty flags guarded by the
 * object's lock record pending work; executeBindings only resets them, since no view here takes a
 * bound value.
 */
package app.crypto.bitslice;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.brasazo.activity.MainActivity;
import com.green.money.wallet.app.R;

/**
 * Typed view references for layout activity_main.
 */
public class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots in the array mapBindings returns; slot 0 is left for the root, and 1
     * to 7 match the fields assigned below.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final android.support.v4.view.ViewPager viewPager;
    public final TabBar tabLayout;
    public final android.widget.TextView balanceText;
    public final android.widget.ImageView imgMenu;
    public final android.widget.LinearLayout linHeaderBalance;
    public final android.widget.ImageView imgNotification;
    public final android.support.v7.widget.RecyclerView navRecycler;
    private MainActivity handler;

    static {

        viewsWithIds.put(R.id.viewPager, 1);
        viewsWithIds.put(R.id.tabLayout, 2);
        viewsWithIds.put(R.id.txt_balance, 3);
        viewsWithIds.put(R.id.img_menu, 4);
        viewsWithIds.put(R.id.lin_headerBalance, 5);
        viewsWithIds.put(R.id.img_notification, 6);
        viewsWithIds.put(R.id.nav_recycler, 7);
        includes = null;
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // 8 is the root plus the seven id-mapped views; a view whose type differs from its field
        // fails with a ClassCastException in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);

        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // The tag is cleared after bind has checked it, so a second bind on this root sees null
        // and throws.
        this.drawerLayout.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        this.tabLayout = (TabBar) bindings[2];
        this.balanceText = (android.widget.TextView) bindings[3];
        this.imgMenu = (android.widget.ImageView) bindings[4];
        this.linHeaderBalance = (android.widget.LinearLayout) bindings[5];
        this.imgNotification = (android.widget.ImageView) bindings[6];
        this.navRecycler = (android.support.v7.widget.RecyclerView) bindings[7];

        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/activity_main_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

    public void setHandler(MainActivity handler) {
        this.handler = handler;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
