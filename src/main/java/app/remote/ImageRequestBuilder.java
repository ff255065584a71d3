/*
 * Glide RequestBuilder subclass created by ImageRequestManager.d. Most overrides call the
 * superclass method and cast the result back to ImageRequestBuilder, so chained calls keep this
 * type or fail with ClassCastException. The model setters write the inherited fields X and Z
 * directly, and the listener methods return this rather than the superclass result.
 */
package app.remote;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder {

    public ImageRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public com.bumptech.glide.RequestBuilder F_2(b3.a_2 options) {
        return (ImageRequestBuilder) super.F_2(options);
    }

    @Override
    public b3.a_2 a(b3.a_2 options) {
        // Routes a through super.F_2 rather than super.a.
        return (ImageRequestBuilder) super.F_2(options);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public b3.a_2 d_4() {
        // d_4 returns this class's clone() instead of calling super.d_4.
        return clone();
    }

    @Override
    public b3.a_2 c() {
        return (ImageRequestBuilder) super.c();
    }

    @Override
    public b3.a_2 k() {
        // Builds the result with C using s2.k_2.a and a new s2.p_2, then sets Q on that result
        // before the cast; C must return an ImageRequestBuilder or the cast throws.
        b3.a_2 options = C(s2.k_2.a, new s2.p_2());
        options.Q = true;
        return (ImageRequestBuilder) options;
    }

    @Override
    public b3.a_2 e(Class resourceClass) {
        return (ImageRequestBuilder) super.e(resourceClass);
    }

    @Override
    public b3.a_2 h(l2.k_2 downsampleStrategy) {
        return (ImageRequestBuilder) super.h(downsampleStrategy);
    }

    @Override
    public b3.a_2 i(s2.k_2 strategy) {
        return (ImageRequestBuilder) super.i(strategy);
    }

    @Override
    public b3.a_2 j(int errorId) {
        return (ImageRequestBuilder) super.j(errorId);
    }

    @Override
    public b3.a_2 o() {
        return (ImageRequestBuilder) super.o();
    }

    @Override
    public b3.a_2 p() {
        return (ImageRequestBuilder) super.p();
    }

    @Override
    public b3.a_2 q() {
        return (ImageRequestBuilder) super.q();
    }

    @Override
    public b3.a_2 s(int width, int height) {
        return (ImageRequestBuilder) super.s(width, height);
    }

    @Override
    public b3.a_2 t(com.bumptech.glide.h_2 priority) {
        return (ImageRequestBuilder) super.t(priority);
    }

    @Override
    public b3.a_2 D(boolean useUnlimitedSourceGeneratorsPool) {
        return (ImageRequestBuilder) super.D( useUnlimitedSourceGeneratorsPool);
    }

    @Override
    public b3.a_2 v(i2.d_2 option, Object value) {
        return (ImageRequestBuilder) super.v(option, value);
    }

    @Override
    public b3.a_2 w(i2.c_2 key) {
        return (ImageRequestBuilder) super.w(key);
    }

    @Override
    public b3.a_2 x(boolean skipMemoryCache) {
        return (ImageRequestBuilder) super.x(skipMemoryCache);
    }

    @Override
    public b3.a_2 y(i2.h_2 transformation) {
        return (ImageRequestBuilder) z(transformation, true);
    }

    @Override
    public com.bumptech.glide.RequestBuilder N(Bitmap bitmap) {
        // Only this model setter also applies options, built by b3.f_2.E from l2.k_2.b and passed
        // through F_2; P and O return this after setting the fields.
        this.X = bitmap;
        this.Z = true;
        return (ImageRequestBuilder) F_2(b3.f_2.E(l2.k_2.b));
    }

    @Override
    public com.bumptech.glide.RequestBuilder P(String model) {
        this.X = model;
        this.Z = true;
        return this;
    }

    @Override
    public com.bumptech.glide.RequestBuilder O(Object model) {
        this.X = model;
        this.Z = true;
        return this;
    }

    @Override
    public com.bumptech.glide.RequestBuilder M(b3.e_2 requestListener) {
        // M clears Y before adding the listener through super.E, while E leaves Y as it is.
        this.Y = null;
        super.E(requestListener);
        return this;
    }

    @Override
    public com.bumptech.glide.RequestBuilder E(b3.e_2 listener) {
        // The superclass result is ignored and this builder is returned.
        super.E(listener);
        return this;
    }
}
