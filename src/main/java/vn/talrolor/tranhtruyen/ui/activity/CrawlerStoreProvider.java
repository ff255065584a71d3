/*
 * Returns the activity's ViewModelStore when called, as the store producer for
 * ActivityCrawRecycleView's CrawlerViewModel, so the view model is kept in that activity's store.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CrawlerStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CrawlerStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Throws a NullPointerException naming viewModelStore if the store is null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
