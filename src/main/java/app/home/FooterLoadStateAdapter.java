/*
 * Draws the footer row of a paged list, showing a progress bar while a page loads and a retry
 * button with error text otherwise. The Paging LoadStateAdapter decides when the footer exists and
 * calls onCreateViewHolder and onBindViewHolder with the current LoadState. Creating a holder
 * inflates item_footer and attaches a NavigationClickListener, built from this adapter, to its
 * retry button a single time. Binding only toggles visibility of three views from the state. The
 * constructor's callback is kept in onRetry, and retryAction wraps it as a Runnable.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import app.binding.AbstractLoadingBinding;
import app.ui.NavigationClickListener;

import bakaman.manga.comics.book.R;


import androidx.databinding.DataBindingUtil;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FooterLoadStateAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {

  /**
   * Kotlin function with no arguments and no meaningful result, supplied by the adapter's creator.
   */
  public final Function0<Unit> onRetry;

  public FooterLoadStateAdapter(Function0<Unit> onRetry) {
    this.onRetry = onRetry;
  }

  // The footer's retry button runs onRetry.
  public final Runnable retryAction = new Runnable() {
    @Override
    public void run() {
      // The Unit result is discarded; the Runnable only forwards the call.
      onRetry.invoke();
    }
  };

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, LoadState loadState) {
    // This cast holds because only FooterViewHolder is created by onCreateViewHolder.
    FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
    Intrinsics.checkNotNullParameter(loadState, "loadState");
    AbstractLoadingBinding abstractLoadingBinding = footerViewHolder.binding;
    View progressBar = abstractLoadingBinding.loadingBar;
    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
    // The progress bar shows only for LoadState.Loading. The retry button and error text always take the
    // opposite value. Every other state, whatever it is, shows retry and error.
    progressBar.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
    View buttonRetry = abstractLoadingBinding.retryButton;
    Intrinsics.checkNotNullExpressionValue(buttonRetry, "buttonRetry");
    // Example: LoadState.Error gives progress GONE, retry VISIBLE, error VISIBLE;
    // LoadState.Loading gives the reverse.
    buttonRetry.setVisibility(loadState instanceof LoadState.Loading ? View.GONE : View.VISIBLE);
    View textViewError = abstractLoadingBinding.errorText;
    Intrinsics.checkNotNullExpressionValue(textViewError, "textViewError");
    textViewError.setVisibility(loadState instanceof LoadState.Loading ? View.GONE : View.VISIBLE);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
    // The state is checked for null but not used; every state gets the same footer layout.
    Intrinsics.checkNotNullParameter(loadState, "loadState");
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    AbstractLoadingBinding inflate =
            (AbstractLoadingBinding)
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_footer, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…          false\n        )");
    return new FooterViewHolder(inflate);
  }

  /**
   * Inner class so the click listener created in its constructor can be handed the enclosing
   * adapter.
   */
  public final class FooterViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE = 0;

    public final AbstractLoadingBinding binding;

    public FooterViewHolder(AbstractLoadingBinding binding_) {
      super(binding_.getRoot());
      binding = binding_;
      // Attached once at creation rather than per bind, since the listener depends only on the
      // adapter, not on the load state.
      binding_.retryButton.setOnClickListener(
              new NavigationClickListener(FooterLoadStateAdapter.this));
    }
  }
}
