package jobs

import app.anime.model.ItemAnime
import kotlinx.coroutines.CoroutineScope
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel

/** Saves a title's follow flag in the database. */
class UpdateFollowJob(
    private val viewModel: DetailsPageViewModel,
    private val item: ItemAnime
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.insert(item)
    }
}
