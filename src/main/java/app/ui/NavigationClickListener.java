/*
 * Click handler whose action is fixed by the constructor used. A BaseActivity target is finished,
 * a MainActivity target starts AnimeReatedActivity, and a FooterLoadStateAdapter target runs its
 * retryAction. The kind field records which constructor ran, and onClick casts target back to that
 * type.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.home.FooterLoadStateAdapter;
import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0: {
                Activity activity = (BaseActivity) target;
                activity.finish();
                return;
            }
            case 1: {
                Activity activity = (MainActivity) target;
                Intent intent = new Intent(activity, AnimeReatedActivity.class);
                // The extra is the int 0 under the key javaClass; a receiver must read it with
                // that key and an int getter.
                intent.putExtra("javaClass", 0);
                activity.startActivity(intent);
                return;
            }
            default: {
                FooterLoadStateAdapter adapter = (FooterLoadStateAdapter) target;
                adapter.retryAction.run();
                return;
            }
        }
    }

    public NavigationClickListener(BaseActivity baseActivity) {
        this.kind = 0;
        this.target = baseActivity;
    }

    public NavigationClickListener(FooterLoadStateAdapter adapter) {
        this.kind = 2;
        this.target = adapter;
    }

    public NavigationClickListener(MainActivity mainActivity) {
        this.kind = 1;
        this.target = mainActivity;
    }
}
