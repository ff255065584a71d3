/*
 * Binds the native ad layout, in which a FrameLayout root holds a NativeAdView and nine asset
 * views; mapBindings gathers them into an eleven-slot array using the id table. The constructor
 * casts each slot to its widget type and passes the views in NativeAdBaseBinding's parameter
 * order, then clears the root tag and registers the binding. mDirtyFlags, guarded by this object's
 * lock, is set by invalidateAll and cleared by executeBindings; no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import bakaman.manga.comics.book.R;

public class NativeAdBinding extends NativeAdBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide the casts in the constructor: slot 1 must hold a NativeAdView,
        // 7 a MediaView, 5 a RatingBar and 10 a Button, or the casts throw ClassCastException.
        sViewsWithIds.put(R.id.nativeAdView, 1);
        sViewsWithIds.put(R.id.ad_app_icon, 2);
        sViewsWithIds.put(R.id.ad_headline, 3);
        sViewsWithIds.put(R.id.ad_advertiser, 4);
        sViewsWithIds.put(R.id.ad_stars, 5);
        sViewsWithIds.put(R.id.ad_body, 6);
        sViewsWithIds.put(R.id.ad_media, 7);
        sViewsWithIds.put(R.id.ad_price, 8);
        sViewsWithIds.put(R.id.ad_store, 9);
        sViewsWithIds.put(R.id.ad_call_to_action, 10);
    }

    public long mDirtyFlags = -1L;

    public NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0, plus the ten ids numbered 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to parameter: 4 advertiser, 2 icon, 6 body, 10 call to action, 3 headline, 7 media,
        // 8 price, 5 stars, 9 store, 0 root and 1 NativeAdView.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.Button) bindings[10], (android.widget.TextView) bindings[3], (com.google.android.gms.ads.nativead.MediaView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.RatingBar) bindings[5], (android.widget.TextView) bindings[9], (android.widget.FrameLayout) bindings[0], (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]);
        // rootLayout is slot 0, the root FrameLayout.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object asObject) {
        return true;
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
