package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.anime.model.ItemAnime
import app.remote.TasksRemoteDataSource
import kotlinx.coroutines.flow.Flow

/** The notification screen's list: the titles that got a new chapter. */
class ChinaPageViewModel(
    repository: TasksRemoteDataSource, state: SavedStateHandle
) : ViewModel() {
    val pagingData: Flow<PagingData<ItemAnime>> = repository.getLatestAnimePaged().cachedIn(viewModelScope)
}
