/*
 * Glide RequestManager subclass that makes every builder it creates an ImageRequestBuilder and
 * forces options passed to q into AppRequestOptions. g and o both go through d, so loads of a
 * string model get the same builder class.
 */
package app.remote;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ImageRequestManager extends com.bumptech.glide.RequestManager {

    public ImageRequestManager(com.bumptech.glide.Glide glide, y2.f_2 lifecycle, y2.k_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public com.bumptech.glide.RequestBuilder d(Class resourceClass) {
        // Passes the inherited fields s and t along with this manager.
        return new ImageRequestBuilder<>(this.s, this, resourceClass, this.t);
    }

    @Override
    public com.bumptech.glide.RequestBuilder g() {
        return (ImageRequestBuilder) d(Drawable.class);
    }

    @Override
    public com.bumptech.glide.RequestBuilder e() {
        return (ImageRequestBuilder) super.e();
    }

    @Override
    public com.bumptech.glide.RequestBuilder o(String string) {
        com.bumptech.glide.RequestBuilder itemAnime = this.g();
        // P returns this, so ignoring its result still leaves itemAnime set up with the string
        // model.
        itemAnime.P(string);
        return (ImageRequestBuilder) itemAnime;
    }

    @Override
    public void q(b3.f_2 options) {
        b3.f_2 forceOptions;
        // Options of another class are wrapped through applyOptions; AppRequestOptions instances
        // pass through unchanged.
        if (!(options instanceof AppRequestOptions)) {
            forceOptions = new AppRequestOptions().applyOptions(options);
        } else {
            forceOptions = options;
        }
        super.q(forceOptions);
    }
}
