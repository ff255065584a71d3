/*
 * Retrofit interface with one suspending GET. Its three String arguments become the s, post_type
 * and m_orderby query parameters, and the body is read as a list of items.
 */
package app.remote

import app.anime.model.ItemAnime
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {
    /**
     * Always fetches the first results page; no other page is requested by this call.
     */
    @GET("page/1")
    suspend fun getSearchPage(@Query("s") keyword: String,
                         @Query("post_type") post_type: String,
                         @Query("m_orderby") m_orderby: String): List<ItemAnime>
}
