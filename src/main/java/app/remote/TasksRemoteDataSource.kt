/*
 * Fetches listing, detail and chapter-image pages over HTTP and parses them with Jsoup, reads
 * title, chapter and image-link data from Firebase Realtime Database, and pulls a title list
 * through ApiClient. Every fetcher catches its own failures and returns DataResult.Error, so
 * callers branch on Success or Error instead of handling exceptions. The three PagingSource inner
 * classes call these fetchers once per page and are wrapped by Pager. The two reader sources find
 * the next key in the shared ChapterSource.chapters list; when that list is null or lacks the key,
 * the page has no nextKey and paging stops. Data read from Firebase or GitHub is written through
 * localTask, so later calls read it from storage first.
 */
package app.remote

import android.util.Log
import ads.AdManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import app.ui.AppConfig
import defaults.DefaultAnimeItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.anime.model.BaseItem
import app.anime.model.Chapter
import app.anime.model.ChapterItem
import app.anime.model.ChapterSource
import app.anime.model.ChapterUrl
import model.DataResult
import app.anime.model.DetailsState
import app.anime.model.ItemAnime
import app.anime.dao.TaskLocalDataSource
import app.api.ApiClient
import model.ResultPage
import model.data
import model.succeeded
import okhttp3.Request
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import util.formatKey
import util.formatTitle
import java.io.IOException
import java.util.Calendar
import kotlin.coroutines.resume
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.database.GenericTypeIndicator
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * Serves parsed web pages, GitHub and Firebase data, and forwards every TaskLocalDataSource call to
 * localTask.
 * Each DAO call runs inside withContext(dispatcher), so these functions can be called from the
 * main thread; a test can pass its own dispatcher.
 */
class TasksRemoteDataSource(
    private val pageFetcher: PageFetcher,
    val dispatcher: CoroutineDispatcher,
    private val serviceGenerator: ApiClient,
    private val context: Context,
    private val localTask: TaskLocalDataSource
) : TaskLocalDataSource {

    /**
     * Builds a GithubContentsApi service on every call and returns its listContents result. Any
     * exception, whether from the network or from parsing, becomes DataResult.Error.
     * getAllAnimeLocalAndApi reads a null data here as a signal to keep the stored list.
     */
    suspend fun getDataHomeGit(): DataResult<List<ItemAnime>> {
        return try {
            withContext(dispatcher) {
                DataResult.Success(
                    serviceGenerator.createService(GithubContentsApi::class.java).listContents()
                )
            }
        } catch (e: Exception) {
            DataResult.Error(e)
        }
    }

    /**
     * Keys are page numbers appended to query. Each load returns one parsed listing page, and the
     * first load also gets a header item at the top.
     */
    inner class DocumentHomeSource(
        private var query: String
    ) : PagingSource<Int, BaseItem>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BaseItem> {
            // A null key marks the initial load, which always starts at page 1.
            val page = params.key ?: 1
            // Plain concatenation with no separator, so query must already end where a page number
            // belongs, e.g. query ".../page/" with key 3 gives ".../page/3".
            val urlString = query + page
            return try {
                // getDocument catches every exception itself, so a failed fetch usually arrives
                // here as an Error whose data is null, not as an IOException.
                val data = getDocument(urlString)
                val getData = ArrayList<BaseItem>()
                // Only the initial load has a null key, so the header appears once, above page 1.
                if (params.key == null) {
                    getData.add(DefaultAnimeItem.createHeader()!!)
                }
                // On Error, data is null and no items are added. The page then holds only the
                // header, or nothing at all on later pages.
                data.data?.data?.let {
                    getData.addAll(it)
                }

                LoadResult.Page(
                    data = getData,
                    prevKey = if (page == 1) {
                        null
                    } else {
                        page - 1
                    },
                    nextKey = if (getData.isNotEmpty()) {
                        page + 1
                    } else {
                        null
                    }
                )
            } catch (io: IOException) {
                // Only IOException becomes LoadResult.Error here. Any other exception thrown in
                // this block propagates to Paging.
                LoadResult.Error(io)
            }
        }

        // A refresh starts again from the first key.
        override fun getRefreshKey(state: PagingState<Int, BaseItem>) = null

    }

    /**
     * Pages walk backwards through ChapterSource.chapters. Each page's nextKey is the href
     * of the chapter listed just before the current one. prevKey is always null, so only appends
     * happen.
     */
    inner class ReadsNewSource(
        private val query: String
    ) : PagingSource<String, ChapterItem>() {

        /**
         * Each load returns one chapter's images with a title row first, and picks the previous
         * chapter's href as the next key.
         */
        override suspend fun load(params: LoadParams<String>): LoadResult<String, ChapterItem> {
            // The initial load uses query, the href of the chapter the reader opened.
            val currentKey = params.key ?: query
            // first: chapter matching the key, second: the chapter listed just before it
            var pair: Pair<Chapter?, Chapter?>? = null
            if (currentKey.isNotBlank()) {
                // Hrefs are compared part by part once ".html" is dropped
                val keyParts = currentKey.replace(".html", "").split("-")
                val matches = ChapterSource.chapters?.filter {
                    it.href.replace(".html", "").split("-") == keyParts
                }
                // When several chapters match, the last one in the list is used.
                val current = if (!matches.isNullOrEmpty()) matches.last() else null
                pair = if (current == null) {
                    Pair(null, null)
                } else {
                    // The search uses contains, not equality, so it returns the first chapter
                    // whose href contains current.href. That is at or before current's own
                    // position, and never -1, because current's own href always contains itself.
                    val index = ChapterSource.chapters?.indexOfFirst { it.href.contains(current.href) }
                    // Index 0 has no entry before it, so previous stays null and paging ends
                    // there. Example: with chapters [c3, c2, c1] and current at index 2, the next
                    // key is the href of c2.
                    val previous = if (index != null && index - 1 >= 0 &&
                        index < ChapterSource.chapters!!.size
                    ) {
                        ChapterSource.chapters?.get(index - 1)
                    } else {
                        null
                    }
                    Pair(current, previous)
                }
            }
            return try {
                // An empty key gives a final empty page without any network request.
                if (currentKey.isEmpty()) {
                    return LoadResult.Page(
                        data = ArrayList(),
                        prevKey = null,
                        nextKey = null
                    )
                }
                val data = getReadsNewDocument(currentKey)
                var getData: List<ChapterItem>? = data.data?.data
                // The title row uses the matched chapter's title, or an empty string when the key
                // was not found in ChapterSource.chapters. When no images were parsed, the page
                // stays empty and has no title row.
                if (getData != null && getData.isNotEmpty()) {
                    val withTitle = arrayListOf<ChapterItem>()
                    withTitle.add(ChapterItem(pair?.first?.title ?: "", false))
                    withTitle.addAll(getData)
                    getData = withTitle
                }

                // A null nextKey, when there is no previous chapter, stops appending after this
                // page.
                LoadResult.Page(
                    data = getData ?: ArrayList(),
                    prevKey = null,
                    nextKey = pair?.second?.href
                )
            } catch (io: IOException) {
                LoadResult.Error(io)
            }
        }

        // A refresh starts again from the first key.
        override fun getRefreshKey(state: PagingState<String, ChapterItem>) = null

    }

    /**
     * Works like ReadsNewSource, but its keys are chapter titles, not hrefs. The images for each
     * chapter are read from local storage first and from Firebase after that.
     */
    inner class ReadsNewFirebaseSource(
        private val titleAnime: String,
        private val titleChapter: String
    ) : PagingSource<String, ChapterItem>() {

        override suspend fun load(params: LoadParams<String>): LoadResult<String, ChapterItem> {
            val currentKey = params.key ?: titleChapter
            // Exact title match; the first chapter with that title is used.
            val current = ChapterSource.chapters?.firstOrNull { it.title == currentKey }
            // first: chapter with the current title, second: the chapter listed just before it
            val pair: Pair<Chapter?, Chapter?> = if (current == null) {
                Pair(null, null)
            } else {
                // Here the index is found by href equality, and the previous chapter is picked the
                // same way as in ReadsNewSource.
                val index = ChapterSource.chapters?.indexOfFirst { it.href == current.href }
                val previous = if (index != null && index - 1 >= 0 &&
                    index < ChapterSource.chapters!!.size
                ) {
                    ChapterSource.chapters?.get(index - 1)
                } else {
                    null
                }
                Pair(current, previous)
            }
            return try {
                if (currentKey.isEmpty()) {
                    return LoadResult.Page(
                        data = ArrayList(),
                        prevKey = null,
                        nextKey = null
                    )
                }
                // getDataReadNewLocal returns Error when nothing is stored for this title and
                // chapter. The Firebase lookup below then uses the same formatted key and title.
                var data = getDataReadNewLocal(titleAnime.formatKey(), currentKey.formatTitle())
                if (!data.succeeded) {
                    data = getListLinkPlayer(titleAnime.formatKey(), currentKey.formatTitle())
                }
                var getData: List<ChapterItem>? = data.data?.data
                if (getData != null && getData.size > 0) {
                    val withTitle = arrayListOf<ChapterItem>()
                    // The title row is the raw currentKey, not the formatted title used for the
                    // lookups.
                    withTitle.add(ChapterItem(currentKey))
                    withTitle.addAll(getData)
                    getData = withTitle
                }

                LoadResult.Page(
                    data = getData ?: ArrayList(),
                    prevKey = null,
                    nextKey = pair.second?.title
                )
            } catch (io: IOException) {
                LoadResult.Error(io)
            }
        }

        // A refresh starts again from the first key.
        override fun getRefreshKey(state: PagingState<String, ChapterItem>) = null

    }

    /** The home list of the listing query, paged by DocumentHomeSource (the body is GetDocumentHomeCoroutine). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getDocumentHome(path: String): LiveData<PagingData<BaseItem>> = withContext(
        dispatcher,
        GetDocumentHomeCoroutine(this, path, null) as suspend CoroutineScope.() -> LiveData<PagingData<BaseItem>>
    )

    /** The reader's pages from the chapter at href on, paged by ReadsNewSource (the body is GetReadsNewCoroutine). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getReadsNew(href: String): LiveData<PagingData<ChapterItem>> = withContext(
        dispatcher,
        GetReadsNewCoroutine(this, href, null) as suspend CoroutineScope.() -> LiveData<PagingData<ChapterItem>>
    )

    /** The reader's pages from a chapter on, out of storage or Firebase, as getReadsNew pages the site. */
    suspend fun getFirebase(titleAnime: String, titleChapter: String): LiveData<PagingData<ChapterItem>> =
        withContext(dispatcher) {
            // pageSize 3, prefetchDistance 3, no placeholders. The source ignores loadSize and
            // returns one whole chapter per load.
            Pager(PagingConfig(3, 3, false)) {
                // Pager calls this factory again on every refresh. Because getRefreshKey is null,
                // the new source starts again from titleChapter.
                ReadsNewFirebaseSource(titleAnime, titleChapter)
            }.liveData
        }

    /**
     * Downloads one details page with a blocking OkHttp execute on dispatcher and parses the
     * chapter list, synopsis and genres. Any exception becomes DataResult.Error.
     */
    suspend fun getDetailsDocument(url: String): DataResult<ResultPage<DetailsState>> = try {
        withContext(dispatcher) {
            // url is appended to PageFetcher.baseUrl with no separator added.
            val request = Request.Builder().url(PageFetcher.baseUrl + url).build()
            // A null body is read as "", and an empty document gives no chapters and a blank
            // synopsis.
            val stringHtml = pageFetcher.client.newCall(request).execute().body?.string() ?: ""
            val doc = Jsoup.parse(stringHtml)
            val chapters = arrayListOf<Chapter>()
            // Each li.wp-manga-chapter gives one Chapter, built from its first link and kept in
            // page order. Entries without a link are skipped.
            val getChapters = doc.body().select("li.wp-manga-chapter")
            for (chapter in getChapters) {
                val getTitle = chapter.select("a")
                if (getTitle.isEmpty()) {
                    continue
                }
                val title = getTitle.first().text()
                val href = getTitle.first().attr("href")
                chapters.add(
                    Chapter(
                        title.formatTitle(),
                        href,
                        ""
                    )
                )
            }

            val synopsis = doc.body().select("div.summary__content.show-more").text()
            val genreText = doc.body().select("div.summary-content").select("div.genres-content")
                .text()
            // The genre text is split on commas. A piece found anywhere inside the fixed string,
            // ignoring case, marks the title as matched.
            // A blank piece (a page with no genres) matches nothing.
            val genres = genreText.split(",")
            // The pieces keep their spaces. For example, "A, B" splits into "A" and " B", and " B"
            // matches only if it appears with its leading space inside the fixed string.
            val isBanned = genres.any {
                it.isNotBlank() &&
                "\u0e0b\u0e35\u0e23\u0e35\u0e48\u0e22\u0e4c\u0e1c\u0e39\u0e49\u0e43\u0e2b\u0e0d\u0e48, \u0e1c\u0e39\u0e49\u0e43\u0e2b\u0e0d\u0e48"
                    .contains(it, true)
            }
            // A matched title still returns Success, but with a null item and no chapters. Callers
            // see an empty result, not an error.
            DataResult.Success(
                data = ResultPage(
                    if (isBanned) {
                        DetailsState(null, ArrayList(), null)
                    } else {
                        // Only synopsis and the current time are filled from the page; title,
                        // cover and href stay blank. "Chapter ${0}" evaluates to "Chapter 0".
                        DetailsState(
                            ItemAnime(
                                "", synopsis, "", "", false, "Chapter ${0}",
                                Calendar.getInstance().timeInMillis, ""
                            ),
                            chapters,
                            null
                        )
                    }
                )
            )
        }
    } catch (e: Exception) {
        DataResult.Error(e)
    }

    /**
     * Fetches one chapter page and returns its image URLs in page order. An ad row may be placed
     * before the first image. Any exception becomes DataResult.Error.
     */
    suspend fun getReadsNewDocument(url: String): DataResult<ResultPage<List<ChapterItem>>> = try {
        withContext(dispatcher) {
            val path = url.replace("//", "")
            val urlNew = PageFetcher.baseUrl + path.substring(path.indexOf("/") + 1)
            val request = Request.Builder().url(urlNew).build()
            val stringHtml = pageFetcher.client.newCall(request).execute().body?.string() ?: ""
            val doc = Jsoup.parse(stringHtml)
            val chapter = arrayListOf<ChapterItem>()
            if (doc != null) {
                // Each matching div is one image slot, and the last img inside it supplies the
                // URL.
                val images = doc.body().select("div.page-break.no-gaps")
                for ((index, image) in images.withIndex()) {
                    val imageNew = image.select("img")
                    if (imageNew.isEmpty()) {
                        continue
                    }
                    var getAttr = imageNew.last().imageSource().trim()
                    if (getAttr.isNotEmpty()) {
                        // index counts every slot, including skipped ones, so if the first slot
                        // has no img or no source, no ad row is added anywhere.
                        if (AppConfig.isAdShown && index == 0 && AdManager.getAdMob() != null) {
                            chapter.add(ChapterItem("", true))
                        }
                        if (!getAttr.contains("http", true)) {
                            getAttr = "https:" + getAttr
                        }
                        chapter.add(ChapterItem(getAttr))
                    }
                }
            }
            DataResult.Success(
                data = ResultPage(
                    chapter
                )
            )
        }
    } catch (e: Exception) {
        DataResult.Error(e)
    }

    /**
     * Builds reader pages from stored ChapterUrl rows. A null or empty result returns Error "no
     * data", which ReadsNewFirebaseSource takes as the cue to ask Firebase.
     */
    suspend fun getDataReadNewLocal(animeKey: String, chapterTitle: String): DataResult<ResultPage<List<ChapterItem>>> {
        val getImagesList = withContext(dispatcher) { localTask.findImageChapters(animeKey, chapterTitle) }
        if (getImagesList.isNullOrEmpty()) {
            return DataResult.Error(Exception("no data"))
        }
        val pages = arrayListOf<ChapterItem>()
        // canPlay is true only for list position 0. If that row's url is empty, it is skipped and
        // no page gets canPlay, e.g. urls ["", a, b] give a and b, both false.
        getImagesList.forEachIndexed { index, it ->
            if (it.url.isNotEmpty()) {
                pages.add(
                    ChapterItem(
                        key = it.url,
                        canPlay = (index == 0)
                    )
                )
            }
        }
        return DataResult.Success(ResultPage(pages))
    }

    /**
     * Sends query to SearchApi.getSearchPage together with the fixed "wp-manga" and "view"
     * arguments. Any exception becomes DataResult.Error.
     */
    suspend fun getDataSearch(query: String): DataResult<List<ItemAnime>> = try {
        withContext(dispatcher) {
            val getService = serviceGenerator.createService(SearchApi::class.java)
            DataResult.Success(
                data = getService.getSearchPage(query, "wp-manga", "view")
            )
        }
    } catch (e: Exception) {
        DataResult.Error(e)
    }

    /**
     * Refreshes the stored title list at most once per build code, then always pages the title
     * search from storage. If the download fails, the stored data is used as it is.
     */
    suspend fun getAllAnimeLocalAndApi(title: String): Flow<PagingData<ItemAnime>> {
        val prefs = context.getSharedPreferences("AllAnimeApp", Context.MODE_PRIVATE)
        // The preference key is "AllAnimeAppversion". It defaults to "" when it was never written,
        // so the first call always downloads.
        val currentVersion = prefs.getString("AllAnimeApp" + "version", "")
        if (currentVersion == AppConfig.buildCode) {
            return localTask.pagedTitleSearch(title)
        }
        val getListData = getDataHomeGit().data ?: return localTask.pagedTitleSearch(title)
        // Runs even for an empty list. The version is written only for a non-empty list, so an
        // empty download is retried on the next call.
        localTask.insertList(getListData)
        if (getListData.isNotEmpty()) {
            context.getSharedPreferences("AllAnimeApp", Context.MODE_PRIVATE)
                .edit().putString(
                    "AllAnimeApp" + "version",
                    AppConfig.buildCode
                ).apply()
        }
        return localTask.pagedTitleSearch(title)
    }

    /**
     * Reads the "AllAnimeApp" node once. Both outcomes resume the coroutine, and a database
     * failure resumes with an empty list, so callers cannot tell a failure from an empty node.
     */
    suspend fun getAnimeFromFirebase() = suspendCancellableCoroutine<List<ItemAnime>> { continuation ->
        FirebaseDatabase.getInstance().reference.child("AllAnimeApp").get()
            .addOnSuccessListener(HomeSuccessListener(continuation))
            .addOnFailureListener(HomeFailureListener(continuation))
    }

    /**
     * The links are read from ListLinkPlayer/animeKey/chapterTitle. Non-string children are skipped,
     * and only the first link gets canPlay. No links gives an Error, not an empty Success.
     */
    suspend fun getListLinkPlayer(animeKey: String, chapterTitle: String) =
        suspendCancellableCoroutine<DataResult<ResultPage<List<ChapterItem>>>> { continuation ->
            FirebaseDatabase.getInstance().reference.child("ListLinkPlayer")
                .child(animeKey).child(chapterTitle).addListenerForSingleValueEvent(object : ValueEventListener {
                    // Children arrive in the snapshot's key order, so with array-like keys 0, 1, 2
                    // the link under key 0 is the one that gets canPlay.
                    override fun onDataChange(snapshot: DataSnapshot) {
                        val links = snapshot.children.mapNotNull { it.getValue(String::class.java) }
                        val items = links.mapIndexed { index, link -> ChapterItem(link, index == 0) }
                        if (items.isEmpty()) {
                            continuation.resume(DataResult.Error(Exception("no data")))
                        } else {
                            continuation.resume(DataResult.Success(ResultPage(items)))
                        }
                    }

                    // A cancelled read resumes with Error instead of throwing, so the caller
                    // always gets a DataResult.
                    override fun onCancelled(error: DatabaseError) {
                        continuation.resume(DataResult.Error(error.toException()))
                    }
                })
        }

    /**
     * Reads the chapter list from storage first. On a miss, it reads ListChapterAnime/title from
     * Firebase through DetailsEventListener and stores any chapters it finds.
     */
    suspend fun getChapterFromTitleAnime(title: String): DataResult<ResultPage<DetailsState>> {
        val chapterListAppFromLocal = withContext(dispatcher) { localTask.searchChapters(title) }
        // A stored hit returns an ItemAnime that holds only the title, plus the stored chapters,
        // and never touches Firebase.
        if (!chapterListAppFromLocal.isNullOrEmpty()) {
            return DataResult.Success(
                ResultPage(
                    DetailsState(ItemAnime(title), chapterListAppFromLocal, null)
                )
            )
        }
        val firebaseResult = suspendCancellableCoroutine<DataResult<ResultPage<DetailsState>>> { continuation ->
            val node = FirebaseDatabase.getInstance().reference.child("ListChapterAnime")
                .child(title)
            node.addListenerForSingleValueEvent(DetailsEventListener(continuation))
        }
        firebaseResult.data?.data?.let { resultData ->
            val chapters = resultData.chapters
            val getData = ArrayList<Chapter>(chapters.size)
            for (chapter in chapters) {
                // The chapters are changed in place, so the returned firebaseResult carries
                // titleAnnime too.
                chapter.titleAnnime = title
                getData.add(chapter)
            }
            // This runs outside the caller's scope. The result returns before the chapters are
            // stored, and the insert goes on even if the caller is cancelled.
            GlobalScope.launch(Dispatchers.IO) { insertListChapter(getData) }
        }
        return firebaseResult
    }

    /**
     * Parses a listing page into ItemAnime cards and passes them through ChapterSource.group. Any
     * exception becomes DataResult.Error.
     */
    suspend fun getDocument(
        url: String
    ): DataResult<ResultPage<ArrayList<ItemAnime>>> = try {
        withContext(dispatcher) {
            val doc = pageFetcher.getDocument(url)
            val posts = arrayListOf<ItemAnime>()
            // Each div.page-item-detail.manga inside div.page-listing-item is one card. A card
            // with no link, or no image in its first link, is skipped.
            val getBody = doc.body().select("div.page-listing-item").select("div.page-item-detail.manga")
            for (body in getBody) {
                val a = body.select("a")
                if (a.isEmpty()) {
                    continue
                }
                val img = a.first().select("img")
                if (img.isEmpty()) {
                    continue
                }
                val imageForLastIndex = img.last()
                val cover = imageForLastIndex.imageSource().trim()
                // href and title both come from the first link's attributes, not from its text.
                val href = a.first().attr("href")
                val title = a.first().attr("title")
                val items = ItemAnime(title, "", cover, href)
                // When no span is present, lastChapter keeps the value set by the ItemAnime
                // constructor.
                val lastChapters = body.select("div.chapter-item ").select("span")
                if (lastChapters.isNotEmpty()) {
                    items.lastChapter = lastChapters.first().text()
                }
                posts.add(items)
            }
            DataResult.Success(
                data = ResultPage(ChapterSource.group(posts))
            )
        }
    } catch (e: Exception) {
        DataResult.Error(e)
    }

    /**
     * Parses a different layout: the children of the first div.row inside div.ModuleContent. When
     * Jsoup finds no row, first() returns null, the call throws, and the whole page becomes Error.
     */
    suspend fun getDocumentGay(url: String): DataResult<ResultPage<ArrayList<ItemAnime>>> = try {
        withContext(dispatcher) {
            val doc = pageFetcher.getDocument(url)
            val posts = arrayListOf<ItemAnime>()
            val getBody = doc.body().select("div.ModuleContent").select("div.row").first().children()
            for (body in getBody) {
                val cover = body.select("img").attr("src")
                // href and title come from the card's last link. A card with no link throws, and
                // the whole page becomes Error.
                val href = body.select("a").last().attr("href")
                val title = body.select("a").last().attr("title")
                val latestChapter = body.selectFirst("figcaption")
                    ?.select("ul")?.select("a")?.first()?.text()
                val items = ItemAnime(
                    title, "", cover, href, false, "Chapter ${0}", Calendar.getInstance().timeInMillis,
                    "AnimeGay"
                )
                // A non-blank caption link text becomes lastChapter.
                if (latestChapter != null && latestChapter.isNotBlank()) {
                    items.lastChapter = latestChapter
                }
                // When the caption text is missing or empty, the last caption link is used
                // instead, or "". A blank but non-empty text such as " " fits neither case, so
                // lastChapter stays "Chapter 0".
                if (latestChapter.isNullOrEmpty()) {
                    val value = body.selectFirst("figcaption")?.select("a")?.last()?.text()
                    items.lastChapter = value ?: ""
                }
                posts.add(items)
            }
            DataResult.Success(
                data = ResultPage(ChapterSource.group(posts))
            )
        }
    } catch (e: Exception) {
        DataResult.Error(e)
    }

    /**
     * Same card layout as getDocumentGay, but the type comes from each card's message paragraph. A
     * card without that paragraph makes the whole call Error.
     */
    suspend fun getDocumentMostRead(url: String): DataResult<ResultPage<ArrayList<ItemAnime>>> = try {
        withContext(dispatcher) {
            val doc = pageFetcher.getDocument(url)
            val posts = arrayListOf<ItemAnime>()
            val getBody = doc.body().select("div.ModuleContent").select("div.row").first().children()
            for (body in getBody) {
                val cover = body.select("img").attr("src")
                val href = body.select("a").last().attr("href")
                val title = body.select("a").last().attr("title")
                val items = ItemAnime(title, "", cover, href, false, "")
                val message = body.select("div.message_main").select("p")
                    .first().text()
                // The type is the text after the last ':', e.g. "Type: Action" gives " Action"
                // with its leading space. Text with no colon is kept whole.
                items.type = message.split(":").last()
                posts.add(items)
            }
            DataResult.Success(
                data = ResultPage(ChapterSource.group(posts))
            )
        }
    } catch (e: Exception) {
        DataResult.Error(e)
    }

    /**
     * The cover is read from data-src, and the title goes through formatKey. This list is returned
     * as is, without ChapterSource.group.
     */
    suspend fun getDocumentHomeNetTruyen(url: String): DataResult<ResultPage<ArrayList<ItemAnime>>> = try {
        withContext(dispatcher) {
            val doc = pageFetcher.getDocument(url)
            val posts = arrayListOf<ItemAnime>()
            val getBody = doc.body().select("div.item")
            for (item in getBody) {
                val body = item.select("div.box_li")
                val a = body.select("div.box_img").select("a")
                val cover = a.select("img").attr("data-src")
                val href = a.attr("href")
                val title = body.select("div.title").text()
                val content = body.select("div.box_text").text()
                // first() is null when a card has no message paragraph; the call then throws and
                // the whole result becomes Error.
                val typeManga = body.select("div.message_main").select("p").first().text()
                val items = ItemAnime(
                    title.formatKey(), content, cover, href, false, "Chapter ${0}",
                    Calendar.getInstance().timeInMillis, typeManga
                )
                posts.add(items)
            }
            DataResult.Success(
                data = ResultPage(
                    posts
                )
            )
        }
    } catch (e: Exception) {
        DataResult.Error(e)
    }

    // Lazy-load attributes win over srcset, which wins over src
    private fun Element.imageSource(): String = when {
        hasAttr("data-src") -> attr("data-src")
        hasAttr("data-lazy-src") -> attr("data-lazy-src")
        // Keeps only the first URL of a srcset, e.g. "a.jpg 1x, b.jpg 2x" gives "a.jpg".
        hasAttr("srcset") -> attr("srcset").substringBefore(" ")
        else -> attr("src")
    }

    /**
     * Storage calls run on dispatcher. Paging flows, LiveData and save are returned or called
     * directly.
     */
    override suspend fun getListChapter(query: String): List<Chapter> =
        withContext(dispatcher) { localTask.getListChapter(query) }

    override fun getAnimePagedByType(query: String): Flow<PagingData<ItemAnime>> = localTask.getAnimePagedByType(query)

    override fun searchAnimePaged(type: String): Flow<PagingData<ItemAnime>> = localTask.searchAnimePaged(type)

    override fun getLatestAnimePaged(): Flow<PagingData<ItemAnime>> = localTask.getLatestAnimePaged()

    override fun getAnimeGayPaged(): Flow<PagingData<ItemAnime>> = localTask.getAnimeGayPaged()

    override suspend fun getAnime(id: String) = withContext(dispatcher) { localTask.getAnime(id) }

    override suspend fun getItemsAnimeReaded(): List<ItemAnime> =
        withContext(dispatcher) { localTask.getItemsAnimeReaded() }

    /**
     * insert, like save, is not switched to dispatcher, so it runs in the caller's context.
     */
    override suspend fun insert(data: ItemAnime) = localTask.insert(data)

    override suspend fun getCurrentChapterUserReading(animeId: String): String? =
        withContext(dispatcher) { localTask.getCurrentChapterUserReading(animeId) }

    override suspend fun getFollow(data: ItemAnime): LiveData<Int> =
        withContext(dispatcher) { localTask.getFollow(data) }

    override suspend fun getListChapterUrl(
        titleChapter: String,
        currentChapter: String
    ): List<ChapterUrl> =
        withContext(dispatcher) { localTask.getListChapterUrl(titleChapter, currentChapter) }

    override suspend fun getItemsAnimeGay(): List<ItemAnime> =
        withContext(dispatcher) { localTask.getItemsAnimeGay() }

    override suspend fun countAnime(title: String): Int =
        withContext(dispatcher) { localTask.countAnime(title) }

    override suspend fun getAllAnimeLocal(): List<ItemAnime> =
        withContext(dispatcher) { localTask.getAllAnimeLocal() }

    override suspend fun observerItemAnime(): LiveData<List<ItemAnime>> = localTask.observerItemAnime()

    override suspend fun searchAnimeType(typeManga: String): List<ItemAnime> =
        withContext(dispatcher) { localTask.searchAnimeType(typeManga) }

    override suspend fun getAllAnimeFollow(): List<ItemAnime> =
        withContext(dispatcher) { localTask.getAllAnimeFollow() }

    override suspend fun searchChapters(query: String): List<Chapter>? =
        withContext(dispatcher) { localTask.searchChapters(query) }

    override fun pagedRandomByType(query: String): Flow<PagingData<ItemAnime>> = localTask.pagedRandomByType(query)

    override fun pagedTitleSearch(type: String): Flow<PagingData<ItemAnime>> = localTask.pagedTitleSearch(type)

    override fun pagedNewUpdates(): Flow<PagingData<ItemAnime>> = localTask.pagedNewUpdates()

    override fun pagedAnimeGay(): Flow<PagingData<ItemAnime>> = localTask.pagedAnimeGay()

    override suspend fun findByHref(id: String) = withContext(dispatcher) { localTask.findByHref(id) }

    override suspend fun getReadAnime(): List<ItemAnime> =
        withContext(dispatcher) { localTask.getReadAnime() }

    override suspend fun save(data: ItemAnime) = localTask.save(data)

    override suspend fun insertListChapter(data: List<Chapter>) =
        withContext(dispatcher) { localTask.insertListChapter(data) }

    override suspend fun getChapterReading(animeId: String): String? =
        withContext(dispatcher) { localTask.getChapterReading(animeId) }

    override suspend fun observeFollow(data: ItemAnime): LiveData<Int> =
        withContext(dispatcher) { localTask.observeFollow(data) }

    override suspend fun findImageChapters(
        titleChapter: String,
        currentChapter: String
    ): List<ChapterUrl>? =
        withContext(dispatcher) { localTask.findImageChapters(titleChapter, currentChapter) }

    override suspend fun insertChapterUrl(data: ChapterUrl) =
        withContext(dispatcher) { localTask.insertChapterUrl(data) }

    override suspend fun chapterUserReading(href: String, title: String) =
        withContext(dispatcher) { localTask.chapterUserReading(href, title) }

    override suspend fun insertList(data: List<ItemAnime>) =
        withContext(dispatcher) { localTask.insertList(data) }

    override suspend fun getAnimeGay(): List<ItemAnime> =
        withContext(dispatcher) { localTask.getAnimeGay() }

    override suspend fun countByTitle(title: String): Int =
        withContext(dispatcher) { localTask.countByTitle(title) }

    override suspend fun getAllAnime(): List<ItemAnime> =
        withContext(dispatcher) { localTask.getAllAnime() }

    override suspend fun observeReadAnime(): LiveData<List<ItemAnime>> = localTask.observeReadAnime()

    /**
     * Unlike insert and save, update is moved onto dispatcher.
     */
    override suspend fun update(data: ItemAnime) = withContext(dispatcher) { localTask.update(data) }

    override suspend fun getByType(typeManga: String): List<ItemAnime> =
        withContext(dispatcher) { localTask.getByType(typeManga) }

    override suspend fun getFollowedAnime(): List<ItemAnime> =
        withContext(dispatcher) { localTask.getFollowedAnime() }


    // Converts every child snapshot into an ItemAnime and resumes with the collected list.
    class HomeSuccessListener<TResult>(private val continuation: CancellableContinuation<List<ItemAnime>>) :
        OnSuccessListener<TResult> {
        /**
         * The result is cast to DataSnapshot. Children whose value reads as null are skipped, so
         * malformed entries drop out of the list.
         */
        override fun onSuccess(value: TResult) {
            val snapshot = value as DataSnapshot
            val titles: ArrayList<ItemAnime> = arrayListOf()
            for (data in snapshot.children) {
                val manga = data.getValue(ItemAnimeTypeIndicator()) ?: continue
                titles.add(manga)
            }
            // Resumes with a copy made by toList, so later changes to titles do not reach the
            // caller.
            continuation.resume(titles.toList())
        }
    }

    // Logs the failure and resumes with an empty list.
    class HomeFailureListener(private val continuation: CancellableContinuation<List<ItemAnime>>) : OnFailureListener {
        /**
         * Any read failure gives the same empty list as an empty node, so getAnimeFromFirebase
         * never throws because of the database.
         */
        override fun onFailure(exception: Exception) {
            Log.d("==>Home FB EX", exception.toString())
            val items: ArrayList<ItemAnime> = arrayListOf()
            continuation.resume(items)
        }

    }

    /**
     * Firebase reads the generic type from this subclass's superclass at runtime, so a subclass is
     * needed to read a list of strings.
     */
    class StringListTypeToken : GenericTypeIndicator<ArrayList<String>>() {
    }
}
