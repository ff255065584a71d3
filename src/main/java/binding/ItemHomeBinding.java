/*
 * Data binding for item_home that extends ViewDataBinding directly. The constructor maps three
 * views into a four-slot array, stores them in its own final fields, then marks itself pending. No
 * variables or observable fields are ever bound.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bakaman.manga.comics.book.R;

/**
 * Binding for item_home, a title card of the home list: cover, title and last chapter.
 */
public class ItemHomeBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 2 and 3 map to the image, title and chapter views read in the constructor.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_chapter, 3);
    }

    public static final int DEFAULT_INDEX = 0;
    public final ImageView imageView;
    public final TextView textTitle;
    public final TextView textChapter;
    /**
     * All bits stay set until invalidateAll in the constructor sets the value to 1;
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;

    public ItemHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (ImageView) bindings[1];
        this.textTitle = (TextView) bindings[2];
        this.textChapter = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared just before this, and setRootTag then ties this binding to the
        // root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound; a pass only clears the flags
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
