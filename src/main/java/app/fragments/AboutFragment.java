/*
 * Shows a list of about entries and opens an entry's link in a browser when it is tapped.
 * onViewCreated builds an AboutAdapter around OpenLinkAction and attaches it to the rvAbout list.
 * loadData, from Loadable, shows the host's loading indicator when the host is a BaseActivity and
 * runs AboutLinksLoader on a new thread, unless isLoaded is already true. The layout comes from
 * getLayoutId, which BaseBindingFragment inflates.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.home.AboutAdapter;
import app.binding.AboutBaseBinding;
import image.AboutLinksLoader;
import app.anime.model.ItemAbout;
import app.ui.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AboutFragment extends BaseBindingFragment<AboutBaseBinding> implements Loadable {
    /**
     * This class only reads this flag. While it is true, loadData starts no load.
     */
    public boolean isLoaded;
    /**
     * Assigned in onViewCreated, so it is null until the view has been created.
     */
    public AboutAdapter aboutAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Opens the entry's link in a browser, prefixing "http://" when it has no scheme
        final class OpenLinkAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object item) {
                ItemAbout about = (ItemAbout) item;
                Intrinsics.checkNotNullParameter(about, "it");
                Fragment fragment = AboutFragment.this;
                String href = about.getHref();
                Intrinsics.checkNotNullParameter(fragment, "<this>");
                Intrinsics.checkNotNullParameter(href, "url");
                Uri uri = Uri.parse(!StringsKt.startsWith(href, "http://", false) && !StringsKt.startsWith(href, "https://", false)
                        ? Intrinsics.stringPlus("http://", href) : href);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(urlFormat)");
                // ACTION_VIEW lets the system choose an app for the uri. If no app can handle it,
                // startActivity throws ActivityNotFoundException.
                fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                return Unit.INSTANCE;
            }

            public OpenLinkAction() {
                super(1);
            }
        }
        // A new adapter is built each time the view is created, so it never outlives the view it
        // serves.
        this.aboutAdapter = new AboutAdapter(new OpenLinkAction());
        View root = getView();
        RecyclerView recyclerView = (RecyclerView) (root == null ? null
                : root.findViewById(bakaman.manga.comics.book.R.id.rvAbout));
        AboutAdapter adapter = this.aboutAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterAbout");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // setHasFixedSize tells the list that adapter changes do not change its own size, so it
        // can skip a full relayout.
        View rootAgain = getView();
        ((RecyclerView) (rootAgain != null ? rootAgain.findViewById(bakaman.manga.comics.book.R.id.rvAbout) : null))
                .setHasFixedSize(true);
    }

    @Override
    public void loadData() {
        // Each call made while isLoaded is false starts a new thread that runs AboutLinksLoader.
        if (!isLoaded) {
            FragmentActivity activity = getActivity();
            BaseActivity baseActivity;
            // A host that is not a BaseActivity gets no loading indicator, but the load still
            // starts.
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            } else {
                baseActivity = null;
            }
            if (baseActivity != null) {
                baseActivity.showLoading();
            }
            // The loader is given this fragment and runs off the main thread.
            new Thread(new AboutLinksLoader(this)).start();
        }
    }

    @Override
    public int getLayoutId() {
        // BaseBindingFragment.onCreateView inflates this layout through data binding.
        return bakaman.manga.comics.book.R.layout.fragment_about;
    }
}
