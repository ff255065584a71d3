package jobs

import app.anime.model.ItemAnime
import kotlinx.coroutines.CoroutineScope
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel

/**
 * Saves a title's follow flag in the database: only the flag of the title as stored changes (what
 * was read of it stays); a title not stored yet is stored as the screen has it.
 */
class UpdateFollowJob(
    private val viewModel: DetailsPageViewModel,
    private val item: ItemAnime
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stored = viewModel.repository.findByHref(item.href)
        viewModel.repository.insert(stored?.apply { isFollow = item.isFollow } ?: item)
    }
}
