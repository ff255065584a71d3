/*
 * An OnContextAvailableListener kept by the base activity. On the first context event it casts the
 * base's component to ListStoriesInjector and injects the activity.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import vn.talrolor.tranhtruyen.ui.activity.ListStoriesActivity;

/**
 * Injects the ListStoriesActivity members (the activity built on ListStoriesHiltBase) once per
 * instance, the first time a context is ready.
 */
public class ListStoriesActivityInjector implements OnContextAvailableListener {
    public final ListStoriesHiltBase owner;

    @Override
    public void onContextAvailable(Context context) {
        // The owner's flag is set before injecting, so any later context event skips injection.
        if (!this.owner.injected) {
            this.owner.injected = true;
            ((ListStoriesInjector) this.owner.generatedComponent()).injectListStories((ListStoriesActivity) this.owner);
        }
    }

    public ListStoriesActivityInjector(ListStoriesHiltBase owner) {
        this.owner = owner;
    }
}
