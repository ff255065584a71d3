/*
 * Returns the activity's default ViewModelProvider factory on each call, as the factory producer
 * that ActivityCrawRecycleView gives to ViewModelLazy for SearchViewModel.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SearchFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
