/*
 * A suspend block that submits prebuilt paged data to HomeFeedAdapter; submitData suspends while
 * the adapter collects that stream, and the scope goes unused.
 */
package app.fragments

import androidx.paging.PagingData
import app.anime.model.BaseItem
import app.home.HomeFeedAdapter
import kotlinx.coroutines.CoroutineScope

/** Hands the home list's paged data to its adapter. */
class SubmitChaptersCoroutine(
    private val adapter: HomeFeedAdapter,
    private val pagingData: PagingData<BaseItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.submitData(pagingData)
    }
}
