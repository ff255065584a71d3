package dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import bakaman.manga.comics.book.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A message dialog with one OK button that runs the given action.
 */
public final class DialogExt {
    private DialogExt() {
    }

    public static void showMessageDialog(Activity activity, String message, Function0<Unit> onOk) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> onOk.invoke())
                .show();
    }
}
