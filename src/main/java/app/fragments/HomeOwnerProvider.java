package app.fragments;

import androidx.fragment.app.Fragment;

/**
 * Supplies this fragment itself as the owner of the view model store.
 */
public final class HomeOwnerProvider extends ka.k_2 implements ja.a_2 {
    public final Fragment fragment;

    @Override
    public Object c() {
        return fragment;
    }

    public HomeOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
