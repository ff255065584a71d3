package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Inflates the layout from getLayoutId through data binding. The binding is held only from
 * onCreateView until S.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {
    public T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        y.e_2.f(inflater, "inflater");
        LayoutInflater layoutInflater = this.d0_3;
        // Uses the inflater cached in d0_3, or builds one with e0(null) when none is cached yet.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater == null ? e0(null) : layoutInflater,
                getLayoutId(), container, false, null);
        binding = (T) inflated;
        y.e_2.d(inflated);
        return inflated.c;
    }

    @Override
    public void S() {
        V = true;
        // binding is null after S, so callbacks that still read it after that point get null.
        binding = null;
    }

    public abstract int getLayoutId();
}
