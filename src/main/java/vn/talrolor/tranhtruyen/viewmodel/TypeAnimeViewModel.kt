/*
 * Exposes a paged stream of anime for one type, kept in saved state under "CURRENT_QUERY" so the
 * choice survives process recreation; each new value restarts paging from the repository.
 */
package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.anime.model.ItemAnime
import app.remote.TasksRemoteDataSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withContext

@ExperimentalCoroutinesApi
class TypeAnimeViewModel(
        val repository: TasksRemoteDataSource,
        state: SavedStateHandle
) : ViewModel() {
    @ExperimentalCoroutinesApi
    val pagingData: Flow<PagingData<ItemAnime>>

    init {
        // Defaults to "Drama" when nothing is saved; writing this key emits through the LiveData
        // and switches the query.
        val currentQuery = state.getLiveData("CURRENT_QUERY", "Drama")

        // flatMapLatest drops the previous type's paging flow as soon as a new type arrives.
        pagingData = currentQuery.asFlow().flatMapLatest {
            // cachedIn keeps loaded pages in viewModelScope, so a resubscribing collector reuses
            // them.
            repository.pagedRandomByType(it).cachedIn(viewModelScope)
        }

        currentQuery.switchMap {
            liveData {
                val items = withContext(repository.dispatcher) {
                    searchAnimeType(
                        repository,
                        it
                    )
                }
                emit(if (items.size > 10) items.subList(0, 10) else items)
            }
        }

    }
}
