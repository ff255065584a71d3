package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.anime.model.BaseItem
import app.anime.model.ItemAnime
import app.remote.TasksRemoteDataSource
import defaults.DefaultAnimeItem

class HomePageViewModel(
    private val repository: TasksRemoteDataSource, state: SavedStateHandle
) : ViewModel() {
    companion object {
        const val CURRENT_QUERY = "CURRENT_QUERY"
    }

    /** The titles read, newest first, as the database holds them. */
    @JvmField
    val animeItems: LiveData<List<ItemAnime>> = liveData {
        emitSource(repository.observerItemAnime())
    }

    /** The site's listing path that the home list pages through, e.g. "manga-genre/isekai/page/". */
    @JvmField
    val queryInput: MutableLiveData<String> = state.getLiveData(CURRENT_QUERY)

    @JvmField
    val pagedData: LiveData<PagingData<BaseItem>> = queryInput.switchMap {
        DefaultAnimeItem.listing(it)
        liveData {
            emitSource(repository.getDocumentHome(it))
        }.cachedIn(viewModelScope)
    }

    /**
     * Every title in the database, when the home list is not paged from the site: the catalogue
     * file is loaded into the database first (once per build code).
     */
    @JvmField
    val allAnimeItems: LiveData<List<BaseItem>> = liveData {
        repository.getAllAnimeLocalAndApi("")
        emit(repository.getAllAnimeLocal())
    }
}
