/*
 * Declares the storage contract the data layer uses: paged title listings as Flow<PagingData>,
 * one-shot suspend reads and writes for titles, chapters and chapter image links, and LiveData for
 * observing. The second block only adds default methods that forward to the abstract ones, so an
 * implementation supplies the abstract members and both sets of names work.
 */
package app.anime.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import app.anime.model.Chapter
import app.anime.model.ChapterUrl
import app.anime.model.ItemAnime
import kotlinx.coroutines.flow.Flow

/** The local data source (titles, chapters, chapter images) as TaskLocalDataSourceIml serves it. */
interface TaskLocalDataSource {
    /**
     * Not suspend: each returns a Flow at once, and pages are produced only as it is collected.
     */
    fun searchAnimePaged(query: String): Flow<PagingData<ItemAnime>>
    fun getAnimePagedByType(type: String): Flow<PagingData<ItemAnime>>
    fun getAnimeGayPaged(): Flow<PagingData<ItemAnime>>
    fun getLatestAnimePaged(): Flow<PagingData<ItemAnime>>

    suspend fun countAnime(href: String): Int
    suspend fun getListChapter(titleAnime: String): List<Chapter>
    /**
     * Nullable; findByHref and AnimeByHref pass the lookup's result on unchanged, null included.
     */
    suspend fun getAnime(href: String): ItemAnime?
    suspend fun getAllAnimeFollow(): List<ItemAnime>
    suspend fun insert(item: ItemAnime)
    suspend fun insertListChapter(chapters: List<Chapter>)
    suspend fun getCurrentChapterUserReading(titleAnime: String): String?
    suspend fun getFollow(item: ItemAnime): LiveData<Int>
    suspend fun getListChapterUrl(titleAnime: String, titleChapter: String): List<ChapterUrl>
    suspend fun insertChapterUrl(chapterUrl: ChapterUrl)
    suspend fun chapterUserReading(titleAnime: String, chapterHref: String)
    suspend fun insertList(items: List<ItemAnime>)
    suspend fun getItemsAnimeGay(): List<ItemAnime>
    suspend fun getItemsAnimeReaded(): List<ItemAnime>
    /**
     * Suspend although the result is LiveData: callers need a coroutine to get the observable,
     * then receive updates through it.
     */
    suspend fun observerItemAnime(): LiveData<List<ItemAnime>>
    suspend fun update(item: ItemAnime)
    suspend fun searchAnimeType(type: String): List<ItemAnime>
    suspend fun getAllAnimeLocal(): List<ItemAnime>

    // The same operations under the names the remote data source calls them by.
    suspend fun searchChapters(query: String): List<Chapter>? = getListChapter(query)
    /**
     * Each default is a single forwarding call; overriding one name of a pair without the other
     * makes the two return different results.
     */
    fun pagedRandomByType(type: String): Flow<PagingData<ItemAnime>> = getAnimePagedByType(type)
    fun pagedTitleSearch(query: String): Flow<PagingData<ItemAnime>> = searchAnimePaged(query)
    fun pagedNewUpdates(): Flow<PagingData<ItemAnime>> = getLatestAnimePaged()
    fun pagedAnimeGay(): Flow<PagingData<ItemAnime>> = getAnimeGayPaged()
    suspend fun findByHref(id: String): ItemAnime? = getAnime(id)
    suspend fun getReadAnime(): List<ItemAnime> = getItemsAnimeReaded()
    /** Saves the title (insert or replace). */
    suspend fun save(data: ItemAnime) = insert(data)
    suspend fun getChapterReading(titleAnime: String): String? = getCurrentChapterUserReading(titleAnime)
    suspend fun observeFollow(data: ItemAnime): LiveData<Int> = getFollow(data)
    suspend fun findImageChapters(titleAnime: String, titleChapter: String): List<ChapterUrl>? =
        getListChapterUrl(titleAnime, titleChapter)
    suspend fun getAnimeGay(): List<ItemAnime> = getItemsAnimeGay()
    suspend fun countByTitle(title: String): Int = countAnime(title)
    suspend fun getAllAnime(): List<ItemAnime> = getAllAnimeLocal()
    suspend fun observeReadAnime(): LiveData<List<ItemAnime>> = observerItemAnime()
    suspend fun getByType(typeManga: String): List<ItemAnime> = searchAnimeType(typeManga)
    suspend fun getFollowedAnime(): List<ItemAnime> = getAllAnimeFollow()
}
