package vn.talrolor.tranhtruyen.viewmodel

import app.anime.model.ItemAnime
import app.anime.model.ResponseData
import app.remote.TasksRemoteDataSource
import model.DataResult

/** The page of a list read from the site, or null when the read failed. */
fun <T> parseAnimeList(result: DataResult<ResponseData<T>>): ResponseData<T>? = result.unwrap()

/** The titles of the database whose type holds the given text. */
suspend fun searchAnimeType(repository: TasksRemoteDataSource, type: String): List<ItemAnime> =
    repository.searchAnimeType(type)
