package app.fragments;

import app.anime.model.ItemAnime;

/**
 * Item-add callback that checks its argument is not null and otherwise does nothing.
 */
public final class ItemAddCallback extends ka.k_2 implements ja.l_2 {
    public static final ItemAddCallback INSTANCE = new ItemAddCallback();

    @Override
    public Object k(Object item) {
        y.e_2.f((ItemAnime) item, "itemAdd");
        return aa.k_2.a;
    }

    public ItemAddCallback() {
        super(1);
    }
}
