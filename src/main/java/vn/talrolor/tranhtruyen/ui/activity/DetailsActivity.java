/*
 * Shows one comic's details page. setupViews reads the item passed under the "javaClass" extra,
 * fills the header and chapter list, and attaches observers to DetailsPageViewModel. It also gives
 * the view model a query key: the href path when online, or the normalized title when offline.
 * Tapping a chapter either asks the view model for more entries or stores the chapter in
 * pendingChapter, shows a loaded interstitial, and then launches ReadsNewActivity through
 * readerLauncher. When the page was opened from a chapter notification, back rebuilds the parent
 * task or restarts SplashActivity. The throwing getters require setupViews to run before any click
 * or observer callback.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.NetworkType;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.anime.model.Chapter;
import app.anime.model.ChapterSource;
import app.anime.model.DetailsState;
import app.anime.model.ItemAnime;

import app.binding.DetailsActivityBinding;

import app.home.ChapterAdapter;

import com.google.android.gms.ads.MobileAds;

import app.ui.InterstitialLoadCallback;
import app.ui.BaseActivity;
import app.ui.AppConfig;
import app.ui.DetailsClickListener;
import app.ui.DetailsObserver;

import bakaman.manga.comics.book.R;

import chapters.LoadReadingChapter;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import util.Utils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import androidx.core.app.NavUtils;

import results.ReaderResultCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel;

import androidx.work.Constraints;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.work.WorkManager;

public final class DetailsActivity extends BaseActivity {
    /**
     * Set by setupViews and read through getItemAnime, which throws while it is still null.
     */
    public ItemAnime itemAnime;
    /**
     * Resolves DetailsPageViewModel on the first getValue, from this activity's ViewModelStore
     * with its default factory, so every getViewModel call returns the same instance.
     */
    public final Lazy viewModelLazy;
    /**
     * Holds the path part of the item's href after setupViews strips it. It is the query for both
     * currentQuery and the "Xem Thêm" request.
     */
    public String href;
    /**
     * Page model passed to DetailsPageViewModel.update on each chapter tap. Its itemAnime supplies
     * the title that is stamped onto chapters before they open.
     */
    public DetailsState pageState;
    public ChapterAdapter adapter;
    /**
     * True when the "isNorifyChapter" extra was set. It switches onBackPressed to its
     * task-rebuilding path.
     */
    public boolean fromNotifyChapter;
    /**
     * WorkManager constraints: the network must be connected, and neither storage nor battery may
     * be low.
     */
    public final Constraints constraints;
    /**
     * Looked up with the application context on first access rather than in the constructor, when
     * the activity has no context attached yet.
     */
    public final Lazy workManager;

    public DetailsActivity() {
        super();
        Function0 factoryProducer = new FactoryProvider(this);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DetailsPageViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
        // The page starts with no item and an empty chapter list. setupViews assigns the item.
        this.pageState = new DetailsState(null, new ArrayList(), null);
        Constraints.Builder builder = new Constraints.Builder();
        builder.setRequiredNetworkType(NetworkType.CONNECTED);
        builder.setRequiresStorageNotLow(true);
        builder.setRequiresBatteryNotLow(true);
        this.constraints = builder.build();
        this.workManager = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return WorkManager.getInstance(getApplicationContext());
            }
        });
    }

    public final DetailsPageViewModel getViewModel() {
        return (DetailsPageViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Throws until setupViews assigns the adapter.
     */
    public final ChapterAdapter getAdapter() {
        ChapterAdapter current = adapter;
        if (current == null) {
            // throwUninitializedPropertyAccessException always throws; the throw null after it
            // only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            return current;
        }
    }

    /**
     * Does nothing until pageState holds an item with a non-null title. Otherwise it builds a
     * LiveData from LoadReadingChapter with a 0 ms timeout, so the load is cancelled as soon as
     * the page stops observing. Each call adds a new LiveData and a new observer, so a repeated
     * call runs the load again.
     */
    public final void loadChapters() {
        ItemAnime item = this.pageState.itemAnime;
        if (item != null) {
            String title = item.getTitle();
            if (title != null) {
                DetailsPageViewModel model = this.getViewModel();
                CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 0L, new LoadReadingChapter(model, title))
                        .observe(this, new DetailsObserver(this, 2));
            }
        }
    }

    public final ItemAnime getItemAnime() {
        ItemAnime current = itemAnime;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemAnime");
            throw null;
        } else {
            return current;
        }
    }

    /**
     * href is assigned only in the online branch of setupViews. When AppConfig.isOffline is true
     * this always throws.
     */
    public final String getHref() {
        String current = href;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("href");
            throw null;
        } else {
            return current;
        }
    }

    @Override
    public void setupViews() {
        // A missing extra falls back to an empty ItemAnime, so getItemAnime no longer throws after
        // this line.
        ItemAnime extra = (ItemAnime) this.getIntent().getParcelableExtra("javaClass");
        this.itemAnime = extra == null
                ? new ItemAnime()
                : extra;
        this.fromNotifyChapter = this.getIntent().getBooleanExtra("isNorifyChapter", false);
        // pageState gets its own ItemAnime built from the passed item, not the same reference.
        this.pageState.itemAnime = new ItemAnime(this.getItemAnime());
        // Chapter taps work as follows. A null chapter is ignored. The "Xem Thêm" entry posts href
        // to pendingUpdate and shows loading instead of opening anything. Any other chapter
        // updates the view model and goes through the interstitial before the reader opens.
        this.adapter = new ChapterAdapter(new Function1() {
            @Override
            public Object invoke(Object value) {
                Chapter chapter = (Chapter) value;
                if (chapter != null) {
                    if (Intrinsics.areEqual(chapter.getTitle(), "Xem Th\u00eam")) {
                        DetailsPageViewModel vm = getViewModel();
                        String query = getHref();
                        vm.pendingUpdate.setValue(query);
                        showLoading();
                    } else {
                        getViewModel().update(pageState);
                        pendingChapter = chapter;
                        showInterstitialThenOpen();
                    }
                }
                return Unit.INSTANCE;
            }
        });
        DetailsActivityBinding binding = (DetailsActivityBinding) this.getBinding();
        TextView tv = (TextView) this.findViewById(R.id.titleChapter);
        tv.setText(this.getString(R.string.list_chapter));
        RequestManager requestManager = Glide.with(this);
        String img = this.getItemAnime().getImg();
        requestManager.load(!StringsKt.startsWith(img, "http", true) ? "https:" + img : img)
                .error(R.drawable.ic_error)
                .centerCrop()
                .into((AppCompatImageView) this.findViewById(R.id.item_details_header_toolbar)
                        .findViewById(R.id.iv_home_item));
        binding.includedHeader.titleText.setText(this.getItemAnime().getTitle());
        binding.includedHeader.descriptionText.setShowingLine(3);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(this.getAdapter());
        ((Button) this.findViewById(R.id.btPreChapter)).setOnClickListener(new DetailsClickListener(this, 0));
        ((Button) this.findViewById(R.id.btNextChapter)).setOnClickListener(new DetailsClickListener(this, 1));
        binding.followButton.setOnClickListener(new DetailsClickListener(this, 2));
        this.getViewModel().isFollow.observe(this, new DetailsObserver(this, 0));
        DetailsPageViewModel model = this.getViewModel();
        ItemAnime selected = this.getItemAnime();
        model.selectedItem.setValue(selected);
        this.getViewModel().details.observe(this, new DetailsObserver(this, 1));
        if (!AppConfig.isOffline) {
            this.href = this.getItemAnime().getHref();
            String stripped = StringsKt.replace(this.getHref(), "//", "", false);
            int index = stripped.indexOf("/") + 1;
            this.href = stripped.substring(index);
            ChapterSource source = ChapterSource.INSTANCE;
            this.getItemAnime();
            DetailsPageViewModel model1 = this.getViewModel();
            String query = this.getHref();
            model1.currentQuery.setValue(query);
        } else {
            // Offline, the normalized title is the query key and href stays unassigned.
            String titleHref = Utils.normalizeKey(this.getItemAnime().getTitle());
            DetailsPageViewModel model1 = this.getViewModel();
            model1.currentQuery.setValue(titleHref);
        }

        // Ads are initialized and an interstitial is requested only when AppConfig.isAdShown is
        // set. InterstitialLoadCallback receives this activity to handle the load result.
        if (AppConfig.isAdShown) {
            MobileAds.initialize(DetailsActivity.this);
            InterstitialAd.load(DetailsActivity.this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialLoadCallback(DetailsActivity.this));
        }
    }

    /**
     * Chapter waiting to be opened. A chapter tap sets it, and openPendingChapter clears it after
     * launching the reader.
     */
    public Chapter pendingChapter;
    /**
     * Ad to show before the next chapter. It is set to null after the ad is dismissed or fails to
     * show, because an interstitial is shown only once.
     */
    public InterstitialAd interstitialAd;

    /**
     * Does nothing when no chapter is pending. Otherwise it stamps the chapter with the page's
     * title (or "" when the page has no item or title) and launches the reader through
     * readerLauncher, whose result goes to ReaderResultCallback. Clearing pendingChapter
     * afterwards keeps a later callback from reopening the same chapter.
     */
    public final void openPendingChapter() {
        Chapter chapter = pendingChapter;
        if (chapter != null) {
            ItemAnime itemanime = pageState.itemAnime;
            String result = "";
            if (itemanime != null) {
                String result2 = itemanime.getTitle();
                if (result2 != null) {
                    result = result2;
                }
            }

            chapter.setTitleAnnime(result);
            final Intent intent = new Intent(this, ReadsNewActivity.class);
            intent.putExtra("javaClass", chapter);
            readerLauncher.launch(intent, null);
            pendingChapter = null;
        }
    }

    /**
     * With an ad loaded, the chapter opens only from the ad's dismissed or failed-to-show
     * callback, so the reader appears after the ad. With no ad, the chapter opens at once. After a
     * dismissal, a new interstitial is requested for the next tap.
     */
    public final void showInterstitialThenOpen() {
        if (interstitialAd != null) {
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        openPendingChapter();
                        // recreate tráng cho lần sau
                        InterstitialAd.load(DetailsActivity.this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialLoadCallback(DetailsActivity.this));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
                        interstitialAd = null;
                        openPendingChapter();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // bắt đầu hiển thị
                    }
                });
            }
            if (interstitialAd != null) {
                interstitialAd.show(this);
            }
        } else {
            openPendingChapter();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    public void onBackPressed() {
        // The custom path runs only when the page was opened from a notification and a parent
        // activity is declared. Otherwise the default back behaviour runs.
        if (fromNotifyChapter) {
            Intent upIntent = this.getParentActivityIntent();
            if (upIntent != null) {
                if (this.shouldUpRecreateTask(upIntent)) {
                    // Rebuild the parent task before leaving, as a task stack would
                    ArrayList intentsToStart = new ArrayList();
                    ComponentName intent = upIntent.getComponent();
                    if (intent == null) {
                        intent = upIntent.resolveActivity(this.getPackageManager());
                    }

                    if (intent != null) {
                        // Each ancestor found through the parent metadata is inserted at the same
                        // index, pushing earlier entries right, so the list ends root-first. For a
                        // parent chain R → P → up, P is added, then R before it, and appending
                        // upIntent gives R, P, up.
                        int index = intentsToStart.size();

                        try {
                            while (true) {
                                Intent parentIntent = NavUtils.getParentActivityIntent(this, intent);
                                if (parentIntent == null) {
                                    break;
                                }

                                intentsToStart.add(index, parentIntent);
                                intent = parentIntent.getComponent();
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                            throw new IllegalArgumentException(e);
                        }
                    }

                    intentsToStart.add(upIntent);
                    if (intentsToStart.isEmpty()) {
                        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
                    }

                    Intent[] intents = (Intent[]) intentsToStart.toArray(new Intent[intentsToStart.size()]);
                    // Only the first intent gets NEW_TASK, CLEAR_TASK and TASK_ON_HOME. The
                    // rebuilt stack therefore replaces any existing task, and back from its root
                    // returns to the home screen.
                    intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                    ContextCompat.startActivities(this, intents, null);
                    return;
                }

                // When the parent is in the same task, the app restarts from SplashActivity with
                // NEW_TASK and CLEAR_TOP, and this screen finishes.
                Intent flags = new Intent(this, SplashActivity.class);
                flags.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(flags);
                this.finish();
                return;
            }
        }

        super.onBackPressed();
    }

    /**
     * Count of chapters opened by chapterTimer. It drives the list scroll position and decides
     * when this screen finishes.
     */
    public int currentIndex;
    /**
     * Registered during field initialization, before the activity starts, as the activity result
     * API requires.
     */
    public final ActivityResultLauncher<Intent> readerLauncher =
            registerForActivityResult(new StartActivityForResult(), new ReaderResultCallback(this));

    // Opens the last chapter of the list while no reader screen is pending
    public final CountDownTimer chapterTimer = new CountDownTimer(Long.MAX_VALUE, 1500L) {
        // Runs every 1.5 s while the timer lives. On each tick where currentIndex is inside the
        // list and no reader is pending, it opens the last chapter of the list (not the one at
        // currentIndex) and increments the index. Trace: index 0 starts a reader and becomes 1.
        // After a RESULT_OK clears isNavigating, the next tick makes it 2, sets RESULT_OK and
        // finishes this screen, then starts the reader.
        @Override
        public void onTick(long millis) {
            if (currentIndex >= 0 && currentIndex < getAdapter().getItemCount()) {
                List<Chapter> chapters = getAdapter().getCurrentList();
                Chapter item = (Chapter) CollectionsKt.last(chapters);
                if (!isNavigating) {
                    Log.d("==> Count " + getAdapter().getItemCount(), String.valueOf(currentIndex));
                    isNavigating = true;
                    currentIndex++;
                    ((RecyclerView) findViewById(R.id.recycler_view_details)).scrollToPosition(currentIndex);

                    if (currentIndex > 1) {
                        setResult(RESULT_OK);
                        finish();
                    }
                    ItemAnime itemanime = pageState.itemAnime;
                    String result = "";
                    if (itemanime != null) {
                        String result2 = itemanime.getTitle();
                        if (result2 != null) {
                            result = result2;
                        }
                    }
                    item.setTitleAnnime(result);
                    final Intent intent = new Intent(DetailsActivity.this, ReadsNewActivity.class);
                    intent.putExtra("javaClass", item);
                    startActivityForResult(intent, 123423);
                }
            }
        }

        @Override
        public void onFinish() {
        }
    };
    /**
     * Set while a reader started by chapterTimer is open. Only a RESULT_OK for request 123423
     * clears it.
     */
    public boolean isNavigating;


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK for the timer's request 123423 unblocks the next tick; any other result
        // leaves isNavigating set.
        if (requestCode == 123423 && resultCode == RESULT_OK) {
            isNavigating = false;

            // Finishes when the list has fewer items than currentIndex - 1. For example, an empty
            // list with currentIndex 2 gives 0 < 1 and finishes.
            if (getAdapter().getItemCount() < currentIndex - 1) {
                setResult(RESULT_OK);
                finish();
            }
        }

    }

    @Override
    public void onDestroy() {
        // Cancelling first stops later ticks from touching views or starting readers after this
        // screen is gone.
        chapterTimer.cancel();
        super.onDestroy();
    }

}
