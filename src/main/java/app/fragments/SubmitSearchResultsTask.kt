package app.fragments

import androidx.paging.PagingData
import app.anime.model.ItemAnime
import app.home.SearchAdapter
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/** Hands the search results to the search page's adapter. */
class SubmitSearchResultsTask(
    private val adapter: SearchAdapter,
    private val data: Ref.ObjectRef<PagingData<ItemAnime>>,
    private val fragment: SearchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.submitData(data.element)
    }
}
