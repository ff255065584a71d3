package app.ui;

import java.util.ArrayList;

import listeners.PlayerLinksSavedListener;
import text.Utils;
import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

/**
 * Type 0 saves the player link list. Any other type passes paging data to the second adapter.
 */
public final class ReadsObserver implements androidx.lifecycle.j0_2 {
    public final ReadsNewActivity activity;
    public final int type;

    @Override
    public final void a(Object t) {
        switch (this.type) {
            case 0:
                ReadsNewActivity readsActivity = this.activity;
                ArrayList list = (ArrayList) t;
                int canceledResult = ReadsNewActivity.CANCELED_RESULT;
                y.e_2.f(readsActivity, "this$0");
                // If either the normalized series title or the chapter title is empty, the screen
                // returns result -1 and finishes.
                if (Utils.normalizeKey(readsActivity.getItemAnime().getTitleAnnime()).length() == 0 || readsActivity.getItemAnime().getTitle().length() == 0) {
                    readsActivity.setResult(-1);
                    readsActivity.finish();
                }
                // The path is ListLinkPlayer, then the normalized series key, then the normalized
                // chapter title. Results go to PlayerLinksSavedListener and ReadsErrorHandler.
                d8.i_2.a().b().e("ListLinkPlayer").e(Utils.normalizeKey(readsActivity.getItemAnime().getTitleAnnime()))
                        .e(Utils.normalizeTitle(readsActivity.getItemAnime().getTitle()))
                        .g(list).c(new PlayerLinksSavedListener(readsActivity)).e(ReadsErrorHandler.INSTANCE);
                return;
            default:
                ReadsNewActivity pagingActivity = this.activity;
                z0.a1_2 paging = (z0.a1_2) t;
                int pagingCanceledResult = ReadsNewActivity.CANCELED_RESULT;
                y.e_2.f(pagingActivity, "this$0");
                z0.c1_2 adapter2 = pagingActivity.getAdapter2();
                androidx.lifecycle.a0_2 lifecycle = pagingActivity.u;
                y.e_2.e(lifecycle, "lifecycle");
                y.e_2.e(paging, "paging");
                // The adapter gets the activity's lifecycle together with each paging value.
                adapter2.B(lifecycle, paging);
                return;
        }
    }

    public ReadsObserver(ReadsNewActivity readsNewActivity, int i) {
        this.type = i;
        this.activity = readsNewActivity;
    }
}
