package app.crashlytics;

import app.crashlytics.p_2;

/**
 * Adapts a no-argument function to {@link p_2.c_2}.
 */
public final class PagingSourceWrapper implements p_2.c_2, ka.g_2 {

    public final ja.a_2 function;

    public PagingSourceWrapper(ja.a_2 function) {
        this.function = function;
    }

    @Override
    public aa.a_2 a() {
        return this.function;
    }

    @Override
    public final void b() {
        y.e_2.e(this.function.c(), "invoke(...)");
    }

    @Override
    public boolean equals(Object obj) {
        // Any object implementing both interfaces is equal when its function is equal.
        if ((obj instanceof p_2.c_2) && (obj instanceof ka.g_2)) {
            return y.e_2.a(this.function, ((ka.g_2) obj).a());
        }
        return false;
    }

    /**
     * Hashes the same function that equals compares.
     */
    @Override
    public int hashCode() {
        return this.function.hashCode();
    }
}
