/*
 * Works out the ordered list of proxies through which a connection to an address can be tried, and
 * tracks how far a caller has got through that list and a list of deferred routes. The constructor
 * fixes the proxy list once. After that, hasNextProxy and hasNextRoute only read nextProxyIndex,
 * proxies and deferredRoutes, which are public mutable fields that whoever advances the selection
 * must update. Selection is a separate cursor over a fixed list of routes, handed out one at a
 * time by next() after a hasNext() check.
 */
package app.network;

import okhttp3.Route;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Address;
import okhttp3.Call;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RouteDatabase;

import kotlin.collections.CollectionsKt;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects routes to connect to an origin server.
 */
public final class RouteSelector {
    public final Address address;
    public final RouteDatabase routeDatabase;
    public final Call call;
    public final EventListener eventListener;

    // State for negotiating the next proxy to use.
    public List<? extends Proxy> proxies = CollectionsKt.emptyList();
    /**
     * Position in proxies of the next proxy to try; hasNextProxy is true while it is below
     * proxies.size().
     */
    public int nextProxyIndex = 0;

    // State for negotiating the next socket address to use.
    public List<? extends InetSocketAddress> inetSocketAddresses = CollectionsKt.emptyList();

    /**
     * Routes held back for later; while any remain, hasNextRoute stays true even after every proxy
     * has been used.
     */
    public final List<Route> deferredRoutes = new ArrayList<>();

    public RouteSelector(Address address,
                         RouteDatabase routeDatabase,
                         Call call,
                         EventListener eventListener) {
        // All four arguments are checked before any field is assigned, so a null throws before a
        // half-built selector exists.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;

        // Populate a list of proxies to attempt.
        HttpUrl url = address.url();
        Proxy proxy = address.proxy();
        List proxies;
        Intrinsics.checkNotNullParameter(url, "url");
        // An explicit proxy on the address wins outright and the proxy selector is never
        // consulted, giving a one-element list.
        if (proxy != null) {
            proxies = CollectionsKt.listOf(proxy);
        } else {
            URI uri = url.uri();
            // A URI without a host cannot be passed to the selector meaningfully, so a direct
            // connection (NO_PROXY) is the only choice.
            if (uri.getHost() == null) {
                proxies = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List<Proxy> list = address.proxySelector().select(uri);
                // A selector answering null or an empty list still yields one entry, NO_PROXY, so
                // proxies is never empty and hasNextProxy starts true.
                boolean isEmpty = list == null || list.isEmpty();
                proxies = isEmpty ? Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY}) : Util.toImmutableList(list);
            }
        }

        this.proxies = proxies;
        // Starts at the first proxy, e.g. for [p1, p2] hasNextProxy holds until the index reaches
        // 2.
        nextProxyIndex = 0;
    }

    /**
     * Returns true if there's another set of routes to attempt.
     */
    public final boolean hasNextRoute() {
        return hasNextProxy() || !deferredRoutes.isEmpty();
    }

    public final boolean hasNextProxy() {
        return nextProxyIndex < proxies.size();
    }

    /**
     * A group of selected routes to connect to.
     */
    public final static class Selection {

        public final List<Route> routes;
        /**
         * Starts at 0 and is advanced only by next(), so each route is returned at most once per
         * Selection.
         */
        public int nextIndex;

        public Selection(List<Route> routes) {
            this.routes = routes;
        }

        public final boolean hasNext() {
            return nextIndex < routes.size();
        }

        public final Route next() {
            // Calling next() past the end throws instead of returning null; callers check
            // hasNext() first.
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return routes.get(nextIndex++);
        }
    }

}
