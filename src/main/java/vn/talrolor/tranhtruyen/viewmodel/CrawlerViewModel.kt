/*
 * Crawls a fixed run of listing pages one after another, merges what each page parses to, and
 * publishes only the items the remote store does not already hold. Both LiveData chains are keyed
 * on one saved query value: each new value re-runs their blocks through switchMap, though the
 * blocks never read the value itself. Within a crawl the order is fixed: seven page fetches
 * separated by pauses, then one store read, then filtering, then a single emit.
 */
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
     * Defaults to "truyen-moi.html" when the handle holds nothing under the key, and setting that
     * key in the handle starts a fresh crawl.
     */
    private val currentQuery = state.getLiveData<String>("CURRENT_QUERY", "truyen-moi.html")

    /** The crawled titles that Firebase's AllAnimeApp does not hold yet: the crawl screen's list. */
    val crawlerNewAnime = currentQuery
        .switchMap {
            // The block runs in a coroutine tied to observation; a new query value swaps in a new
            // block, so the crawl restarts from the first page.
            liveData {
                // Pages 43 through 49 inclusive are fetched, seven requests, and this first list
                // is the one the later pages are appended to.
                val page = "/tim-truyen?status=-1&sort=13&page=43"
                val result = crawler.getDocumentHomeNetTruyen(page)
                val crawled = parseAnimeList(result)?.items ?: arrayListOf()
                // Six 500 ms pauses sit between the seven requests, so a crawl waits at least 3 s
                // before merging.
                delay(500)
                val page44 = "/tim-truyen?status=-1&sort=13&page=44"
                val result44 = crawler.getDocumentHomeNetTruyen(page44)
                val items44 = parseAnimeList(result44)?.items
                delay(500)

                val page45 = "/tim-truyen?status=-1&sort=13&page=45"
                val result45 = crawler.getDocumentHomeNetTruyen(page45)
                val items45 = parseAnimeList(result45)?.items
                delay(500)

                val page46 = "/tim-truyen?status=-1&sort=13&page=46"
                val result46 = crawler.getDocumentHomeNetTruyen(page46)
                val items46 = parseAnimeList(result46)?.items
                delay(500)

                val page47 = "/tim-truyen?status=-1&sort=13&page=47"
                val result47 = crawler.getDocumentHomeNetTruyen(page47)
                val items47 = parseAnimeList(result47)?.items
                delay(500)

                val page48 = "/tim-truyen?status=-1&sort=13&page=48"
                val result48 = crawler.getDocumentHomeNetTruyen(page48)
                val items48 = parseAnimeList(result48)?.items
                delay(500)

                val page49 = "/tim-truyen?status=-1&sort=13&page=49"
                val result49 = crawler.getDocumentHomeNetTruyen(page49)
                val items49 = parseAnimeList(result49)?.items

                // Later pages are appended onto the first page's list (empty if it parses to null).
                if (items44 != null) {
                    crawled?.addAll(items44)
                }

                if (items45 != null) {
                    crawled?.addAll(items45)
                }

                if (items46 != null) {
                    crawled?.addAll(items46)
                }

                if (items47 != null) {
                    crawled?.addAll(items47)
                }

                if (items48 != null) {
                    crawled?.addAll(items48)
                }

                if (items49 != null) {
                    crawled?.addAll(items49)
                }

                Log.d("==> Result Count", crawled?.size.toString())

                // Only the store read is moved onto the data source's dispatcher; the page fetches
                // run in the liveData coroutine's own context.
                val animeStorage = withContext(crawler.dispatcher) {
                    crawler.getAnimeFromFirebase()
                }

                // Keep only items not already stored, matched by href or by normalized title
                val anime = arrayListOf<ItemAnime>()
                // Every crawled item is compared against every stored item, so 100 crawled against
                // 500 stored means up to 50,000 comparisons.
                crawled?.forEach { item ->
                    if (!animeStorage.stream().anyMatch {
                        // Duplicates inside the crawled list are not removed: two equal items that
                        // are both absent from the store are both kept.
                        it.href == item.href || StringUtils.normalize(it.title).lowercase() == StringUtils.normalize(item.title).lowercase()
                    }) anime.add(item)
                }

                // This emits an empty list when no page yields anything or every item is already
                // stored.
                emit(anime)
            }
        }

    /**
     * Fetches one fixed most-read page per query value and emits the result as returned, without
     * parsing it.
     */
    private val crawlerAnimeMostRead = currentQuery
        .switchMap {
            liveData {
                val result = crawler.getDocumentMostRead("truyen-hay-nhat/10.html")
                emit(result)
            }
        }
}
