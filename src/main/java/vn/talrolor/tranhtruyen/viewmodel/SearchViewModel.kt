/*
 * Keeps a search query in saved state and derives results from it as a LiveData of one search
 * result per query and as a paged flow. Each query change starts a new search through the
 * repository.
 */
package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.remote.TasksRemoteDataSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest

class SearchViewModel(
    private val repository: TasksRemoteDataSource, state: SavedStateHandle
) : ViewModel() {
    companion object {
        const val CURRENT_QUERY = "CURRENT_QUERY"
    }

    /**
     * Restored from SavedStateHandle under CURRENT_QUERY, so it survives process recreation; the
     * default title applies only when nothing is stored.
     */
    @JvmField
    val query =
        state.getLiveData(CURRENT_QUERY, "I Am Carrying Gold From The Post-Apocalyptic World")

    init {
        liveData {
            emit(repository.getAnimeFromFirebase())
        }
    }

    @JvmField
    val searchResults = query.switchMap {
        liveData {
            emit(repository.getDataSearch(it))
        }
    }

    private val searchResultsWeb = query.switchMap {
        liveData {
            emit(repository.getDataSearch(it))
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val searchFlow = query.asFlow().flatMapLatest {
        repository.pagedTitleSearch(it).cachedIn(viewModelScope)
    }
}
