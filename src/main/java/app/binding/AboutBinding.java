package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bakaman.manga.comics.book.R;

public class AboutBinding extends AboutBaseBinding {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 4 matches the bindings array: root 0, included title 1, tvAboutApp 2, rvAbout
        // 3.
        sIncludes = new ViewDataBinding.c_2(4);
        // The include's slot 1 and its layout must agree with the cast of bindings[1] in the
        // constructor.
        sIncludes.a(0, new String[]{"item_details_title_chapter"}, new int[]{1}, new int[]{R.layout.item_details_title_chapter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAboutApp, 2);
        sViewsWithIds.put(R.id.rvAbout, 3);
    }

    public long mDirtyFlags = -1L;

    public AboutBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, j(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AboutBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Uses the overload that takes the included binding first. The local field count is 1
        // here, unlike 0 in the other bindings.
        super(bindingComponent, root, 1, (app.binding.TextLayoutBaseBinding) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[2]);
        // the included title layout is contained in this binding
        if (titleChapterBinding != null) {
            titleChapterBinding.i = this;
        }
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        titleChapterBinding.c();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked only after the own flags, outside this lock.
        if (titleChapterBinding.e()) {
            return true;
        }
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
            // The flag value differs from the single-view bindings. The included binding is then
            // reset by its own g() before l().
            this.mDirtyFlags = 0x2L;
        }
        titleChapterBinding.g();
        l();
    }

    @Override
    public boolean m(int index, Object asObject) {
        return true;
    }
}
