/*
 * Options subclass of b3.f_2 whose overrides mostly call the superclass method and cast the result
 * to AppRequestOptions, so a chained call fails with ClassCastException if the superclass ever
 * returns an object of another class. ImageRequestManager.q passes any options that are not of
 * this class through applyOptions before handing them on, so requests it configures see this type.
 */
package app.remote;

public final class AppRequestOptions extends b3.f_2 {

    /**
     * Same as a(options) but typed to return AppRequestOptions, so callers such as
     * ImageRequestManager.q need no cast.
     */
    public AppRequestOptions applyOptions(b3.a_2<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public b3.a_2 a(b3.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public b3.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    /**
     * Clones through d_4 rather than Object.clone, so both entry points give the same result.
     */
    @Override
    public Object clone() {
        return (AppRequestOptions) super.d_4();
    }

    @Override
    public b3.a_2 d_4() {
        return (AppRequestOptions) super.d_4();
    }

    @Override
    public b3.a_2 e(Class resourceClass) {
        return (AppRequestOptions) super.e(resourceClass);
    }

    @Override
    public b3.a_2 h(l2.k_2 downsampleStrategy) {
        return (AppRequestOptions) super.h(downsampleStrategy);
    }

    @Override
    public b3.a_2 i(s2.k_2 strategy) {
        return (AppRequestOptions) super.i(strategy);
    }

    @Override
    public b3.a_2 j(int errorId) {
        return (AppRequestOptions) super.j(errorId);
    }

    @Override
    public b3.a_2 n() {
        // Unlike the other overrides, n does not call super; it only sets the inherited field L to
        // true and returns this.
        L = true;
        return this;
    }

    @Override
    public b3.a_2 o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public b3.a_2 p() {
        return (AppRequestOptions) super.p();
    }

    @Override
    public b3.a_2 q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    public b3.a_2 s(int width, int height) {
        return (AppRequestOptions) super.s(width, height);
    }

    @Override
    public b3.a_2 t(com.bumptech.glide.h_2 priority) {
        return (AppRequestOptions) super.t(priority);
    }

    @Override
    public b3.a_2 D(boolean useUnlimitedSourceGeneratorsPool) {
        return (AppRequestOptions) super.D( useUnlimitedSourceGeneratorsPool);
    }

    @Override
    public b3.a_2 v(i2.d_2 option, Object value) {
        return (AppRequestOptions) super.v(option, value);
    }

    @Override
    public b3.a_2 w(i2.c_2 key) {
        return (AppRequestOptions) super.w(key);
    }

    @Override
    public b3.a_2 x(boolean skipMemoryCache) {
        return (AppRequestOptions) super.x(skipMemoryCache);
    }

    @Override
    public b3.a_2 y(i2.h_2 transformation) {
        // Calls z with true instead of delegating to super.y.
        return (AppRequestOptions) z(transformation, true);
    }

    public AppRequestOptions() {
    }
}
