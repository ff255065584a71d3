/*
 * Gives the main screen direct references to its views so code can reach them without lookups by
 * id. A subclass maps the inflated layout into slots and passes them in the parameter order below.
 * The constructor keeps eight of the eleven views in final fields and renames several of them. The
 * toolbar arrives as its own binding rather than as a view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the main screen: toolbar include, tabs, pager, list, header view and buttons.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final Button crawlerButton;
    public final RelativeLayout rlContainer;
    public final ToolbarBaseBinding toolbarInclude;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final TextView tvViewMore;
    public final View headerView;
    public final ViewPager viewpager;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,AppBarLayout appBar, Button crawlerBt
            ,RelativeLayout rlContainer, ToolbarBaseBinding itemToolbar
            ,RecyclerView recyclerViewReaded, RelativeLayout rlContainerMain
            ,TabLayout tabLayout, TextView tvTileAnimeViewed
            ,TextView tvViewMore, View vH
            ,ViewPager viewpager
    ) {
        // The app bar, the main container and the viewed-title text view are accepted but kept in
        // no field.
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from the layout ids: crawlerButton holds crawlerBt, and recyclerView
        // below holds recyclerViewReaded.
        this.crawlerButton = crawlerBt;

        this.rlContainer = rlContainer;
        // Included toolbar binding; the implementation links it back to this binding.
        this.toolbarInclude = itemToolbar;

        this.recyclerView = recyclerViewReaded;
        this.tabLayout = tabLayout;
        this.tvViewMore = tvViewMore;
        this.headerView = vH;
        this.viewpager = viewpager;
    }
}
