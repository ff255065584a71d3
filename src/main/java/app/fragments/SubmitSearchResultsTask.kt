/*
 * Submits the search results held in a shared Ref to SearchAdapter, then replays a finished load
 * to SearchLoadStateListener so the page updates as it would after a normal load.
 */
package app.fragments

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import app.anime.model.ItemAnime
import app.binding.FragmentSearchBinding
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
        // element is read when the task runs, so the last value assigned to the ref before then is
        // what gets submitted.
        adapter.submitData(data.element)
        // The results are one whole list (PagingData.from), which raises no load state: the page
        // shows them as a finished load with both ends reached, as its load-state listener does.
        val binding = fragment.binding as? FragmentSearchBinding ?: return
        val loaded = LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(true), LoadState.NotLoading(true))
        SearchLoadStateListener(adapter, binding, fragment)
            .invoke(CombinedLoadStates(loaded.refresh, loaded.prepend, loaded.append, loaded, null))
    }
}
