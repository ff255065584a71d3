/*
 * Runs an action mode on a given ActionBarContextView: title, subtitle and custom view calls go to
 * that bar, while menu events go to the supplied ActionMode.Callback. The constructor builds the
 * menu on the bar's context and registers this object as its callback. Selections and mode changes
 * therefore return through onMenuItemSelected and onMenuModeChange. invalidate asks the callback
 * to prepare the menu again, and finish ends the mode only once.
 */
package support.actionmode;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class StandaloneActionMode extends ActionMode implements MenuBuilder.Callback {

    public ActionBarContextView actionBarView;
    public ActionMode.Callback callback;
    public MenuBuilder menu;
    /**
     * Held weakly so the mode does not keep the view alive, and getCustomView gives null once it
     * is cleared or collected.
     */
    public WeakReference<View> customViewRef;
    public Context context;
    /**
     * Set by the first finish call, so onDestroyActionMode runs at most once.
     */
    public boolean finished;

    public StandaloneActionMode(Context context, ActionBarContextView actionBarContextView,
                                ActionMode.Callback actionModeCallback, boolean focusable) {
        this.context = context;
        this.actionBarView = actionBarContextView;
        this.callback = actionModeCallback;
        MenuBuilder menuBuilder = new MenuBuilder(actionBarContextView.getContext());
        menuBuilder.setDefaultShowAsAction(1);
        this.menu = menuBuilder;
        this.menu.setCallback(this);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // The callback prepares the menu again before the overflow is shown, so it can update
        // items first.
        invalidate();
        ActionBarContextView presenter = actionBarView;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }

    @Override
    public boolean isTitleOptional() {
        return actionBarView.isTitleOptional();
    }

    @Override
    public void setSubtitle(int resId) {
        // Resource ids are resolved with the constructor's context, not the bar's.
        actionBarView.setSubtitle(context.getString(resId));
    }

    @Override
    public void setTitle(int resId) {
        actionBarView.setTitle(context.getString(resId));
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        // The hint is stored in the base class as well as applied to the bar.
        super.setTitleOptionalHint(titleOptional);
        actionBarView.setTitleOptional(titleOptional);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public void finish() {
        if (!finished) {
            finished = true;
            actionBarView.sendAccessibilityEvent(32);
            callback.onDestroyActionMode(this);
        }
    }

    @Override
    public View getCustomView() {

        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is made on each call, tied to the bar's context like the menu.
        return new SupportMenuInflater(actionBarView.getContext());
    }

    @Override
    public CharSequence getSubtitle() {
        return actionBarView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return actionBarView.getTitle();
    }

    @Override
    public void invalidate() {
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public void setCustomView(View view) {
        actionBarView.setCustomView(view);
        // Passing null clears the reference, so getCustomView then returns null.
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void setSubtitle(CharSequence charSequence) {
        actionBarView.setSubtitle(charSequence);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        actionBarView.setTitle(charSequence);
    }
}
