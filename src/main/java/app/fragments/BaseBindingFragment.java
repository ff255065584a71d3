package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates the layout from getLayoutId through data binding. The binding is held only from
 * onCreateView until onDestroyView.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {
    public T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        // Uses the fragment's cached inflater, or builds one when none is cached yet.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater,
                getLayoutId(), container, false, null);
        binding = (T) inflated;
        Intrinsics.checkNotNull(inflated);
        return inflated.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is null after onDestroyView, so callbacks that read it later get null.
        binding = null;
    }

    public abstract int getLayoutId();
}
