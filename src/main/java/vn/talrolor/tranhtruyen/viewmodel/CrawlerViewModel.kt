package vn.talrolor.tranhtruyen.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.anime.model.ItemAnime
import app.remote.TasksRemoteDataSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import util.StringUtils

class CrawlerViewModel(private val crawler: TasksRemoteDataSource, state: SavedStateHandle,
                       mContext: Context
) : ViewModel() {
    /**
     * Both crawls below switchMap on this value, so every change to CURRENT_QUERY restarts them
     * from scratch.
     */
    private val currentQuery = state.getLiveData<String>("CURRENT_QUERY", "truyen-moi.html")

    /** The crawled titles that Firebase's AllAnimeApp does not hold yet: the crawl screen's list. */
    val crawlerNewAnime = currentQuery
        .switchMap {
            liveData {
                // Pages 43 to 49 are fetched one after another with 500 ms between requests, so
                // six pauses add at least 3 s before anything is emitted.
                val page = "/tim-truyen?status=-1&sort=13&page=43"
                val result = crawler.getDocumentHomeNetTruyen(page)
                val crawled = parseAnimeList(result)?.items ?: arrayListOf()
                delay(500)
                val p = "/tim-truyen?status=-1&sort=13&page=44"
                val r = crawler.getDocumentHomeNetTruyen(p)
                val i = parseAnimeList(r)?.items
                delay(500)

                val pa = "/tim-truyen?status=-1&sort=13&page=45"
                val ra = crawler.getDocumentHomeNetTruyen(pa)
                val ia = parseAnimeList(ra)?.items
                delay(500)

                val pb = "/tim-truyen?status=-1&sort=13&page=46"
                val rb = crawler.getDocumentHomeNetTruyen(pb)
                val ib = parseAnimeList(rb)?.items
                delay(500)

                val pc = "/tim-truyen?status=-1&sort=13&page=47"
                val rc = crawler.getDocumentHomeNetTruyen(pc)
                val ic = parseAnimeList(rc)?.items
                delay(500)

                val pd = "/tim-truyen?status=-1&sort=13&page=48"
                val rd = crawler.getDocumentHomeNetTruyen(pd)
                val id = parseAnimeList(rd)?.items
                delay(500)

                val pe = "/tim-truyen?status=-1&sort=13&page=49"
                val re = crawler.getDocumentHomeNetTruyen(pe)
                val ie = parseAnimeList(re)?.items

                // Later pages are appended onto the first page's list (empty if it parses to null).
                if (i != null) {
                    crawled?.addAll(i)
                }

                if (ia != null) {
                    crawled?.addAll(ia)
                }

                if (ib != null) {
                    crawled?.addAll(ib)
                }

                if (ic != null) {
                    crawled?.addAll(ic)
                }

                if (id != null) {
                    crawled?.addAll(id)
                }

                if (ie != null) {
                    crawled?.addAll(ie)
                }

                Log.d("==> Result Count", crawled?.size.toString())

                val animeStorage = withContext(crawler.dispatcher) {
                    crawler.getAnimeFromFirebase()
                }

                // Keep only items not already stored, matched by href or by normalized title
                val anime = arrayListOf<ItemAnime>()
                // Each crawled item is checked against the whole stored list. Duplicates between
                // crawled pages are not removed.
                crawled?.forEach { item ->
                    if (!animeStorage.stream().anyMatch {
                        it.href == item.href || StringUtils.normalize(it.title).lowercase() == StringUtils.normalize(item.title).lowercase()
                    }) anime.add(item)
                }

                // This emits an empty list when no page yields anything or every item is already
                // stored.
                emit(anime)
            }
        }

    private val crawlerAnimeMostRead = currentQuery
        .switchMap {
            liveData {
                val result = crawler.getDocumentMostRead("truyen-hay-nhat/10.html")
                emit(result)
            }
        }
}
