package jobs

import app.anime.model.ItemAnime
import kotlinx.coroutines.CoroutineScope
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel

/** Saves the title shown by the details screen in the database. */
class UpdateItemJob(
    private val viewModel: DetailsPageViewModel,
    private val item: ItemAnime
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.insert(item)
    }
}
