/*
 * Returns the fragment it was built with, the owner whose ViewModelStore
 * HomeViewModelStoreProvider reads for the home view model.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public HomeOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
