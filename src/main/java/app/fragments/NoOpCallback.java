package app.fragments;

/**
 * Shared callback that does nothing and returns aa.k_2.a.
 */
public final class NoOpCallback extends ka.k_2 implements ja.a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public Object c() {
        return aa.k_2.a;
    }
}
