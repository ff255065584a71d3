package app.remote

import app.anime.model.ItemAnime
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Reads a list of items from one repository file on the main branch.
 */
interface GithubContentsApi {

    // The Accept header asks the GitHub contents API for the raw file
    @GET("/repos/example-user/testgitapi/contents/baotangtruyen?ref=main")
    @Headers("Accept: application/vnd.github.VERSION.raw")
    suspend fun listContents(): List<ItemAnime>
}
