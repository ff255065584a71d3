/*
 * Gives the details screen typed handles to its header binding, follow button, chapter list and
 * outer container, each taken from a subclass's mapped slots in the constructor's order. The
 * header is an included layout, so it arrives as its own binding object rather than as a view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_details: the included header, the follow button, the chapter list and
 * the scrolling container around them.
 */
public abstract class DetailsActivityBinding extends ViewDataBinding {

    public final ChapterDetailBaseBinding includedHeader;
    public final AppCompatImageView followButton;
    public final RecyclerView recyclerView;
    public final FrameLayout detailsContainer;

    public DetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ChapterDetailBaseBinding itemDetailsHeader, AppCompatImageView ivFollow
            , RecyclerView recyclerViewDetails, FrameLayout rlDetailsContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = itemDetailsHeader;
        this.followButton = ivFollow;
        this.recyclerView = recyclerViewDetails;
        this.detailsContainer = rlDetailsContainer;
    }
}
