package runnables;

import android.view.View;

import java.util.List;

import app.binding.ActivityMainBinding;
import bakaman.manga.comics.book.R;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;

/**
 * Shows the main screen's recently-read row (its title, "view more" and the list) only when
 * something has been read.
 */
public final class ReadListRunnable implements Runnable {
    public final List list;
    public final MainActivity activity;

    public ReadListRunnable(List list, MainActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public void run() {
        int visibility = list.isEmpty() ? View.GONE : View.VISIBLE;
        ActivityMainBinding binding = activity.getBinding();
        activity.findViewById(R.id.tvTileAnimeViewed).setVisibility(visibility);
        binding.tvViewMore.setVisibility(visibility);
        binding.recyclerView.setVisibility(visibility);
    }
}
