/*
 * Maps Android layout resource ids, and the root tags of inflated views, to the data-binding
 * classes that bind them. A static SparseIntArray turns each of the app's R.layout ids into a
 * local constant from 1 to 39. getDataBinder switches on that constant, checks that the root
 * view's tag is exactly "layout/<name>_0", and builds the matching binding, throwing on a missing
 * or mismatched tag. getLayoutId goes the other way, from tag to resource id by reflection on
 * R.layout. convertBrIdToString names binding variables from BR_NAMES, and collectDependencies
 * hands the framework one more mapper to consult.
 */
package vn.talrolor.tranhtruyen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ActivityAnimeReatedBinding;
import binding.ActivityBaseBinding;
import app.binding.DetailsActivityBindingImpl;
import app.binding.ToolbarAdBindingImpl;
import app.binding.ActivityMainBindingImpl;
import app.binding.ActivityNotifyBindingImpl;
import app.binding.RecyclerViewLayoutBinding;
import app.binding.FrameLayoutBinding;
import app.binding.NativeAdBinding;
import app.binding.AboutBinding;
import app.binding.ChapterListBinding;
import app.binding.RecyclerLoadingBinding;
import app.binding.DetailsBinding;
import binding.FragmentFavBinding;
import binding.FragmentJpBinding;
import binding.FragmentMainBinding;
import app.binding.FragmentSearchBindingImpl;
import app.binding.ItemTitleBindingImpl;
import app.binding.ItemAnimeReadedBindingImpl;
import app.binding.ItemStatusBindingImpl;
import app.binding.StatusLayoutBinding;
import app.binding.ChapterDetailBinding;
import app.binding.TextLayoutBinding;
import app.binding.DonateBinding;
import app.binding.FabCardBinding;
import app.binding.LoadingRetryBinding;
import binding.ItemGayAdapterBinding;
import binding.ItemGayChapterBinding;
import binding.ItemHeaderSlidderBinding;
import binding.ItemHomeBinding;
import app.binding.ItemReadedBindingImpl;
import app.binding.ItemAnimeBindingImpl;
import app.binding.ItemRetryBindingImpl;
import app.binding.FragmentAnimeBindingImpl;
import app.binding.OutHomeSectionBinding;
import app.binding.RecyclerLayoutBinding;
import app.binding.ChapterItemBinding;
import app.binding.ToolbarBinding;
import app.binding.CardItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout constants run from 1 to 39 with no gaps. Zero is left unused because
     * SparseIntArray.get returns 0 for a key it does not hold, so a constant of 0 could not be
     * told apart from an unknown layout. A new layout needs a new constant, an entry in the static
     * block below and a case in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYANIMEREATED = 1;

    private static final int LAYOUT_ACTIVITYBASE = 2;

    private static final int LAYOUT_ACTIVITYDETAILS = 3;

    private static final int LAYOUT_ACTIVITYLISTSTORY = 4;

    private static final int LAYOUT_ACTIVITYMAIN = 5;

    private static final int LAYOUT_ACTIVITYNOTIFY = 6;

    private static final int LAYOUT_ACTIVITYREADSNEW = 7;

    private static final int LAYOUT_ACTIVITYSPLASH = 8;

    private static final int LAYOUT_ADUNIFIED = 9;

    private static final int LAYOUT_FRAGMENTABOUT = 10;

    private static final int LAYOUT_FRAGMENTCHAPTER = 11;

    private static final int LAYOUT_FRAGMENTCHINA = 12;

    private static final int LAYOUT_FRAGMENTDETAILS = 13;

    private static final int LAYOUT_FRAGMENTFAV = 14;

    private static final int LAYOUT_FRAGMENTJP = 15;

    private static final int LAYOUT_FRAGMENTMAIN = 16;

    private static final int LAYOUT_FRAGMENTSEARCH = 17;

    private static final int LAYOUT_ITEMABOUT = 18;

    private static final int LAYOUT_ITEMANIMEREADED = 19;

    private static final int LAYOUT_ITEMCRAWLERADAPTER = 20;

    private static final int LAYOUT_ITEMDETAILSCHAPTER = 21;

    private static final int LAYOUT_ITEMDETAILSHEADER = 22;

    private static final int LAYOUT_ITEMDETAILSTITLECHAPTER = 23;

    private static final int LAYOUT_ITEMDONATE = 24;

    private static final int LAYOUT_ITEMFLOATFOLLOWBUTTON = 25;

    private static final int LAYOUT_ITEMFOOTER = 26;

    private static final int LAYOUT_ITEMGAYADAPTER = 27;

    private static final int LAYOUT_ITEMGAYCHAPTER = 28;

    private static final int LAYOUT_ITEMHEADERSLIDDER = 29;

    private static final int LAYOUT_ITEMHOME = 30;

    private static final int LAYOUT_ITEMHOMEHEADER = 31;

    private static final int LAYOUT_ITEMHOMENEWCHAPTER = 32;

    private static final int LAYOUT_ITEMREADS = 33;

    private static final int LAYOUT_ITEMRECYCLEVIEWANIME = 34;

    private static final int LAYOUT_ITEMRECYCLEVIEWHOME = 35;

    private static final int LAYOUT_ITEMRECYCLEVIEWHORI = 36;

    private static final int LAYOUT_ITEMSEARCH = 37;

    private static final int LAYOUT_ITEMTOOLBAR = 38;

    private static final int LAYOUT_ITEMTYPE = 39;

    /**
     * Keyed by R.layout resource id, with the local constant as value. The initial capacity of 39
     * equals the number of puts below, so filling it never grows the array. Both getDataBinder and
     * getLayoutId read it, and only the static block writes to it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

    static {
        // Each resource id comes from the R class of the app's own package, so the keys are the
        // ids the build assigns to these layouts. Each put pairs one layout with the constant of
        // the same name. The switch in getDataBinder relies on that pairing to choose the binding
        // class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.activity_anime_reated, LAYOUT_ACTIVITYANIMEREATED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.activity_list_story, LAYOUT_ACTIVITYLISTSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.activity_notify, LAYOUT_ACTIVITYNOTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.activity_reads_new, LAYOUT_ACTIVITYREADSNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.ad_unified, LAYOUT_ADUNIFIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.fragment_chapter, LAYOUT_FRAGMENTCHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.fragment_china, LAYOUT_FRAGMENTCHINA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.fragment_fav, LAYOUT_FRAGMENTFAV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.fragment_jp, LAYOUT_FRAGMENTJP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_about, LAYOUT_ITEMABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_anime_readed, LAYOUT_ITEMANIMEREADED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_crawler_adapter, LAYOUT_ITEMCRAWLERADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_details_chapter, LAYOUT_ITEMDETAILSCHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_details_header, LAYOUT_ITEMDETAILSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_details_title_chapter, LAYOUT_ITEMDETAILSTITLECHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_donate, LAYOUT_ITEMDONATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_float_follow_button, LAYOUT_ITEMFLOATFOLLOWBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_footer, LAYOUT_ITEMFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_gay_adapter, LAYOUT_ITEMGAYADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_gay_chapter, LAYOUT_ITEMGAYCHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_header_slidder, LAYOUT_ITEMHEADERSLIDDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_home, LAYOUT_ITEMHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_home_header, LAYOUT_ITEMHOMEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_home_newchapter, LAYOUT_ITEMHOMENEWCHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_reads, LAYOUT_ITEMREADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_recycleview_anime, LAYOUT_ITEMRECYCLEVIEWANIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_recycleview_home, LAYOUT_ITEMRECYCLEVIEWHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_recycleview_hori, LAYOUT_ITEMRECYCLEVIEWHORI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_search, LAYOUT_ITEMSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_toolbar, LAYOUT_ITEMTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(bakaman.manga.comics.book.R.layout.item_type, LAYOUT_ITEMTYPE);
    }

    /**
     * Variable names by id: 1 is the genre chip of item_type, 2 the item of item_about.
     */
    private static final String[] BR_NAMES = {"_all", "viewModel", "item"};

    /**
     * Looks up a binding-variable id in BR_NAMES. Id 0 gives "_all", 1 gives "viewModel" and 2
     * gives "item". Negative ids and ids of 3 or more fall outside the array and give null rather
     * than throwing.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    /**
     * Turns a root tag "layout/<name>_0" into the layout's resource id, 0 for a tag of no layout here.
     */
    @Override
    public int getLayoutId(String tag) {
        // Rejects null, any tag without the "layout/" prefix, and any tag whose last underscore
        // comes before index 7. Because "layout/" itself has no underscore, that last case means
        // the tag has no underscore at all and lastIndexOf returned -1.
        if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
            return 0;
        }
        try {
            // The layout name lies between the 7-character prefix and the last underscore. For
            // "layout/item_type_0" the last '_' is at index 16, so substring(7, 16) is
            // "item_type". That name is looked up as a static int field of R.layout and read with
            // getInt(null), since static fields need no instance. For "layout/_0" the name is
            // empty and getField throws, so the result is 0.
            int id = bakaman.manga.comics.book.R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
            // A field that exists on R.layout but has no entry in the lookup table reads back as 0
            // from SparseIntArray, so layouts that are not bound here also give 0.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            // A missing field or an unreadable one both end here, so a bad tag always yields 0
            // rather than an exception.
            return 0;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The single extra mapper is the data-binding library's own base-adapters mapper. The
        // framework can ask it for layouts and variable ids that this class does not map.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // Unknown layout ids read back as 0 from the SparseIntArray, which skips the whole
            // block and returns null.
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag is what ties an inflated view to its layout, so it is checked
            // before any binding is built.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root view has no tag is treated as an error, not as "no
                // binding", because the layout was expected to carry one.
                throw new RuntimeException("view must have a tag");
            }
            // Every constant stored in the lookup table has a case here, and every case either
            // returns a binding or throws. The null at the end is therefore reached only for
            // unknown layout ids.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYANIMEREATED: {
                    // The tag must equal the full string, including the "_0" suffix, with the same
                    // "layout/<name>_0" form that getLayoutId parses. Any other value, even
                    // another layout's tag, falls through to the exception.
                    if ("layout/activity_anime_reated_0".equals(tag)) {
                        return new ActivityAnimeReatedBinding(component, view);
                    }
                    // The message includes the received tag, so a view inflated from the wrong
                    // layout can be identified from the exception text.
                    throw new IllegalArgumentException("The tag for activity_anime_reated is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBASE: {
                    if ("layout/activity_base_0".equals(tag)) {
                        return new ActivityBaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDETAILS: {
                    if ("layout/activity_details_0".equals(tag)) {
                        // The binding class name need not match the layout name. activity_details
                        // is bound by DetailsActivityBindingImpl, so find a layout's binding in
                        // this switch rather than by its name.
                        return new DetailsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLISTSTORY: {
                    if ("layout/activity_list_story_0".equals(tag)) {
                        // activity_list_story is bound by ToolbarAdBindingImpl, another case where
                        // the class and layout names differ.
                        return new ToolbarAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_list_story is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTIFY: {
                    if ("layout/activity_notify_0".equals(tag)) {
                        return new ActivityNotifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notify is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREADSNEW: {
                    if ("layout/activity_reads_new_0".equals(tag)) {
                        return new RecyclerViewLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reads_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new FrameLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ADUNIFIED: {
                    if ("layout/ad_unified_0".equals(tag)) {
                        // ad_unified is bound by NativeAdBinding. Its view is built like any other
                        // here, with the component and the root view.
                        return new NativeAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_unified is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTABOUT: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new AboutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHAPTER: {
                    if ("layout/fragment_chapter_0".equals(tag)) {
                        return new ChapterListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chapter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHINA: {
                    if ("layout/fragment_china_0".equals(tag)) {
                        return new RecyclerLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_china is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDETAILS: {
                    if ("layout/fragment_details_0".equals(tag)) {
                        return new DetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAV: {
                    if ("layout/fragment_fav_0".equals(tag)) {
                        // The binding classes come from both the binding and app.binding packages,
                        // as the imports show. Each is built with the same two arguments.
                        return new FragmentFavBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fav is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTJP: {
                    if ("layout/fragment_jp_0".equals(tag)) {
                        return new FragmentJpBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_jp is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCH: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new FragmentSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMABOUT: {
                    if ("layout/item_about_0".equals(tag)) {
                        // item_about is bound by ItemTitleBindingImpl. The BR_NAMES entry for
                        // "item" refers to this layout.
                        return new ItemTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_about is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMANIMEREADED: {
                    if ("layout/item_anime_readed_0".equals(tag)) {
                        return new ItemAnimeReadedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_anime_readed is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCRAWLERADAPTER: {
                    if ("layout/item_crawler_adapter_0".equals(tag)) {
                        // item_crawler_adapter is bound by ItemStatusBindingImpl, and
                        // item_details_chapter in the next case by StatusLayoutBinding.
                        return new ItemStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_crawler_adapter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDETAILSCHAPTER: {
                    if ("layout/item_details_chapter_0".equals(tag)) {
                        return new StatusLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_details_chapter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDETAILSHEADER: {
                    if ("layout/item_details_header_0".equals(tag)) {
                        return new ChapterDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_details_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDETAILSTITLECHAPTER: {
                    if ("layout/item_details_title_chapter_0".equals(tag)) {
                        return new TextLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_details_title_chapter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDONATE: {
                    if ("layout/item_donate_0".equals(tag)) {
                        return new DonateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_donate is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFLOATFOLLOWBUTTON: {
                    if ("layout/item_float_follow_button_0".equals(tag)) {
                        return new FabCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_float_follow_button is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFOOTER: {
                    if ("layout/item_footer_0".equals(tag)) {
                        return new LoadingRetryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGAYADAPTER: {
                    if ("layout/item_gay_adapter_0".equals(tag)) {
                        return new ItemGayAdapterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gay_adapter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGAYCHAPTER: {
                    if ("layout/item_gay_chapter_0".equals(tag)) {
                        return new ItemGayChapterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gay_chapter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHEADERSLIDDER: {
                    if ("layout/item_header_slidder_0".equals(tag)) {
                        return new ItemHeaderSlidderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header_slidder is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOME: {
                    if ("layout/item_home_0".equals(tag)) {
                        return new ItemHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMEHEADER: {
                    if ("layout/item_home_header_0".equals(tag)) {
                        // item_home_header is bound by ItemReadedBindingImpl, and
                        // item_home_newchapter in the next case by ItemAnimeBindingImpl.
                        return new ItemReadedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMENEWCHAPTER: {
                    if ("layout/item_home_newchapter_0".equals(tag)) {
                        return new ItemAnimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_newchapter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMREADS: {
                    if ("layout/item_reads_0".equals(tag)) {
                        return new ItemRetryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_reads is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECYCLEVIEWANIME: {
                    if ("layout/item_recycleview_anime_0".equals(tag)) {
                        // item_recycleview_anime is bound by FragmentAnimeBindingImpl, despite the
                        // item prefix of its layout name.
                        return new FragmentAnimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recycleview_anime is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECYCLEVIEWHOME: {
                    if ("layout/item_recycleview_home_0".equals(tag)) {
                        return new OutHomeSectionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recycleview_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECYCLEVIEWHORI: {
                    if ("layout/item_recycleview_hori_0".equals(tag)) {
                        return new RecyclerLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recycleview_hori is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCH: {
                    if ("layout/item_search_0".equals(tag)) {
                        return new ChapterItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTOOLBAR: {
                    if ("layout/item_toolbar_0".equals(tag)) {
                        return new ToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTYPE: {
                    if ("layout/item_type_0".equals(tag)) {
                        // item_type is bound by CardItemBinding. The BR_NAMES entry for
                        // "viewModel" refers to this layout.
                        return new CardItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from the lookup table, which tells the caller this
        // mapper does not bind that layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before the lookup, so views[0] below is never read from
        // an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a known layout whose first view has no tag
            // throws, as the single-view overload does.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No layout here builds a binding from several root views, so this overload returns null
        // for every input that does not throw.
        return null;
    }
}
