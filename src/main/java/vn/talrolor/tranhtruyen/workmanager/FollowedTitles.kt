package vn.talrolor.tranhtruyen.workmanager

import app.anime.model.ItemAnime
import app.remote.TasksRemoteDataSource

/** The titles followed (isFollow set), from the database. */
suspend fun allAnimeFollow(repository: TasksRemoteDataSource): List<ItemAnime> = repository.getAllAnimeFollow()
