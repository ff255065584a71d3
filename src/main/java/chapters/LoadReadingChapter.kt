/*
 * Suspending block for a liveData builder. It asks the view model's repository for the title's
 * current chapter and emits that one value.
 */
package chapters

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.withContext
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel

/** The chapter the user was reading in this title ("-1" for none), for the resume prompt. */
class LoadReadingChapter(
    private val viewModel: DetailsPageViewModel,
    private val title: String
) : suspend (LiveDataScope<String?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<String?>) {
        scope.emit(viewModel.repository.getCurrentChapterUserReading(title))
    }
}
