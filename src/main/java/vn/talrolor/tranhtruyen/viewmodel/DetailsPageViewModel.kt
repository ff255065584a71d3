package vn.talrolor.tranhtruyen.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.ui.AppConfig
import kotlinx.coroutines.launch
import app.anime.model.Chapter
import app.anime.model.DetailsState
import app.anime.model.ItemAnime
import app.remote.TasksRemoteDataSource
import java.util.Calendar

class DetailsPageViewModel(
    context: Context,
    val repository: TasksRemoteDataSource,
    state: SavedStateHandle
) : ViewModel() {

    @JvmField
    val currentQuery = state.getLiveData("CURRENT_QUERY", "")

    init {
        // Chapter list passthrough; the result is not kept
        MutableLiveData<List<Chapter>>().switchMap { list ->
            liveData { emit(list) }
        }
    }

    /**
     * The source is picked per emission: each new currentQuery value rechecks AppConfig.isOffline,
     * so toggling it only takes effect on the next query change.
     */
    @JvmField
    val details = currentQuery.switchMap { currentQueryValue ->
        liveData {
            if (!AppConfig.isOffline) {
                emit(repository.getDetailsDocument(currentQueryValue))
            } else {
                emit(repository.getChapterFromTitleAnime(currentQueryValue))
            }
        }
    }

    @JvmField
    var selectedItem: MutableLiveData<ItemAnime> = MutableLiveData()
    /**
     * No value until selectedItem is first set; each new item drops the previous getFollow
     * source in favour of the new one.
     */
    @JvmField
    val isFollow: LiveData<Int> = selectedItem.switchMap { c ->
        liveData {
            emitSource(repository.getFollow(c))
        }
    }

    @JvmField
    val pendingUpdate = MutableLiveData<String>()

    init {
        // "Load more" (pendingUpdate) asks for the title's chapter list again.
        pendingUpdate.observeForever { currentQuery.value = it }
    }

    fun update(detailsState: DetailsState) {
        viewModelScope.launch {
            // Does nothing when item is null; the flags below are set whichever branch runs.
            detailsState.item?.let {
                it.lastChapter = detailsState.chapters.first().title
                val count = repository.countAnime(it.href)
                // The follow flag stays as stored: this page's copy of the title may predate a follow tap.
                it.isFollow = repository.findByHref(it.href)?.isFollow ?: it.isFollow
                it.isRead = true
                it.time = Calendar.getInstance().timeInMillis
                it.isReadNewChapter = true
                if (count > 0)
                    repository.update(it)
                else
                    repository.insert(it)
            }
        }
    }
}
