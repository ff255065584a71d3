/*
 * Wraps a fixed list in one static PagingData and submits it to HomeFeedAdapter, replacing its
 * earlier data; the scope argument goes unused.
 */
package app.fragments

import androidx.paging.PagingData
import app.anime.model.BaseItem
import app.home.HomeFeedAdapter
import kotlinx.coroutines.CoroutineScope

/** Hands a whole list to the home list's adapter, as one page. */
class SubmitChaptersTask(
    private val list: List<BaseItem>,
    private val adapter: HomeFeedAdapter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.submitData(PagingData.from(list))
    }
}
