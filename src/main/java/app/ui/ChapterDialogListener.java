/*
 * Handles both buttons of the resume-reading dialog for one chapter title. Each button looks the
 * title up in the details screen's chapter list. It stores the chosen chapter in pendingChapter
 * and triggers showInterstitialThenOpen, and the page state is then pushed to the view model. The
 * only state held is the screen and the title the listener was built with.
 */
package app.ui;

import android.content.DialogInterface;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.anime.model.Chapter;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterDialogListener implements DialogInterface.OnClickListener {
    public final DetailsActivity activity;
    public final String chapterTitle;

    public ChapterDialogListener(DetailsActivity detailsActivity, String title) {
        this.activity = detailsActivity;
        this.chapterTitle = title;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Chapter chapterReading;
        Chapter matchedChapter;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Chapter chapterToOpen = null;
        switch (which) {
            // The negative button opens the chapter one position before the titled one. Example:
            // with titles [A, B, C] and B, the index is 0, so A opens; with A the index is -1 and
            // nothing opens. A title that is not in the list throws NoSuchElementException.
            case DialogInterface.BUTTON_NEGATIVE: {
                String readingTitle = this.chapterTitle;
                Intrinsics.checkNotNullExpressionValue(readingTitle, "chapterReading");
                String titleChapter = readingTitle;
                Intrinsics.checkNotNullParameter(titleChapter, "titleChapter");
                Iterator<Chapter> it = this.activity.pageState.chapters.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Chapter candidate = it.next();
                    if (Intrinsics.areEqual(candidate.getTitle(), titleChapter)) {
                        chapterReading = candidate;
                        break;
                    }
                }
                Chapter currentChapter = chapterReading;
                int previousIndex = this.activity.pageState.chapters.indexOf(currentChapter) - 1;
                if (previousIndex >= 0 && previousIndex < this.activity.pageState.chapters.size()) {
                    Chapter chapter = this.activity.pageState.chapters.get(previousIndex);
                    chapterToOpen = chapter;
                }
                if (chapterToOpen != null) {
                    Chapter preparedNextChapter = chapterToOpen;
                    // The open call takes no argument, so the chosen chapter has to be stored in
                    // pendingChapter first.
                    this.activity.pendingChapter = preparedNextChapter;
                    this.activity.showInterstitialThenOpen();
                    break;
                }
                break;
            }
            // The positive button reopens the first chapter whose title matches; when none
            // matches, nothing opens and no error is raised.
            case DialogInterface.BUTTON_POSITIVE: {
                String readingTitle = this.chapterTitle;
                Intrinsics.checkNotNullExpressionValue(readingTitle, "chapterReading");
                String titleChapter = readingTitle;
                Intrinsics.checkNotNullParameter(titleChapter, "titleChapter");
                Iterator<Chapter> it = this.activity.pageState.chapters.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Chapter candidate = it.next();
                        if (Intrinsics.areEqual(candidate.getTitle(), titleChapter)) {
                            matchedChapter = candidate;
                            break;
                        }
                    } else {
                        matchedChapter = null;
                        break;
                    }
                }
                Chapter chapter = matchedChapter;
                if (chapter != null) {
                    Chapter preparedChapter = chapter;
                    this.activity.pendingChapter = preparedChapter;
                    this.activity.showInterstitialThenOpen();
                    break;
                }
                break;
            }
            // Any other button returns before the view model update.
            default:
                return;
        }
        // Runs after both buttons, even when no chapter was found to open.
        this.activity.getViewModel().update(this.activity.pageState);
    }
}
