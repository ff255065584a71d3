/*
 * Configures Glide at startup. Method a sets default request options with the PREFER_RGB_565
 * decode format. Method b builds an HTTP client that carries the app's user agent and 60-second
 * timeouts, then registers it on glide.v, so model type g_2 is loaded as an InputStream through
 * the okhttp3 integration factory.
 */
package vn.talrolor.tranhtruyen.data.remote;

import ab.c0_2;

import android.content.Context;

import b3.f_2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.load.b_2;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.remote.UserAgentInterceptor;
import network.UserAgentProvider;

import p2.g_2;

import s2.l_2;

import w2.h_2;

import y.e_2;

public final class CustomGlideModule extends z2.a_2 {

    public void a(Context context, d_2 builder) {
        e_2.f(context, "context");
        e_2.f(builder, "builder");
        b3.a_2 options = new f_2();
        b_2 decodeFormat = b_2.PREFER_RGB_565;

        // The same decode format is set under two option keys, l_2.f and h_2.a. The result becomes
        // the builder's defaults through the wrapper stored in builder.k.
        f_2 requestOptions = (f_2) options.v(l_2.f, decodeFormat).v(h_2.a, decodeFormat);

        builder.k = new com.bumptech.glide.e_2(builder, requestOptions);
    }


    public void b(Context context, c_2 glide, i_2 registry) {
        e_2.f(context, "context");
        e_2.f(glide, "glide");
        c0_2 defaults = new c0_2();
        c0_2.a_2 clientBuilder = new c0_2.a_2();
        // Copies each field of a newly built default client into the builder one by one, so the
        // new client starts from those defaults before the changes below.
        clientBuilder.a = defaults.s;
        clientBuilder.b = defaults.t;
        ba.i_2.x(clientBuilder.c, defaults.u);
        ba.i_2.x(clientBuilder.d, defaults.v);
        clientBuilder.e = defaults.w;
        clientBuilder.f = defaults.x;
        clientBuilder.g = defaults.y_3;
        clientBuilder.h = defaults.z;
        clientBuilder.i = defaults.A;
        clientBuilder.j = defaults.B;
        clientBuilder.k = defaults.C;
        clientBuilder.l = defaults.D;
        clientBuilder.m = defaults.E;
        clientBuilder.n = defaults.F;
        clientBuilder.o = defaults.G;
        clientBuilder.p = defaults.H;
        clientBuilder.q = defaults.I;
        clientBuilder.r = defaults.J;
        clientBuilder.s = defaults.K;
        clientBuilder.t = defaults.L;
        clientBuilder.u = defaults.M;
        clientBuilder.v = defaults.N;
        clientBuilder.w = defaults.O;
        clientBuilder.x = defaults.P;
        clientBuilder.y_3 = defaults.Q;
        clientBuilder.z = defaults.R;
        clientBuilder.A = defaults.S;
        clientBuilder.B = defaults.T;
        clientBuilder.C = defaults.U;
        clientBuilder.D = defaults.V;
        UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(UserAgentProvider.Companion.getInstance().getUserAgent(context));
        // The interceptor is appended to the list copied from defaults.u, after any interceptors
        // already there. The user agent string is resolved once here, from context.
        List list = clientBuilder.c;
        list.add(userAgentInterceptor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        e_2.f(timeUnit, "unit");
        // Three separate timeout fields each get 60 seconds. bb.c_2.b receives the label timeout
        // together with the value and the unit.
        clientBuilder.y_3 = bb.c_2.b("timeout", 60L, timeUnit);
        clientBuilder.z = bb.c_2.b("timeout", 60L, timeUnit);
        clientBuilder.A = bb.c_2.b("timeout", 60L, timeUnit);
        c0_2 okHttpClient = new c0_2(clientBuilder);
        com.bumptech.glide.integration.okhttp3.b_2.a_2 factory = new com.bumptech.glide.integration.okhttp3.b_2.a_2(okHttpClient);
        glide.v.i(g_2.class, InputStream.class, factory);
    }
}
