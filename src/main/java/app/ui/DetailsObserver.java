/*
 * Observes three LiveData streams of the details screen, and the type picks which one. The follow
 * flag drives the bookmark icon, the loaded details fill in the chapter list, description and
 * adapter, and a last-read title offers a resume dialog. How chapters are loaded depends on the
 * AppConfig flags and on whether the screen was opened from a chapter notification. The chosen
 * list is also published to the static ChapterSource.chapters.
 */
package app.ui;

import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.appcompat.widget.AppCompatImageView;

import bakaman.manga.comics.book.R;

import java.util.List;
import java.util.Objects;

import app.anime.model.Chapter;
import app.anime.model.ChapterSource;
import app.anime.model.DetailsState;
import app.anime.model.ItemAnime;
import app.anime.model.ResponseData;
import model.DataResult;
import app.binding.DetailsActivityBinding;
import binder.SaveChapterListTask;
import jobs.UpdateItemJob;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsObserver implements androidx.lifecycle.Observer {
    public final DetailsActivity activity;
    public final int type;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                DetailsActivity detailsActivity = this.activity;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                // A null or zero value shows the unselected bookmark; any other number shows the
                // selected one.
                int resId = (num != null && num.intValue() != 0) ? R.drawable.ic_icons8_add_bookmark_selec : R.drawable.ic_icons8_add_bookmark_unse;
                AppCompatImageView followIcon = detailsActivity.findViewById(R.id.ivFollow);
                followIcon.setImageResource(resId);
                return;
            }
            case 1: {
                DetailsActivity detailsActivity = this.activity;
                DataResult it = (DataResult) obj;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The result is unwrapped to a response whose data field holds the details state;
                // a missing response counts the same as missing data.
                ResponseData unwrappedData = (ResponseData) it.unwrap();
                DetailsState detailsState = unwrappedData == null ? null : (DetailsState) unwrappedData.data;
                // With no data, the screen returns -1 and finishes.
                if (detailsState == null) {
                    detailsActivity.setResult(-1);
                    detailsActivity.finish();
                    return;
                }
                // A null list and an empty list both count as having no chapters.
                boolean hasChapters = (detailsState == null ? null : detailsState.chapters) != null && !detailsState.chapters.isEmpty();
                boolean noChapters = !hasChapters;
                // The dialog's OK button finishes the screen, but this method carries on and fills
                // in whatever was loaded.
                if (noChapters) {
                    DialogClickListener dialogClickListener = new DialogClickListener(detailsActivity);
                    AlertDialog.Builder builder = new AlertDialog.Builder(detailsActivity);
                    builder.setMessage("Story Updating...");
                    String string = detailsActivity.getString(R.string.ok);
                    builder.setPositiveButton(string, dialogClickListener);
                    builder.create().show();
                }
                if (detailsState != null) {
                    // Preloaded or notification-opened screens keep the full list; only the
                    // notification case calls loadChapters here.
                    if (AppConfig.isPreloaded || detailsActivity.fromNotifyChapter) {
                        if (detailsActivity.fromNotifyChapter) {
                            detailsActivity.loadChapters();
                        }
                        detailsActivity.pageState.setChapters(detailsState.chapters);
                    } else {
                        int size;
                        // Without auto-loading, a list of more than one chapter is cut down to its
                        // last element. Example: size 5 gives subList(4, 5), a one-item view
                        // backed by the loaded list. This branch always calls loadChapters
                        // afterwards.
                        if (!AppConfig.autoLoadChapters && (size = detailsState.chapters.size()) > 1) {
                            List<Chapter> lastChapters = detailsState.chapters.subList(size - 1, size);
                            detailsActivity.pageState.setChapters(lastChapters);
                        } else {
                            detailsActivity.pageState.setChapters(detailsState.chapters);
                        }
                        detailsActivity.loadChapters();
                    }
                    ChapterSource chapterSource = ChapterSource.INSTANCE;
                    List<Chapter> listChapter = detailsActivity.pageState.chapters;
                    Intrinsics.checkNotNullParameter(listChapter, "listChapter");
                    // Stores a reference to the list pageState holds right now, not a copy.
                    ChapterSource.chapters = listChapter;
                    // Only online, preloaded screens save the item through the view model's
                    // coroutine scope.
                    if (!AppConfig.isOffline && AppConfig.isPreloaded) {
                        ItemAnime itemAnime = detailsActivity.getItemAnime();
                        DetailsPageViewModel viewModel = detailsActivity.getViewModel();
                        Objects.requireNonNull(viewModel);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateItemJob(viewModel, itemAnime));
                    }
                    DetailsActivityBinding binding = (DetailsActivityBinding) detailsActivity.getBinding();
                    ItemAnime loadedItem = detailsState.itemAnime;
                    String des = null;
                    // The freshly loaded description is used unless it is null or empty; in that
                    // case the description of the item the screen was opened with is shown.
                    String loadedDes = loadedItem == null ? null : loadedItem.getDes();
                    boolean noDes = loadedDes == null || loadedDes.length() == 0;
                    if (noDes) {
                        des = detailsActivity.getItemAnime().getDes();
                    } else {
                        ItemAnime stateItem = detailsState.itemAnime;
                        if (stateItem != null) {
                            des = stateItem.getDes();
                        }
                    }
                    binding.includedHeader.descriptionText.setText(des);
                    detailsActivity.getAdapter().submitList(detailsActivity.pageState.chapters);
                    detailsActivity.hideLoading();
                    // For online, preloaded screens the view scrolls to the top and the chapter
                    // list is saved one second later, on the thread that created the handler.
                    if (!AppConfig.isOffline && AppConfig.isPreloaded) {
                        binding.detailsContainer.scrollTo(0, 0);
                        new Handler().postDelayed(new SaveChapterListTask(detailsActivity), 1000L);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                DetailsActivity detailsActivity = this.activity;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                // A null title is ignored, and the value "-1" is ignored too, so no dialog appears
                // for either.
                if (str == null) {
                    return;
                }
                if (!Intrinsics.areEqual(str, "-1")) {
                    String message = "you are viewing chapter: " + str + " want to continue?";
                    // Both buttons share one listener built with this title: positive reopens that
                    // chapter and negative opens its neighbour in the list.
                    ChapterDialogListener chapterDialogListener = new ChapterDialogListener(detailsActivity, str);
                    Intrinsics.checkNotNullParameter(message, "message");
                    AlertDialog.Builder builder = new AlertDialog.Builder(detailsActivity);
                    builder.setMessage(message);
                    String yesText = detailsActivity.getString(R.string.yes);
                    builder.setPositiveButton(yesText, chapterDialogListener);
                    String nextChapterText = detailsActivity.getString(R.string.next_chapter_dialog);
                    builder.setNegativeButton(nextChapterText, chapterDialogListener);
                    builder.create().show();
                    return;
                }
                return;
            }
        }
    }

    public DetailsObserver(DetailsActivity detailsActivity, int i) {
        this.type = i;
        this.activity = detailsActivity;
    }
}
