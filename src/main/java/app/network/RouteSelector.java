package app.network;

import ab.k0_2;
import ab.s_2;
import ab.y_2;

import ba.m_2;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import y6.v0_2;

/**
 * Selects routes to connect to an origin server.
 */
public final class RouteSelector {
    public final ab.a_2 address;
    public final k9.d_2 routeDatabase;
    public final ab.f_2 call;
    public final s_2 eventListener;

    // State for negotiating the next proxy to use.
    public List<? extends Proxy> proxies = m_2.s;
    public int nextProxyIndex = 0;

    // State for negotiating the next socket address to use.
    public List<? extends InetSocketAddress> inetSocketAddresses = m_2.s;

    public final List<k0_2> deferredRoutes = new ArrayList<>();

    /**
     * An explicit proxy on the address takes precedence; otherwise the address's selector decides,
     * falling back to a direct connection.
     */
    public RouteSelector(ab.a_2 address,
                         k9.d_2 routeDatabase,
                         ab.f_2 call,
                         s_2 eventListener) {
        y.e_2.f(address, "address");
        y.e_2.f(routeDatabase, "routeDatabase");
        y.e_2.f(call, "call");
        y.e_2.f(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;

        // Populate a list of proxies to attempt.
        y_2 url = address.a;
        Proxy proxy = address.j;
        List proxies;
        y.e_2.f(url, "url");
        if (proxy != null) {
            proxies = v0_2.o(proxy);
        } else {
            URI uri = url.h();
            // A URI without a host cannot be passed to the selector, so only a direct connection
            // is tried.
            if (uri.getHost() == null) {
                proxies = bb.c_2.l(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List<Proxy> list = address.k_3.select(uri);
                // A null or empty answer means "connect directly", not "no routes at all".
                boolean isEmpty = list == null || list.isEmpty();
                proxies = isEmpty ? bb.c_2.l(new Proxy[]{Proxy.NO_PROXY}) : bb.c_2.w(list);
            }
        }

        this.proxies = proxies;
        // Iteration restarts at the first proxy; nextProxyIndex stays between 0 and
        // proxies.size().
        nextProxyIndex = 0;
    }

    /**
     * Returns true if there's another set of routes to attempt.
     */
    public final boolean hasNextRoute() {
        // True while untried proxies remain or deferred routes are queued, so deferred routes are
        // still offered after the proxies run out.
        return hasNextProxy() || !deferredRoutes.isEmpty();
    }

    public final boolean hasNextProxy() {
        return nextProxyIndex < proxies.size();
    }

    /**
     * A group of selected routes to connect to.
     */
    public final static class Selection {

        public final List<k0_2> routes;
        public int nextIndex;

        /**
         * Keeps the caller's list itself; changing it afterwards changes what next returns.
         */
        public Selection(List<k0_2> routes) {
            this.routes = routes;
        }

        public final boolean hasNext() {
            return nextIndex < routes.size();
        }

        /**
         * Hands out routes in list order, advancing nextIndex by one per call; throws once all
         * have been returned.
         */
        public final k0_2 next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return routes.get(nextIndex++);
        }
    }

}
