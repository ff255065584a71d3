/*
 * Shared item-add callback that SearchFragment gives to SearchAdapter. It only checks that the
 * item is not null, then returns Unit.
 */
package app.fragments;

import app.anime.model.ItemAnime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemAddCallback extends Lambda implements Function1 {
    public static final ItemAddCallback INSTANCE = new ItemAddCallback();

    @Override
    public Object invoke(Object item) {
        // A null item throws NullPointerException.
        Intrinsics.checkNotNullParameter((ItemAnime) item, "itemAdd");
        return Unit.INSTANCE;
    }

    public ItemAddCallback() {
        super(1);
    }
}
