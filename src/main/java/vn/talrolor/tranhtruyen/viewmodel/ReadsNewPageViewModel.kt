package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.remote.TasksRemoteDataSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadsNewPageViewModel(
    private val repository: TasksRemoteDataSource, state: SavedStateHandle
) : ViewModel() {
    companion object {
        const val CURRENT_QUERY = "CURRENT_QUERY"
    }

    /**
     * Kept in saved state, so the query survives process recreation; starts empty.
     */
    val query = state.getLiveData(CURRENT_QUERY, "")

    // case trả về trực tiếp
    val readsNewPages = query.switchMap {
        liveData {
            emitSource(withContext(repository.dispatcher) { repository.getReadsNew(it) })
        }.cachedIn(viewModelScope)
    }

    // Collects the title of every item in the crawled document
    val pageLinks = query.switchMap {
        liveData {
            val result = arrayListOf<String>()
            // A null result or null data still emits an empty list.
            repository.getReadsNewDocument(it).unwrap()?.data?.forEach { item -> result.add(item.title) }
            emit(result)
        }
    }

    val firebaseQuery = MutableLiveData<Pair<String, String>>()
    /**
     * Each new command pair drops the previous source; only the latest request is observed.
     */
    val firebaseResults = firebaseQuery.switchMap {
        liveData {
            emitSource(withContext(repository.dispatcher) { repository.getFirebase(it.first, it.second) })
        }
    }

    /** Saves the chapter now read as the reading position of the title (stored rows are keyed on the title). */
    fun chapterUserReading(title: String, chapter: String) {
        viewModelScope.launch { repository.chapterUserReading(title, chapter) }
    }
}
