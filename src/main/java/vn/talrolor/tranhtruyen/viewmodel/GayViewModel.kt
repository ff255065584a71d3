/*
 * Exposes the repository's paged list, cached in viewModelScope, and its init builds a short-list
 * and a query-driven document load.
 */
package vn.talrolor.tranhtruyen.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.remote.TasksRemoteDataSource

class GayViewModel(
    val repository: TasksRemoteDataSource,
    state: SavedStateHandle,
    context: Context,
) : ViewModel()
{
    /**
     * cachedIn keeps loaded pages in viewModelScope, so a collector that resubscribes after
     * rotation reuses them instead of reloading.
     */
    val limitedList = repository.getAnimeGayPaged().cachedIn(viewModelScope)

    init {
        // At most the first ten items; the result is not kept
        liveData {
            val list = repository.getItemsAnimeGay()
            // For 25 items this keeps indices 0 to 9; ten or fewer, empty included, pass through
            // whole.
            val value = if (list.size > 10) list.subList(0, 10) else list
            emit(value)
        }
        // The saved query falls back to this path when the state holds none; each new query value
        // starts a fresh getDocumentGay call.
        state.getLiveData("CURRENT_QUERY", "danh-muc/dam-my/30.html")
            .switchMap { queryString -> liveData { emit(repository.getDocumentGay(queryString)) } }
    }
}
