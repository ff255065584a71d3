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
import image.ImageBinder;
import app.anime.model.ItemAbout;
import app.ui.BaseActivity;

/**
 * Lists the About entries. Each entry opens its link, and loadData starts the loading work on a
 * separate thread.
 */
public final class AboutFragment extends BaseBindingFragment<AboutBaseBinding> implements Loadable {
    public static final int STABLE;
    public boolean isLoaded;
    public AboutAdapter aboutAdapter;

    static {
        STABLE = 0;
    }

    @Override
    public void P(Bundle savedInstanceState) {
        super.P(savedInstanceState);
        Bundle arguments = this.y_3;
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        y.e_2.f(view, "view");
        // Opens the entry's link in a browser, prefixing "http://" when it has no scheme
        final class OpenLinkAction extends ka.k_2 implements ja.l_2 {
            @Override
            public Object k(Object item) {
                ItemAbout about = (ItemAbout) item;
                y.e_2.f(about, "it");
                Fragment fragment = AboutFragment.this;
                String href = about.getHref();
                y.e_2.f(fragment, "<this>");
                y.e_2.f(href, "url");
                Uri uri = Uri.parse(!ra.j_2.z(href, "http://", false, 2) && !ra.j_2.z(href, "https://", false, 2)
                        ? y.e_2.k("http://", href) : href);
                y.e_2.e(uri, "parse(urlFormat)");
                // If no installed activity can handle the VIEW intent, startActivity throws
                // ActivityNotFoundException.
                fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                return aa.k_2.a;
            }

            public OpenLinkAction() {
                super(1);
            }
        }
        this.aboutAdapter = new AboutAdapter(new OpenLinkAction());
        View root = X;
        View noView = null;
        RecyclerView recyclerView = (RecyclerView) (root == null ? null
                : root.findViewById(bakaman.manga.comics.book.R.id.rvAbout));
        AboutAdapter adapter = this.aboutAdapter;
        // aboutAdapter is assigned a few lines above, so this check always passes here.
        if (adapter == null) {
            y.e_2.m("adapterAbout");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        View rootAgain = X;
        ((RecyclerView) (rootAgain != null ? rootAgain.findViewById(bakaman.manga.comics.book.R.id.rvAbout) : noView))
                .setHasFixedSize(true);
    }

    @Override
    public void loadData() {
        // isLoaded is not set in this method, so every call made while it is false starts another
        // thread.
        if (!isLoaded) {
            FragmentActivity activity = i();
            BaseActivity baseActivity;
            // Only a BaseActivity host shows the loading indicator. Any other host skips it, but
            // the thread still starts.
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            } else {
                baseActivity = null;
            }
            if (baseActivity != null) {
                baseActivity.showLoading();
            }
            // The work runs on a plain new thread, off the main thread.
            new Thread(new ImageBinder(this)).start();
        }
    }

    @Override
    public int getLayoutId() {
        return bakaman.manga.comics.book.R.layout.fragment_about;
    }
}
