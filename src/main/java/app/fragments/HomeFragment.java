/*
 * Builds the home feed: a chip row and a paged item adapter shown in a three-column grid, fed from
 * the view model. onViewCreated creates ChipClickAction and ItemClickAction and passes them to
 * ChipListAdapter and HomeFeedAdapter. It then attaches HomeLoadStateListener for the loading
 * indicator and a footer, and chooses one of two data sources by AppConfig.autoLoadChapters. The
 * view model is created lazily through HomeOwnerProvider and HomeViewModelStoreProvider, which
 * makes this fragment's own store its scope.
 */
package app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.home.ChipListAdapter;
import app.home.FooterLoadStateAdapter;
import app.home.HomeFeedAdapter;
import app.binding.HomeBinding;
import app.anime.model.AnimeItem;
import app.anime.model.BaseItem;
import app.anime.model.ItemAnime;
import app.ui.AppConfig;
import app.ui.ChapterObserver;

import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;
import vn.talrolor.tranhtruyen.viewmodel.HomePageViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Home grid of three columns with a load-state footer. It is fed either by paged queries or by the
 * full list, depending on AppConfig.autoLoadChapters.
 */
public final class HomeFragment extends HomeHiltBase implements Loadable {
    /**
     * Creates the HomePageViewModel on the first getValue and returns that same instance after.
     * Its store belongs to this fragment, not to the activity.
     */
    public final Lazy viewModel$delegate;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // An empty url opens the related list, any other url is sent to the view model
        final class ChipClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object item) {
                AnimeItem animeItem = (AnimeItem) item;
                if (animeItem != null) {
                    String url = animeItem.url;
                    if (url != null) {
                        HomeFragment fragment = HomeFragment.this;
                        // binding must still be set when a chip is tapped, or checkNotNull throws.
                        ViewDataBinding current = fragment.binding;
                        Intrinsics.checkNotNull(current);
                        // A chip with an empty url opens AnimeReatedActivity with extra javaClass
                        // set to 1. A non-empty url, such as a genre page path, is sent to the
                        // view model instead.
                        if (url.length() == 0) {
                            Intent intent = new Intent(fragment.getActivity(), AnimeReatedActivity.class);
                            intent.putExtra("javaClass", 1);
                            fragment.startActivity(intent);
                        } else {
                            HomePageViewModel model = fragment.getViewModel();
                            Objects.requireNonNull(model);
                            Intrinsics.checkNotNullParameter(url, "data");
                            // Writing queryInput is how this fragment asks for a new query.
                            // onViewCreated sets the same field to its first value.
                            model.queryInput.setValue(url);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public ChipClickAction() {
                super(1);
            }
        }
        ChipListAdapter chipAdapter = new ChipListAdapter(new ChipClickAction());
        final class ItemClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object item) {
                BaseItem baseItem = (BaseItem) item;
                if (baseItem != null) {
                    Fragment fragment = HomeFragment.this;
                    // Tapping an item that is not an ItemAnime does nothing.
                    if (baseItem instanceof ItemAnime) {
                        FragmentActivity host = fragment.getActivity();
                        Activity activity;
                        // Details open only when the host is MainActivity. Under any other host
                        // the tap is ignored.
                        if (host instanceof MainActivity) {
                            activity = (MainActivity) host;
                        } else {
                            activity = null;
                        }
                        if (activity != null) {
                            ItemAnime itemAnime = (ItemAnime) baseItem;
                            Intrinsics.checkNotNullParameter(itemAnime, "itemAnime");
                            Intent intent = new Intent(activity, DetailsActivity.class);
                            // The item is passed under the key javaClass, the same key the search
                            // screen uses for DetailsActivity.
                            intent.putExtra("javaClass", itemAnime);
                            activity.startActivity(intent);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public ItemClickAction() {
                super(1);
            }
        }
        HomeFeedAdapter homeFeedAdapter = new HomeFeedAdapter(chipAdapter, new ItemClickAction());
        // The listener gets every load-state change of this adapter and drives the host's loading
        // indicator.
        homeFeedAdapter.addLoadStateListener(new HomeLoadStateListener(homeFeedAdapter, this));
        ViewDataBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        HomeBinding homeBinding = (HomeBinding) current;
        homeBinding.recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = homeBinding.recyclerView;
        // The footer's callback is NoOpCallback, so its action does nothing on this screen.
        FooterLoadStateAdapter footerLoadStateAdapter = new FooterLoadStateAdapter(NoOpCallback.INSTANCE);
        // withLoadStateFooter returns a ConcatAdapter made of the feed followed by a footer that
        // shows the append load state.
        recyclerView.setAdapter(homeFeedAdapter.withLoadStateFooter(footerLoadStateAdapter));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // With 3 columns, SpanLookup gives a full-row item span 3 and any other item span 1,
        // deciding each position separately.
        gridLayoutManager.setSpanSizeLookup(new SpanLookup(homeFeedAdapter));
        homeBinding.recyclerView.setLayoutManager(gridLayoutManager);
        if (AppConfig.autoLoadChapters) {
            // The observer is tied to the view lifecycle, so it is removed when the view is
            // destroyed and added again with the next view.
            getViewModel().pagedData.observe(getViewLifecycleOwner(), new ChapterObserver(this, homeFeedAdapter));
            HomePageViewModel model = getViewModel();
            Objects.requireNonNull(model);
            // Sets the first query, so the paged feed starts from this path.
            model.queryInput.setValue("manga-genre/isekai/page/");
        } else {
            // Without paging, the full list goes to ChapterListObserver, which submits it to the
            // same adapter.
            getViewModel().allAnimeItems.observe(getViewLifecycleOwner(), new ChapterListObserver(this, homeFeedAdapter));
        }
    }

    /**
     * Only the lazy delegate is built here. The view model itself is created when getViewModel
     * first runs.
     */
    public HomeFragment() {
        HomeOwnerProvider homeOwnerProvider = new HomeOwnerProvider(this);
        // A null factory producer makes the lazy use the fragment's default view model factory.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomePageViewModel.class),
                new HomeViewModelStoreProvider(homeOwnerProvider), null);
    }

    @Override
    public void loadData() {}

    @Override
    public int getLayoutId() {
        return bakaman.manga.comics.book.R.layout.fragment_main;
    }

    public final HomePageViewModel getViewModel() {
        // The first call creates the view model in this fragment's store, and later calls return
        // that same one.
        return (HomePageViewModel) viewModel$delegate.getValue();
    }
}
