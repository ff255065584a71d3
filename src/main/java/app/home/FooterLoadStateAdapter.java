package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import aa.k_2;
import app.binding.AbstractLoadingBinding;
import app.ui.NavigationClickListener;

import bakaman.manga.comics.book.R;

import ja.a_2;

import app.crashlytics.a0_2;
import app.crashlytics.b0_2;

/**
 * Footer rows that show loading progress or a retry button with error text.
 */
public final class FooterLoadStateAdapter extends b0_2 {

  public final a_2<k_2> onRetry;

  public FooterLoadStateAdapter(a_2<k_2> onRetry) {
    this.onRetry = onRetry;
  }

  @Override
  public void y(RecyclerView.a0_2 holder, a0_2 loadState) {
    // This cast holds because z only ever creates FooterViewHolder.
    FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
    y.e_2.f(loadState, "loadState");
    AbstractLoadingBinding abstractLoadingBinding = footerViewHolder.binding;
    View progressBar = abstractLoadingBinding.progressBar;
    y.e_2.e(progressBar, "progressBar");
    // The progress bar shows only for a0_2.b_2. The retry button and error text always take the
    // opposite value. Every other state, whatever it is, shows retry and error.
    progressBar.setVisibility(loadState instanceof a0_2.b_2 ? 0 : 8);
    View buttonRetry = abstractLoadingBinding.buttonRetry;
    y.e_2.e(buttonRetry, "buttonRetry");
    buttonRetry.setVisibility(loadState instanceof a0_2.b_2 ? 8 : 0);
    View textViewError = abstractLoadingBinding.textViewError;
    y.e_2.e(textViewError, "textViewError");
    textViewError.setVisibility(loadState instanceof a0_2.b_2 ? 8 : 0);
  }

  @Override
  public RecyclerView.a0_2 z(ViewGroup parent, a0_2 loadState) {
    // The same layout is inflated whatever loadState is, since bind sets visibility later.
    y.e_2.f(loadState, "loadState");
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    int noChildId = AbstractLoadingBinding.NO_CHILD_ID;
    androidx.databinding.b_2 component = androidx.databinding.d_2.a;
    AbstractLoadingBinding inflate =
            (AbstractLoadingBinding)
                    ViewDataBinding.f(layoutInflater, R.layout.item_footer, parent, false, null);
    y.e_2.e(inflate, "inflate(\n            Lay…          false\n        )");
    return new FooterViewHolder(inflate);
  }

  public final class FooterViewHolder extends RecyclerView.a0_2 {

    public static final int DEFAULT_VALUE = 0;

    public final AbstractLoadingBinding binding;

    public FooterViewHolder(AbstractLoadingBinding binding_) {
      super(binding_.c);
      binding = binding_;
      // Attached once per holder rather than per bind, since it refers only to the adapter and not
      // to a position.
      binding_.buttonRetry.setOnClickListener(
              new NavigationClickListener(FooterLoadStateAdapter.this));
    }
  }
}
