package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.ViewModel
import app.anime.model.ItemAnime
import app.remote.TasksRemoteDataSource

/** The viewed and followed lists (AnimeReatedActivity), from the database. */
class ActivityReatedViewModel(private val repository: TasksRemoteDataSource) : ViewModel() {
    /** Titles read, newest first. */
    suspend fun getViewed(): List<ItemAnime> = repository.getItemsAnimeReaded()

    /** Titles followed. */
    suspend fun getFollowed(): List<ItemAnime> = repository.getAllAnimeFollow()
}
