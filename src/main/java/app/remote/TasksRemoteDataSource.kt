package app.remote

import android.util.Log
import app.anime.model.Chapter
import app.anime.model.ChapterUrl
import app.anime.model.ItemAnime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Each DAO call runs inside withContext(ioDispatcher), so these functions can be called from the
 * main thread; a test can pass its own dispatcher.
 */
class TasksRemoteDataSource(
    private val localTask: AnimeDAO,
    private val ioDispatcher: CoroutineDispatcher = dispatcherIO,
) {

    suspend fun getAllAnimeFollow() = withContext(ioDispatcher) { localTask.getAll() }
   suspend fun getFollow(item: ItemAnime) = withContext(ioDispatcher) { localTask.observeCount(item) }

    suspend fun getItemsAnimeGay() = withContext(ioDispatcher) { localTask.getFollowed() }

    suspend fun getItemsAnimeReaded() = withContext(ioDispatcher) { localTask.getRecent() }

    suspend fun getListChapter(anime: String) = withContext(ioDispatcher) { localTask.searchChapters(anime) }

    suspend fun getListChapterUrl(imageChapters: String,linkImage: String) = withContext(ioDispatcher) { localTask.findImageChapters(imageChapters,linkImage) }
    suspend fun getAnime(s: String) = withContext(ioDispatcher) { localTask.findByHref(s) }
    suspend fun chapterFromTitleContinuation(chapter: List<Chapter>) = insertChapters(chapter)
    suspend fun getCount(href: String) = withContext(ioDispatcher) { localTask.countByTitle(href) }

   suspend fun getCurrentChapterUserReading(href: String) = withContext(ioDispatcher) { localTask.getLastChapter(href) }

    suspend fun searchAnimeType(type: String) = withContext(ioDispatcher) { localTask.getByType(type) }

    suspend fun dataChangeContinuation(chapter: ChapterUrl) = insertImageChapter(chapter)


    suspend fun getAllAnimeLocal(): MutableList<ItemAnime> {
        return withContext(ioDispatcher) { localTask.getNewUpdates() }
    }


    // Converts every child snapshot into an ItemAnime and resumes with the collected list.
    class ChapterListSuccessListener<TResult>(private val continuation: sa.h_2<List<ItemAnime>>) :
        u5.f_2<TResult> {
        override fun d(p0: TResult) {
            val result = (p0 as d8.b_2)
            val listNovel: ArrayList<ItemAnime> = arrayListOf()
            for (e in result.a) {
                val snapshot = result.b.e(e.a.s)
                val item = q8.i_2.g(e.b)
                val data = d8.b_2(snapshot, item)
                // Children that convert to null are skipped, so the resulting list can be shorter
                // than the number of children in the snapshot.
                val manga = data.a(MangaSnapshot()) ?: continue
                listNovel.add(manga)
            }
            // Resumes with a copy made by toList, so later changes to listNovel do not reach the
            // caller.
            continuation.i(listNovel.toList())
        }
    }

    // Logs the failure and resumes with an empty list.
    class HomeFailureListener(private val continuation: sa.h_2<List<ItemAnime>>) : u5.e_2 {
        override fun a(exception: Exception) {
            Log.d("==>Home FB EX", exception.toString())
            val chapters: ArrayList<ItemAnime> = arrayListOf()
            // A failure resumes with an empty list, the same result as finding nothing, so the
            // caller never receives the exception.
            continuation.i(chapters)
        }

    }

    class StringListTypeToken : d8.k_2<ArrayList<String>>() {
    }

}
