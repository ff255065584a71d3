package tasks;

import android.view.View;

import app.binding.ItemRetryBinding;

/**
 * A reader page whose image failed to load: hides the image and shows the retry button.
 */
public final class ShowRetryButton implements Runnable {
    public final ItemRetryBinding binding;

    public ShowRetryButton(ItemRetryBinding binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        binding.pgIvView.setVisibility(View.GONE);
        binding.retryContainer.setVisibility(View.VISIBLE);
        binding.btRetry.setVisibility(View.VISIBLE);
    }
}
