/*
 * Feeds list updates into AnimeReatedActivity: each value is cast to a List, the loading-status
 * label is toggled, the list is submitted to the activity's adapter, and the activity's
 * onListShown is then called.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import bakaman.manga.comics.book.R;

import java.util.List;

import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;

public final class AnimeReatedObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final AnimeReatedActivity activity;

    /**
     * Both branches call showList, so kind does not change the outcome; a value that is not a List
     * throws ClassCastException.
     */
    @Override
    public final void onChanged(Object value) {
        switch(kind) {
            case 0:
                showList((List) value);
                return;
            default:
                showList((List) value);
                return;
        }
    }

    private void showList(List list) {
        TextView statusView = (TextView) activity.findViewById(R.id.tvStatusLoadingAnimeRead);
        // The status label is only shown while the list is empty
        statusView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        activity.adapter.submitList(list);
        activity.onListShown();
    }

    public AnimeReatedObserver(AnimeReatedActivity animeReatedActivity, int kind) {
        this.kind = kind;
        this.activity = animeReatedActivity;
    }
}
