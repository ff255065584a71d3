/*
 * Turns one Firebase Realtime Database read into the value of a suspended coroutine. Both
 * callbacks resume the stored continuation with DataResult.Success, so the waiting coroutine gets
 * a DetailsState even when the read is cancelled or the node is missing, and never an exception.
 */
package app.remote;

import android.util.Log;

import app.anime.model.AnimeDetailsChapter;
import app.anime.model.DetailsState;
import app.anime.model.ItemAnime;
import app.anime.model.ResponseData;
import model.DataResult;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

public final class DetailsEventListener implements ValueEventListener {
    public final CancellableContinuation<DataResult<ResponseData<DetailsState>>> continuation;

    @Override
    public void onCancelled(DatabaseError error){
        Intrinsics.checkNotNullParameter(error,"error");

        // A cancelled read is logged and then answered with the same empty state as a missing
        // node, so callers cannot tell the two apart from the result.
        Log.d("==>Details FB", error.getMessage());
        DetailsState detailsState = new DetailsState(null, new ArrayList(), "");
        DataResult.Success stateResult = new DataResult.Success(new ResponseData(detailsState, null, null));
        this.continuation.resumeWith(stateResult);
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot,"snapshot");

        // Deserialises through the type indicator; getValue returns null when the node does not
        // exist.
        AnimeDetailsChapter converted = snapshot.getValue(new AnimeDetailsChapterTypeIndicator());
        if (converted != null) {
            ItemAnime item = new ItemAnime();
            item.setDes(converted.getDes());
            // Only the description is copied into a fresh ItemAnime, and the chapter list is
            // passed on as is; the third argument is null here but an empty string in the two
            // empty cases.
            DetailsState detailsState = new DetailsState(item, converted.getListChapter(), null);
            DataResult.Success stateResult = new DataResult.Success(new ResponseData(detailsState, null, null));
            this.continuation.resumeWith(stateResult);
        } else {
            DetailsState detailsState = new DetailsState(null, new ArrayList(), "");
            DataResult.Success stateResult = new DataResult.Success(new ResponseData(detailsState, null, null));
            this.continuation.resumeWith(stateResult);
        }
    }

    public DetailsEventListener(CancellableContinuation<DataResult<ResponseData<DetailsState>>> continuation) {
        this.continuation = continuation;
    }
}
