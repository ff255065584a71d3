package app.ui;

import android.view.View;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.anime.model.ItemAnime;
import jobs.UpdateFollowJob;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel;
import vn.talrolor.tranhtruyen.workmanager.SynDataFollowPriori;

/**
 * Types 0 and 1 each choose one chapter from the list and open it after the interstitial; any
 * other type toggles follow.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final DetailsActivity activity;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DetailsActivity firstActivity = this.activity;
                int firstDefaultValue = DetailsActivity.defaultValue;
                y.e_2.f(firstActivity, "this$0");
                // With an empty list nothing happens, not even the state save, so the pick helper
                // is never called on an empty list.
                if (!firstActivity.pageState.chapters.isEmpty()) {
                    firstActivity.getViewModel().update(firstActivity.pageState);
                    firstActivity.pendingChapter = ba.k_2.C(firstActivity.pageState.chapters);
                    firstActivity.showInterstitialThenOpen();
                    return;
                }
                return;
            case 1:
                DetailsActivity secondActivity = this.activity;
                int secondDefaultValue = DetailsActivity.defaultValue;
                y.e_2.f(secondActivity, "this$0");
                if (!secondActivity.pageState.chapters.isEmpty()) {
                    secondActivity.getViewModel().update(secondActivity.pageState);
                    secondActivity.pendingChapter = ba.k_2.y(secondActivity.pageState.chapters);
                    secondActivity.showInterstitialThenOpen();
                    return;
                }
                return;
            default:
                DetailsActivity followActivity = this.activity;
                int followDefaultValue = DetailsActivity.defaultValue;
                y.e_2.f(followActivity, "this$0");
                ItemAnime item = followActivity.getItemAnime();
                // The flag is flipped before the job is created, so the job stores the new value.
                item.setFollow(!item.isFollow());
                DetailsPageViewModel viewModel = followActivity.getViewModel();
                Objects.requireNonNull(viewModel);
                f.a_2.i(y6.v0_2.n(viewModel), null, null, new UpdateFollowJob(viewModel, item, null), 3, null);
                // Schedules a sync every 4 hours under workConstraints, on both follow and
                // unfollow. With KEEP on a fixed name, repeated taps keep the schedule already
                // registered under that name.
                androidx.work.k_2.a_2 builder = (androidx.work.h_2.a_2) new androidx.work.h_2.a_2(SynDataFollowPriori.class, 4L, TimeUnit.HOURS).d(followActivity.workConstraints);
                builder.c.add("SynDataFollowPrioribakaman.manga.comics.book");
                androidx.work.k_2 build = builder.a();
                y.e_2.e(build, "PeriodicWorkRequestBuild\u2026\n                .build()");
                ((p1.o_2) followActivity.workManager.getValue()).c("SynDataFollowPrioriDatabakaman.manga.comics.book", androidx.work.d_2.KEEP, (androidx.work.h_2) build);
                return;
        }
    }

    public DetailsClickListener(DetailsActivity detailsActivity, int i) {
        this.type = i;
        this.activity = detailsActivity;
    }
}
