package app.remote;

import android.util.Log;

import app.anime.model.AnimeDetailsChapter;
import app.anime.model.DetailsState;
import app.anime.model.ItemAnime;
import app.anime.model.ResponseData;
import app.anime.model.ResultState;

import d8.r_2;

import java.util.ArrayList;

/**
 * Every callback resumes the continuation with a Data result, errors included, so callers see
 * failure only as empty details.
 */
public final class DetailsEventListener implements r_2{
    public final sa.h_2<ResultState<ResponseData<DetailsState>>> continuation;

    @Override
    public void a(d8.c_2 error){
        y.e_2.f(error,"error");

        Log.d("==>Details FB", error.b().toString());
        DetailsState detailsState = new DetailsState(null, new ArrayList(), "");
        ResultState.Data stateResult = new ResultState.Data(new ResponseData(detailsState, null, null, 6));
        this.continuation.i(stateResult);
    }

    @Override
    public void b(d8.b_2 snapshot) {
        y.e_2.f(snapshot,"snapshot");

        AnimeDetailsChapter converted = snapshot.a(new ChapterSnapshot());
        // A null conversion is answered exactly like an error.
        if (converted != null) {
            // Only the description is copied into the item; other fields keep constructor values.
            ItemAnime item = new ItemAnime(null, null, null, null, false, null, 0L, null, null, false, false, false, 4095, null);
            item.setDes(converted.getDes());
            DetailsState detailsState = new DetailsState(item, converted.getListChapter(), null);
            ResultState.Data stateResult = new ResultState.Data(new ResponseData(detailsState, null, null, 6));
            this.continuation.i(stateResult);
        } else {
            DetailsState detailsState = new DetailsState(null, new ArrayList(), "");
            ResultState.Data stateResult = new ResultState.Data(new ResponseData(detailsState, null, null, 6));
            this.continuation.i(stateResult);
        }
    }

    public DetailsEventListener(sa.h_2<? super ResultState<ResponseData<DetailsState>>> continuation) {
        this.continuation = (sa.h_2<ResultState<ResponseData<DetailsState>>>) (sa.h_2) continuation;
    }
}
