/*
 * A Runnable bound to one DetailsActivity. run picks the description, writes it together with the
 * screen's chapter list as one AnimeDetailsChapter, and then starts the chapter timer.
 */
package binder;

import com.google.firebase.database.FirebaseDatabase;

import app.anime.model.AnimeDetailsChapter;
import app.anime.model.DetailsState;
import app.anime.model.ItemAnime;
import app.anime.model.ResponseData;
import app.ui.InsertChapterSuccessHandler;
import app.ui.ListChapterErrorHandler;
import model.DataResult;
import util.Utils;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

/**
 * Posted by the details screen once a preloaded title's chapters are shown: keeps the title's
 * description and chapters in the database tree under ListChapterAnime (where the offline details
 * screen reads them), then starts the timer that opens its chapters in turn.
 */
public final class SaveChapterListTask implements Runnable {
    public final DetailsActivity activity;

    public SaveChapterListTask(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ItemAnime item = activity.getItemAnime();
        String des = item.getDes();
        DataResult result = activity.getViewModel().details.getValue();
        ResponseData page = result == null ? null : (ResponseData) result.unwrap();
        ItemAnime loaded = page == null ? null : ((DetailsState) page.data).itemAnime;
        // The loaded page's description wins only when it is non-empty. For example, an item
        // description A with an empty loaded one keeps A, while a loaded B replaces A.
        if (loaded != null && loaded.getDes().length() > 0) {
            des = loaded.getDes();
        }
        // setValue replaces the whole node, so titles that normalise to the same key overwrite
        // each other's entry.
        FirebaseDatabase.getInstance().getReference().child("ListChapterAnime").child(Utils.normalizeKey(item.getTitle()))
                .setValue(new AnimeDetailsChapter(des, activity.pageState.chapters))
                .addOnSuccessListener(InsertChapterSuccessHandler.INSTANCE)
                .addOnFailureListener(ListChapterErrorHandler.INSTANCE);
        // The timer starts right after the write is queued, not after it succeeds, so it runs even
        // if the save fails.
        activity.chapterTimer.start();
    }
}
