/*
 * Bundles one of many deferred actions into a Runnable: each constructor records a kind code plus
 * two objects, and run() switches on that code to cast the objects back and make the matching
 * call. Depending on the constructor, its first argument lands in either target or payload, and
 * the branch for that kind reads the fields in the same arrangement, so a constructor and its
 * branch must change together. Branch 21 delegates to attachAdContent, which places an ad view and
 * its media into slots found on a container. Any throwable escaping a branch leaves run() through
 * rethrow unchanged.
 */
package app.task;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbwk;

import app.task.d3_2;
import app.task.h2_2;
import app.task.m_2;

import f5.ad0;
import f5.ao0;
import f5.bc1;
import f5.bi;
import f5.bo0;
import f5.c00;
import f5.c50;
import f5.ca2;
import f5.ck1;
import f5.cq0;
import f5.ct0;
import f5.cy0;
import f5.d80;
import f5.da2;
import f5.dq;
import f5.e22;
import f5.eb0;
import f5.f5_2;
import f5.fn;
import f5.fx0;
import f5.h50;
import f5.h80;
import f5.h91;
import f5.i60;
import f5.i91;
import f5.ib2;
import f5.if_;
import f5.in0;
import f5.j40;
import f5.j50;
import f5.jw;
import f5.kf;
import f5.kw;
import f5.lk;
import f5.ln;
import f5.md0;
import f5.mi;
import f5.mn0;
import f5.mo0;
import f5.mu;
import f5.ni;
import f5.nm0;
import f5.ow;
import f5.p5_2;
import f5.p80;
import f5.pk1;
import f5.q70;
import f5.qx0;
import f5.r80;
import f5.rp;
import f5.rx0;
import f5.s50;
import f5.sc0;
import f5.si;
import f5.sp;
import f5.t80;
import f5.u02;
import f5.uk1;
import f5.um0;
import f5.vk1;
import f5.w30;
import f5.w71;
import f5.wn;
import f5.wp;
import f5.y81;
import f5.yf;
import f5.z50;
import f5.za2;
import f5.zc;
import f5.zj0;
import f5.zu;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    // Selects the action that run() performs; each constructor sets its own value.
    public final int kind;
    /**
     * Object the action is performed on in most branches; for kinds 6, 7, 8, 9, 10 and 12 it
     * instead holds the constructor's second argument.
     */
    public final Object target;
    /**
     * Argument data for the action; for those six kinds it holds the constructor's first argument,
     * so run() casts payload to the owner type there.
     */
    public final Object payload;

    public DispatchTask(WebView webView, String url) {
        this.kind = 25;
        this.target = webView;
        this.payload = url;
    }

    public DispatchTask(com.google.android.gms.ads.internal.client.a_2 client, IObjectWrapper wrappedView) {
        kind = 0;
        this.target = client;
        this.payload = wrappedView;
    }

    /**
     * Stores the holder in payload and the parcel in target, the reverse of the parameter order;
     * branch 12 reads them that way.
     */
    public DispatchTask(zzbwk overlayHolder, AdOverlayInfoParcel overlayInfo) {
        kind = 12;
        this.payload = overlayHolder;
        this.target = overlayInfo;
    }

    public DispatchTask(com.google.android.gms.internal.ads.e2_2 period, ib2 seekMap) {
        kind = 27;
        this.target = period;
        this.payload = seekMap;
    }

    public DispatchTask(f4.j_2 overlay, Drawable background) {
        kind = 1;
        this.target = overlay;
        this.payload = background;
    }

    /**
     * Queue owner goes to payload and the request to target; branch 6 puts target into payload's
     * t.
     */
    public DispatchTask(f5_2 queueOwner, p5_2 request) {
        kind = 6;
        this.payload = queueOwner;
        this.target = request;
    }

    public DispatchTask(kf owner, if_ client) {
        kind = 7;
        this.payload = owner;
        this.target = client;
    }

    /**
     * The fetcher goes to payload and the view to target, matching the casts in branch 10.
     */
    public DispatchTask(si fetcher, View view) {
        kind = 10;
        this.payload = fetcher;
        this.target = view;
    }

    public DispatchTask(lk initializer, Context context) {
        kind = 11;
        this.target = initializer;
        this.payload = context;
    }

    public DispatchTask(s50 listener, Map event) {
        kind = 15;
        this.target = listener;
        this.payload = event;
    }

    public DispatchTask(z50 adapter, String details) {
        kind = 14;
        this.target = adapter;
        this.payload = details;
    }

    public DispatchTask(t80 handler, String message) {
        kind = 16;
        this.target = handler;
        this.payload = message;
    }

    public DispatchTask(eb0 initializer, Runnable callback) {
        kind = 17;
        this.target = initializer;
        this.payload = callback;
    }

    public DispatchTask(sc0 session, JSONObject update) {
        kind = 18;
        this.target = session;
        this.payload = update;
    }

    public DispatchTask(zj0 emitter, Object event) {
        kind = 19;
        this.target = emitter;
        this.payload = event;
    }

    /**
     * The two nm0 constructors differ only by the second parameter type: a Surface selects kind 9
     * and a zc selects kind 8.
     */
    public DispatchTask(nm0 holder, Surface surface) {
        kind = 9;
        this.payload = holder;
        this.target = surface;
    }

    public DispatchTask(nm0 holder, zc state) {
        kind = 8;
        this.payload = holder;
        this.target = state;
    }

    public DispatchTask(in0 loader, mo0 container) {
        kind = 20;
        this.target = loader;
        this.payload = container;
    }

    public DispatchTask(bo0 renderer, mo0 container) {
        kind = 21;
        this.target = renderer;
        this.payload = container;
    }

    public DispatchTask(ct0 source, mu listener) {
        kind = 22;
        this.target = source;
        this.payload = listener;
    }

    public DispatchTask(rx0 presenter, d80 webView) {
        kind = 23;
        this.target = presenter;
        this.payload = webView;
    }

    public DispatchTask(w71 owner, h2_2 value) {
        kind = 24;
        this.target = owner;
        this.payload = value;
    }

    public DispatchTask(ck1 receiver, com.google.android.gms.internal.ads.k0_2 value) {
        kind = 26;
        this.target = receiver;
        this.payload = value;
    }

    /**
     * The two ca2 constructors differ by payload type: an ad0 gives kind 29, handled by the
     * default branch, and an Exception gives kind 28.
     */
    public DispatchTask(ca2 listener, ad0 value) {
        kind = 29;
        this.target = listener;
        this.payload = value;
    }

    public DispatchTask(ca2 listener, Exception error) {
        kind = 28;
        this.target = listener;
        this.payload = error;
    }

    public DispatchTask(g4.k_2 task, vk1 executor) {
        kind = 2;
        this.target = task;
        this.payload = executor;
    }

    /**
     * Kind 13 writes the array to the stream with a length prefix and then closes the stream.
     */
    public DispatchTask(OutputStream output, byte[] data) {
        kind = 13;
        this.target = output;
        this.payload = data;
    }

    /**
     * Only results[0] is read when the task runs, so the array must have at least one element.
     */
    public DispatchTask(m4.b_2 loader, cq0[] results) {
        kind = 3;
        this.target = loader;
        this.payload = results;
    }

    public DispatchTask(s4.l_2 connection, IBinder binder) {
        kind = 4;
        this.target = connection;
        this.payload = binder;
    }

    /**
     * Every branch performs its single action and returns. Kind 29 reaches the default branch
     * because no case label matches it.
     */
    @Override
    public final void run() {
        try {
            switch (kind) {
                default: {
                    ca2 listener = (ca2) this.target;
                    ad0 value = (ad0) this.payload;
                    // Wraps the ad0 value in a bc1 and queues it on the player's um0 listener set
                    // under code 25, then calls a() on that set.
                    da2 callback = listener.b;
                    int unused = qx0.a;
                    u02 player = (u02) callback;
                    int unusedValue = com.google.android.gms.internal.ads.y1_2.Y;
                    um0 listeners = player.s.k;
                    listeners.b(25, new bc1(value));
                    listeners.a();
                    return;
                }
                case 28: {
                    ca2 listener = (ca2) this.target;
                    Exception error = (Exception) this.payload;
                    da2 callback = listener.b;
                    int unused = qx0.a;
                    com.google.android.gms.internal.ads.z1_2 collector =
                            (com.google.android.gms.internal.ads.z1_2) ((u02) callback).s.p;
                    // The event time from collector.m() is stored in collector.w under 1030 before
                    // the nm0 event is sent to the listener set under the same code, followed by
                    // a().
                    e22 eventTime = collector.m();
                    nm0 event = new nm0(eventTime, error);
                    collector.w.put(1030, eventTime);
                    um0 listeners = collector.x;
                    listeners.b(1030, event);
                    listeners.a();
                    return;
                }
                case 27: {
                    ib2 seekMap = (ib2) this.payload;
                    com.google.android.gms.internal.ads.e2_2 period = (com.google.android.gms.internal.ads.e2_2) this.target;
                    // N becomes the seek map only when G is null; otherwise a new za2 built from
                    // -9223372036854775807 and 0 replaces it.
                    period.N = period.G == null ? seekMap : new za2(-9223372036854775807L, 0L);
                    period.O = seekMap.b();
                    // P holds only when U is -1 and b() returns -9223372036854775807. For example,
                    // U = -1 with that b() gives P = true and Q = 7, while any other U gives P =
                    // false and Q = 1.
                    period.P = period.U == -1L && seekMap.b() == -9223372036854775807L;
                    period.Q = period.P ? 7 : 1;
                    // x.p receives O, the map's e() result and P, after all four fields are set;
                    // y() then runs only while K is false.
                    period.x.p(period.O, seekMap.e(), period.P);
                    if (!period.K) {
                        period.y();
                    }
                    return;
                }
                case 26: {
                    ((ck1) this.target).t((com.google.android.gms.internal.ads.k0_2) this.payload);
                    return;
                }
                case 25: {
                    ((WebView) this.target).loadUrl((String) this.payload);
                    return;
                }
                case 24: {
                    w71 owner = (w71) this.target;
                    h2_2 value = (h2_2) this.payload;
                    owner.w.e.q(value);
                    return;
                }
                case 23: {
                    rx0 presenter = (rx0) this.target;
                    d80 webView = (d80) this.payload;
                    // y0() is called on the web view before its client is read; e4 then receives
                    // presenter.d.a only when both that value and the client are non-null.
                    webView.y0();
                    r80 client = webView.p();
                    d3_2 settings = presenter.d.a;
                    if (settings != null && client != null) {
                        client.e4(settings);
                    }
                    return;
                }
                case 22: {
                    ct0 source = (ct0) this.target;
                    mu listener = (mu) this.payload;
                    try {
                        // source.a() is evaluated before T1. Only RemoteException is caught here
                        // and is passed to j40.e with an empty message, so other exceptions go to
                        // the outer rethrow.
                        listener.T1(source.a());
                    } catch (RemoteException e) {
                        j40.e("", e);
                    }
                    return;
                }
                case 21: {
                    attachAdContent();
                    return;
                }
                case 20: {
                    ((in0) this.target).l((mo0) this.payload);
                    return;
                }
                case 19: {
                    zj0 emitter = (zj0) this.target;
                    Object event = this.payload;
                    try {
                        // Every throwable from h_4 is caught and sent to both handlers with the
                        // EventEmitter.notify tag and message, so it never reaches the outer
                        // rethrow.
                        emitter.h_4(event);
                        return;
                    } catch (Throwable th) {
                        d4.p_2.B.g.f(th, "EventEmitter.notify");
                        g4.s0_2.l("Event emitter exception.", th);
                        return;
                    }
                }
                case 18: {
                    sc0 session = (sc0) this.target;
                    JSONObject update = (JSONObject) this.payload;
                    session.s.O0("AFMA_updateActiveView", update);
                    return;
                }
                case 17: {
                    eb0 initializer = (eb0) this.target;
                    Runnable runnable = (Runnable) this.payload;
                    initializer.getClass();
                    // Fails before any adapter work unless called on the main thread.
                    Preconditions.checkMainThread("Adapters must be initialized on the main thread.");
                    Map map = ((g4.w0_2) d4.p_2.B.g.c()).e().c;
                    // When the stored map is empty nothing happens, not even the callback.
                    if (map.isEmpty()) {
                        return;
                    }
                    // A null callback is skipped. A throwable from the callback is passed to j40.h
                    // and ends the whole branch, so no adapter is initialized.
                    if (runnable != null) {
                        try {
                            runnable.run();
                        } catch (Throwable th2) {
                            j40.h("Could not initialize rewarded ads.", th2);
                            return;
                        }
                    }
                    // Stops when the AtomicReference reached through initializer.u.a.v currently
                    // holds null.
                    if (((ow) ((AtomicReference) initializer.u.a.v).get()) == null) {
                        return;
                    }
                    // Inverts the groups into a map from each key in info.a to the g values of
                    // every jw that lists it. For example, key k in two entries with g values x
                    // and null gives k -> [x]. A key whose g values are all null still gets an
                    // empty list.
                    HashMap hashMap = new HashMap();
                    for (Object group : map.values()) {
                        for (jw info : (List<jw>) ((kw) group).a) {
                            String value = info.g;
                            for (String key : (List<String>) info.a) {
                                if (!hashMap.containsKey(key)) {
                                    hashMap.put(key, new ArrayList());
                                }
                                if (value != null) {
                                    ((Collection) hashMap.get(key)).add(value);
                                }
                            }
                        }
                    }
                    // One empty JSONObject is shared by every v.a lookup below.
                    JSONObject options = new JSONObject();
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        String key = (String) entry.getKey();
                        try {
                            // Each key has its own try, so a y81 for one key is passed to j40.h
                            // and the loop goes on to the next key.
                            fx0 adapterHolder = initializer.v.a(key, options);
                            if (adapterHolder != null) {
                                h91 adapter = (h91) adapterHolder.b;
                                // Adapters for which a() is true are skipped; otherwise M()
                                // decides readiness, and any throwable from M or I2 is wrapped in
                                // y81 so it reaches the per-key handler.
                                if (!adapter.a()) {
                                    boolean ready;
                                    try {
                                        ready = adapter.a.M();
                                    } catch (Throwable th3) {
                                        throw new y81(th3);
                                    }
                                    if (ready) {
                                        cy0 listener = (cy0) adapterHolder.c;
                                        List values = (List) entry.getValue();
                                        Context context = initializer.s;
                                        try {
                                            // I2 gets the wrapped context, the holder's c listener
                                            // and the g values collected for this key.
                                            adapter.a.I2(ObjectWrapper.wrap(context), listener, values);
                                        } catch (Throwable th4) {
                                            throw new y81(th4);
                                        }
                                        j40.b("Initialized rewarded video mediation adapter " + key);
                                    }
                                }
                            }
                        } catch (y81 e) {
                            j40.h("Failed to initialize rewarded video mediation adapter \"" + key + "\"", (Throwable) e);
                        }
                    }
                    return;
                }
                case 16: {
                    t80 handler = (t80) this.target;
                    String message = (String) this.payload;
                    md0 wrapper = handler.b;
                    // The message is parsed into a Uri before the client is checked; if the web
                    // view has no client in E, the message is reported through j40.d and dropped.
                    Uri uri = Uri.parse(message);
                    p80 webView = (p80) ((d80) wrapper.t);
                    h80 client = webView.E;
                    if (client == null) {
                        j40.d("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                        return;
                    } else {
                        client.m(uri);
                        return;
                    }
                }
                case 15: {
                    zu listener = (s50) this.target;
                    Map event = (Map) this.payload;
                    int unused = q70.N;
                    listener.a("onGcacheInfoEvent", event);
                    return;
                }
                case 14: {
                    z50 adapter = (z50) this.target;
                    String details = (String) this.payload;
                    c50 listener = adapter.x;
                    // With no listener in adapter.x the details are dropped; otherwise c receives
                    // the fixed strings with details last.
                    if (listener != null) {
                        ((h50) listener).c("exception", "what", "ExoPlayerAdapter exception", "extra", details);
                        return;
                    }
                    return;
                }
                case 13: {
                    OutputStream output = (OutputStream) this.target;
                    byte[] data = (byte[]) this.payload;
                    DataOutputStream dataStream = null;
                    try {
                        // A four-byte big-endian length is written before the bytes, so a 3-byte
                        // array puts 7 bytes on the stream. A null array throws at data.length,
                        // outside the IOException handler, and goes to the outer rethrow after the
                        // finally block runs.
                        dataStream = new DataOutputStream(output);
                        dataStream.writeInt(data.length);
                        dataStream.write(data);
                    } catch (IOException e) {
                        // An IOException is passed to j40.e and to the c00 reporter with the
                        // LargeParcelTeleporter.pipeData.1 tag, and it does not propagate.
                        j40.e("Error transporting the ad response", e);
                        w30 settings = d4.p_2.B.g;
                        c00.b(settings.e, settings.f).c(e, "LargeParcelTeleporter.pipeData.1");
                    } finally {
                        // The stream is closed in every outcome. When the DataOutputStream exists,
                        // closing it also closes the wrapped output; otherwise output is closed
                        // directly. Close failures are ignored.
                        if (dataStream == null) {
                            if (output != null) {
                                try {
                                    output.close();
                                } catch (IOException ignored) {
                                }
                            }
                        } else {
                            try {
                                dataStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                    return;
                }
                case 12: {
                    f4.l_2 overlays = d4.p_2.B.b;
                    // Passes the holder's a field, the overlay parcel and true to the static
                    // f4.l_2.a.
                    f4.l_2.a(((zzbwk) this.payload).a, (AdOverlayInfoParcel) this.target, true);
                    return;
                }
                case 11: {
                    ((lk) this.target).a((Context) this.payload);
                    return;
                }
                case 10: {
                    si fetcher = (si) this.payload;
                    View view = (View) this.target;
                    fetcher.getClass();
                    try {
                        // Copies the fetcher's fields into a new mi. It is built before the tag
                        // check, so the skip path below discards it.
                        mi content = new mi(fetcher.x, fetcher.y, fetcher.z, fetcher.A, fetcher.B, fetcher.C, fetcher.D, fetcher.G);
                        Context context = d4.p_2.B.f.e();
                        // When a context exists and E is non-empty, the view is skipped if its tag
                        // equals E. The tag is stored under an id resource whose name comes from
                        // the ln.Q setting.
                        if (context != null && !TextUtils.isEmpty(fetcher.E)) {
                            Resources resources = context.getResources();
                            fn tagKey = ln.Q;
                            String tag = (String) view.getTag(resources.getIdentifier((String) m_2.d.c.a(tagKey), "id", context.getPackageName()));
                            if (tag != null && tag.equals(fetcher.E)) {
                                return;
                            }
                        }
                        // The fetcher fills content from the view, and content.b() runs before any
                        // decision about queuing.
                        m0.i_2 result = fetcher.a(view, content);
                        content.b();
                        // Nothing is queued when both s and t are zero. When t is nonzero, content
                        // is queued outright. When only s is nonzero, it is queued only if k is
                        // nonzero and the queue's c collection, checked under lock queue.a, does
                        // not already contain it.
                        if (result.s != 0 || result.t != 0) {
                            if (result.t == 0) {
                                if (content.k == 0) {
                                    return;
                                }
                                ni queue = fetcher.v;
                                boolean queued;
                                synchronized (queue.a) {
                                    queued = queue.c.contains(content);
                                }
                                if (queued) {
                                    return;
                                }
                            }
                            fetcher.v.a(content);
                        }
                        return;
                    } catch (Exception e) {
                        // Any exception in this branch goes to j40.e and to the c00 reporter with
                        // the ContentFetchTask.fetchContent tag instead of propagating.
                        j40.e("Exception in fetchContentOnUIThread", e);
                        w30 settings = d4.p_2.B.g;
                        c00.b(settings.e, settings.f).c(e, "ContentFetchTask.fetchContent");
                        return;
                    }
                }
                case 9: {
                    nm0 holder = (nm0) this.payload;
                    Surface surface = (Surface) this.target;
                    // s() is called on the E field of the holder's u object only when that field
                    // is set.
                    j50 listener = ((i60) ((bi) holder.u)).E;
                    if (listener != null) {
                        listener.s();
                    }
                    return;
                }
                case 8: {
                    return;
                }
                case 7: {
                    int index = 0;
                    if_ client = (if_) this.target;
                    // Clears client.c, then calls g() on every value in the owner's F collection;
                    // the size is read once before the loop.
                    if (client.c != null) {
                        client.c = null;
                    }
                    int size = ((kf) this.payload).F.size();
                    while (index < size) {
                        ((yf) ((kf) this.payload).F.valueAt(index)).g();
                        index++;
                    }
                    return;
                }
                case 6: {
                    try {
                        ((f5_2) this.payload).t.put((p5_2) this.target);
                        return;
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                case 4: {
                    s4.l_2 connection = (s4.l_2) this.target;
                    IBinder binder = (IBinder) this.payload;
                    // The connection's lock is held for the whole update. A null binder, or a
                    // RemoteException while wrapping it, ends in connection.a(0, message). Only a
                    // successful wrap sets u, moves s to 2 and schedules s4.k_2 on the executor at
                    // x.u.
                    synchronized (connection) {
                        String message;
                        if (binder == null) {
                            message = "Null service connection";
                        } else {
                            try {
                                connection.u = new l2.t_2(binder);
                                connection.s = 2;
                                ((ScheduledExecutorService) connection.x.u).execute(new s4.k_2(connection, 1));
                                return;
                            } catch (RemoteException e) {
                                message = e.getMessage();
                            }
                        }
                        connection.a(0, message);
                        return;
                    }
                }
                case 3: {
                    m4.b_2 loader = (m4.b_2) this.target;
                    cq0[] results = (cq0[]) this.payload;
                    loader.getClass();
                    // Only the first element is used. An empty array throws and is rethrown, and a
                    // null first element adds nothing.
                    cq0 first = results[0];
                    if (first != null) {
                        i91 queue = loader.w;
                        // The element is wrapped by pk1.r and put at the front of w's deque under
                        // w's lock, ahead of earlier entries.
                        uk1 future = pk1.r(first);
                        synchronized (queue) {
                            queue.a.addFirst(future);
                        }
                    }
                    return;
                }
                case 2: {
                    g4.k_2 task = (g4.k_2) this.target;
                    ExecutorService executor = (vk1) this.payload;
                    task.getClass();
                    // When m.f returns false for a, d and e, m.b is called with the same values
                    // and no work is scheduled; otherwise g4.c_2 with code 5 runs on the given
                    // executor.
                    if (!d4.p_2.B.m.f(task.a, task.d, task.e)) {
                        d4.p_2.B.m.b(task.a, task.d, task.e);
                        return;
                    }
                    executor.execute(new g4.c_2(task, 5));
                    return;
                }
                case 1: {
                    f4.j_2 overlay = (f4.j_2) this.target;
                    overlay.b.s.getWindow().setBackgroundDrawable((Drawable) this.payload);
                    return;
                }
                case 0: {
                    com.google.android.gms.ads.internal.client.a_2 client = (com.google.android.gms.ads.internal.client.a_2) this.target;
                    // The wrapped object must unwrap to a View, or the cast throws and the
                    // exception is rethrown.
                    client.l.addView((View) ObjectWrapper.unwrap((IObjectWrapper) this.payload));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from a branch, checked or not, leaves run() unchanged through rethrow.
            // The throw keyword only satisfies the compiler, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Places the ad's main view and its media into slots looked up on the container. A view slot
     * is sought only when renderer.c reports e() or d(). The view comes from renderer.d if one is
     * stored; otherwise it is built from an rp image. The media slot is the first ViewGroup found
     * among the ids in ao0.F, and it is filled either through a web view callback or with an
     * ImageView of the main drawable.
     */
    private final void attachAdContent() {
        bo0 renderer = (bo0) this.target;
        mo0 container = (mo0) this.payload;
        ViewGroup slot = null;
        if (renderer.c.e() || renderer.c.d()) {
            // Ids are tried in order, 1098 then 3011. The first that resolves to a ViewGroup
            // becomes the slot, and if neither does, the slot stays null.
            String[] slotIds = {"1098", "3011"};
            int index = 0;
            while (true) {
                if (index >= 2) {
                    break;
                }
                View candidate = container.q0(slotIds[index]);
                if (candidate == null || !(candidate instanceof ViewGroup)) {
                    index++;
                } else {
                    slot = (ViewGroup) candidate;
                    break;
                }
            }
        }
        Context context = container.d().getContext();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mn0 assets = renderer.d;
        View existingView;
        // assets.d is read under the assets lock, and it is read again under the lock before use.
        synchronized (assets) {
            existingView = assets.d;
        }
        View adView;
        if (existingView != null) {
            synchronized (assets) {
                adView = assets.d;
            }
            wp options = renderer.i;
            // Layout params derived from options.w are applied only when renderer.i is set and no
            // slot was found.
            if (options != null && slot == null) {
                bo0.b(layoutParams, options.w);
                adView.setLayoutParams(layoutParams);
            }
        } else {
            View createdView;
            // Without a stored view, one is built only when m() returns an rp; otherwise adView is
            // null and the placement step below is skipped.
            if (assets.m() instanceof rp) {
                rp image = (rp) assets.m();
                if (slot == null) {
                    bo0.b(layoutParams, image.z);
                }
                createdView = new sp(context, image, layoutParams);
                // The content description comes from the ln.D2 setting.
                createdView.setContentDescription((CharSequence) m_2.d.c.a(ln.D2));
            } else {
                createdView = null;
            }
            adView = createdView;
        }
        if (adView != null) {
            // An Android view can have only one parent, so the view is detached from any current
            // ViewGroup before it is added again.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            if (slot != null) {
                // The slot is cleared so the view becomes its only child.
                slot.removeAllViews();
                slot.addView(adView);
            } else {
                // With no slot, the view is wrapped in a full-size layout.
                // That layout is added only if e() returns a frame, but i2 is called either way.
                a4.h_2 wrapperLayout = new a4.h_2(container.d().getContext());
                wrapperLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                wrapperLayout.addView(adView);
                FrameLayout frame = container.e();
                if (frame != null) {
                    frame.addView(wrapperLayout);
                }
            }
            // Called whenever a view was placed, whether in a slot or in the wrapper.
            container.i2(container.j(), adView, true);
        }
        com.google.android.gms.internal.ads.o0_2 mediaSlotIds = (com.google.android.gms.internal.ads.o0_2) ao0.F;
        int position = 0;
        // Scans the ids in ao0.F up to its v count. The first that resolves to a ViewGroup becomes
        // the media slot, or the slot is null if none does.
        int size = mediaSlotIds.v;
        ViewGroup mediaSlot;
        while (true) {
            if (position >= size) {
                mediaSlot = null;
                break;
            }
            View found = container.q0((String) mediaSlotIds.get(position));
            if (found instanceof ViewGroup) {
                mediaSlot = (ViewGroup) found;
                break;
            }
            position++;
        }
        // g4.f_2 is handed to renderer.h with the media slot, even when the slot is null, before
        // any media is placed.
        renderer.h.execute(new g4.f_2(renderer, mediaSlot));
        if (mediaSlot != null) {
            // When c(mediaSlot, true) holds, media goes through d.p() if that is present.
            // Otherwise, if the ln.l7 setting is on and c(mediaSlot, false) is true, a stored web
            // view j receives a wn for the slot, and the method ends whether or not j exists.
            if (!renderer.c(mediaSlot, true)) {
                fn mediaFlag = ln.l7;
                if (((Boolean) m_2.d.c.a(mediaFlag)).booleanValue() && renderer.c(mediaSlot, false)) {
                    mn0 mediaAssets = renderer.d;
                    d80 webView;
                    synchronized (mediaAssets) {
                        webView = mediaAssets.j;
                    }
                    if (webView != null) {
                        d80 currentWebView;
                        synchronized (mediaAssets) {
                            currentWebView = mediaAssets.j;
                        }
                        currentWebView.Q0(new wn(container, mediaSlot));
                        return;
                    }
                    return;
                }
                // For the static image, the slot is cleared first. Filling then stops early if the
                // container root has no context, j.a() gives no image source, or h() returns null
                // or throws RemoteException.
                mediaSlot.removeAllViews();
                Context imageContext = null;
                View root = container.d();
                if (root != null) {
                    imageContext = root.getContext();
                }
                dq imageSource;
                if (imageContext == null || (imageSource = renderer.j.a()) == null) {
                    return;
                }
                IObjectWrapper wrappedDrawable;
                try {
                    wrappedDrawable = imageSource.h();
                    if (wrappedDrawable == null) {
                        return;
                    }
                } catch (RemoteException e) {
                    j40.g("Could not get main image drawable");
                    return;
                }
                Drawable drawable = (Drawable) ObjectWrapper.unwrap(wrappedDrawable);
                if (drawable != null) {
                    ImageView imageView = new ImageView(imageContext);
                    imageView.setImageDrawable(drawable);
                    IObjectWrapper wrappedScaleType = container.i();
                    ImageView.ScaleType scaleType;
                    // CENTER_INSIDE is used unless the container supplies a scale type and the
                    // ln.y4 setting is on.
                    if (wrappedScaleType == null) {
                        scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    } else if (((Boolean) m_2.d.c.a(ln.y4)).booleanValue()) {
                        scaleType = (ImageView.ScaleType) ObjectWrapper.unwrap(wrappedScaleType);
                    } else {
                        scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    }
                    imageView.setScaleType(scaleType);
                    imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    mediaSlot.addView(imageView);
                }
            } else if (renderer.d.p() != null) {
                renderer.d.p().Q0(new wn(container, mediaSlot));
            }
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails, and the original throwable
        // propagates as is, even when it is checked.
        throw (T) thrown;
    }
}
