package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.anime.model.ItemAnime
import app.remote.TasksRemoteDataSource
import model.DataResult
import model.ResultPage

/** The latest-updates and most-read lists of ListStoriesActivity, read from the site. */
class ListStoriesViewModel(val repository: TasksRemoteDataSource) : ViewModel() {
    /** Latest updates: the site's finder list (the crawler's new titles), page after page. */
    val latestUpdates: LiveData<PagingData<ItemAnime>> = Pager(PagingConfig(8, 8, false)) {
        SiteListSource(true) { page -> repository.getDocumentHomeNetTruyen("/tim-truyen?status=-1&sort=13&page=$page") }
    }.liveData.cachedIn(viewModelScope)

    /** Most read: the site's top ten, one page. */
    val mostRead: LiveData<PagingData<ItemAnime>> = Pager(PagingConfig(8, 8, false)) {
        SiteListSource(false) { repository.getDocumentMostRead("truyen-hay-nhat/10.html") }
    }.liveData.cachedIn(viewModelScope)
}

/**
 * Pages of a site list by number from 1. An empty page ends a paged list; a list of one page ends
 * after it. A failed read is a load error, which the list's retry rows read again.
 */
class SiteListSource(
    private val paged: Boolean,
    private val read: suspend (Int) -> DataResult<ResultPage<ArrayList<ItemAnime>>>
) : PagingSource<Int, ItemAnime>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItemAnime> {
        val page = params.key ?: 1
        return when (val result = read(page)) {
            is DataResult.Error -> LoadResult.Error(result.exception)
            is DataResult.Success -> LoadResult.Page(
                result.data.data,
                if (page == 1) null else page - 1,
                if (paged && result.data.data.isNotEmpty()) page + 1 else null
            )
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ItemAnime>): Int? = null
}
