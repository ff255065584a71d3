/*
 * Connects the reader screen's LiveData to storage and display, keyed on the chapter currently
 * shown.
 */
package app.ui;

import java.util.ArrayList;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import com.google.firebase.database.FirebaseDatabase;

import listeners.PlayerLinksSavedListener;
import util.Utils;
import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 saves the player link list. Any other type passes paging data to the reader's adapter.
 */
public final class ReadsObserver implements androidx.lifecycle.Observer {
    public final ReadsNewActivity activity;
    public final int type;

    @Override
    public final void onChanged(Object t) {
        switch (this.type) {
            case 0:
                ReadsNewActivity readsActivity = this.activity;
                ArrayList list = (ArrayList) t;
                Intrinsics.checkNotNullParameter(readsActivity, "this$0");
                // If either the normalized series title or the chapter title is empty, the screen
                // returns result -1 and finishes, and nothing is saved.
                if (Utils.normalizeKey(readsActivity.getChapter().getTitleAnnime()).length() == 0 || readsActivity.getChapter().getTitle().length() == 0) {
                    readsActivity.setResult(-1);
                    readsActivity.finish();
                    return;
                }
                // Writes under ListLinkPlayer, then the normalized series name, then the
                // normalized chapter title, replacing any list already at that path. Success is
                // handled by PlayerLinksSavedListener, and ReadsErrorHandler drops failures.
                FirebaseDatabase.getInstance().getReference().child("ListLinkPlayer").child(Utils.normalizeKey(readsActivity.getChapter().getTitleAnnime()))
                        .child(Utils.normalizeTitle(readsActivity.getChapter().getTitle()))
                        .setValue(list).addOnSuccessListener(new PlayerLinksSavedListener(readsActivity)).addOnFailureListener(ReadsErrorHandler.INSTANCE);
                return;
            default:
                ReadsNewActivity pagingActivity = this.activity;
                PagingData paging = (PagingData) t;
                Intrinsics.checkNotNullParameter(pagingActivity, "this$0");
                PagingDataAdapter readsAdapter = pagingActivity.getReadsAdapter();
                Lifecycle lifecycle = pagingActivity.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                Intrinsics.checkNotNullExpressionValue(paging, "paging");
                // Submitting with the screen's lifecycle lets the adapter stop collecting this
                // paging stream once that lifecycle is destroyed; each new value replaces the
                // previous stream.
                readsAdapter.submitData(lifecycle, paging);
                return;
        }
    }

    public ReadsObserver(ReadsNewActivity readsNewActivity, int i) {
        this.type = i;
        this.activity = readsNewActivity;
    }
}
