/*
 * One click listener class serves three buttons on the details screen, picked by the type given to
 * the constructor. Types 0 and 1 open the last or the first loaded chapter through pendingChapter
 * and showInterstitialThenOpen. Any other type toggles following of the current item, saves it in
 * the view model's coroutine scope and schedules a periodic follow sync.
 */
package app.ui;

import android.view.View;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.anime.model.ItemAnime;
import jobs.UpdateFollowJob;
import androidx.lifecycle.ViewModelKt;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel;
import vn.talrolor.tranhtruyen.workmanager.SynDataFollowPriori;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsClickListener implements View.OnClickListener {
    public final DetailsActivity activity;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DetailsActivity firstActivity = this.activity;
                Intrinsics.checkNotNullParameter(firstActivity, "this$0");
                // The empty check guards last(), which throws on an empty list; with no chapters
                // the click does nothing, not even the view model update.
                if (!firstActivity.pageState.chapters.isEmpty()) {
                    firstActivity.getViewModel().update(firstActivity.pageState);
                    firstActivity.pendingChapter = CollectionsKt.last(firstActivity.pageState.chapters);
                    firstActivity.showInterstitialThenOpen();
                    return;
                }
                return;
            case 1:
                DetailsActivity secondActivity = this.activity;
                Intrinsics.checkNotNullParameter(secondActivity, "this$0");
                if (!secondActivity.pageState.chapters.isEmpty()) {
                    secondActivity.getViewModel().update(secondActivity.pageState);
                    // Same as type 0 except that the first element is taken instead of the last.
                    secondActivity.pendingChapter = CollectionsKt.first(secondActivity.pageState.chapters);
                    secondActivity.showInterstitialThenOpen();
                    return;
                }
                return;
            default:
                DetailsActivity followActivity = this.activity;
                Intrinsics.checkNotNullParameter(followActivity, "this$0");
                ItemAnime item = followActivity.getItemAnime();
                // The flag is flipped on the item before the job is built, so the job receives the
                // new value.
                item.setFollow(!item.isFollow());
                DetailsPageViewModel viewModel = followActivity.getViewModel();
                Objects.requireNonNull(viewModel);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateFollowJob(viewModel, item));
                // Schedules the sync every four hours under the screen's constraints. It is also
                // queued on unfollow. Because the unique name is fixed and the policy is KEEP, an
                // existing schedule is left as it is, so repeated taps never create a second one.
                PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(SynDataFollowPriori.class, 4L, TimeUnit.HOURS).setConstraints(followActivity.constraints);
                builder.addTag("SynDataFollowPrioribakaman.manga.comics.book");
                PeriodicWorkRequest request = builder.build();
                Intrinsics.checkNotNullExpressionValue(request, "PeriodicWorkRequestBuild\u2026\n                .build()");
                ((WorkManager) followActivity.workManager.getValue()).enqueueUniquePeriodicWork("SynDataFollowPrioriDatabakaman.manga.comics.book", ExistingPeriodicWorkPolicy.KEEP, request);
                return;
        }
    }

    public DetailsClickListener(DetailsActivity detailsActivity, int i) {
        this.type = i;
        this.activity = detailsActivity;
    }
}
