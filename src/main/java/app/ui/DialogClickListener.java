/*
 * Dialog button listener with two modes, fixed by the constructor used. Built with a details
 * screen, it finishes that screen on any button. Built with a callback, it dismisses the dialog
 * and then runs the callback if one was given. The target field holds whichever object the mode
 * needs and is cast back in onClick.
 */
package app.ui;

import android.content.DialogInterface;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int type;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                DetailsActivity detailsActivity = (DetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                detailsActivity.finish();
                return;
            default:
                Function0 callback = (Function0) this.target;
                dialogInterface.dismiss();
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
        }
    }

    public DialogClickListener(DetailsActivity detailsActivity) {
        this.type = 0;
        this.target = detailsActivity;
    }

    public DialogClickListener(Function0 callback) {
        this.type = 1;
        this.target = callback;
    }
}
