/*
 * Turns the inflated main-screen layout into a binding. mapBindings fills a twelve-slot array: the
 * root at 0, the toolbar's container at 1, the included toolbar binding at 2, and id-mapped views
 * at 3 to 11. The constructor then hands those slots to the parent. The binding has no variables
 * of its own, and its dirty flag only records that a rebind is due. Invalidation, pending checks
 * and execution are all passed on to the included toolbar binding, so the two stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import bakaman.manga.comics.book.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the home screen with one included toolbar; its own views carry no expressions.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots; the include on slot 1 fills slot 2 with the item_toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"item_toolbar"}, new int[]{2}, new int[]{R.layout.item_toolbar});
        // Only the ids listed here get a slot, so a new view the code needs must be added here and
        // the array size passed to mapBindings raised.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.tvTileAnimeViewed, 4);
        sViewsWithIds.put(R.id.tvViewMore, 5);
        sViewsWithIds.put(R.id.recycler_view_readed, 6);
        sViewsWithIds.put(R.id.rlContainerMain, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.vH, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.crawlerBt, 11);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 12 must equal the highest slot used plus one; slot 11 is crawlerBt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; arguments follow the parent's order, so slot 11 comes
        // before slot 1.
        super(bindingComponent, root, 1
                ,(AppBarLayout) bindings[3], (Button) bindings[11]
                ,(RelativeLayout) bindings[1], (ToolbarBaseBinding) bindings[2]
                ,(RecyclerView) bindings[6], (RelativeLayout) bindings[7]
                ,(TabLayout) bindings[8], (TextView) bindings[4]
                ,(TextView) bindings[5], (View) bindings[9]
                ,(ViewPager) bindings[10]
        );
        // rlContainer is slot 1, the view that holds the toolbar include.
        this.rlContainer.setTag(null);
        // the included toolbar reports its pending bindings to this binding
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, so requestRebind sees a fully built binding with the toolbar already
        // contained.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets.
            mDirtyFlags = 0x2L;
        }
        // Called without the null check the constructor makes, so the include must exist.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and keeps nothing, so a caller that sets a variable gets true but no
        // view changes.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar runs, so an invalidate that arrives during that
            // run leaves fresh pending work.
            mDirtyFlags = 0;
        }
        // This binding writes nothing itself and only passes on to the toolbar.
        executeBindingsOn(toolbarInclude);
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
