/*
 * Supplies OkHttp's platform hooks on newer Android. TLS setup and protocol lookup are delegated
 * to socket adapters, and certificate chain cleaning uses the platform trust manager extensions
 * where it can. Cleartext checks go to the network security policy. The constructor fixes the
 * adapter list once, and configureTlsExtensions and getSelectedProtocol each run the same
 * first-match search over it.
 */
package app.tls;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import okhttp3.internal.tls.CertificateChainCleaner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Android platform variant that hands TLS work to socket adapters. Each call uses the first
 * supported adapter that recognises the socket.
 */
public final class Android10Platform extends Platform {
    public static final Android10Platform INSTANCE = null;
    /**
     * True only on Android at API 29 or later.
     */
    public static final boolean isSupported = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    /**
     * Holds the candidates that passed isSupported during construction, in priority order. It may
     * be empty, in which case no socket is ever matched.
     */
    public final List<SocketAdapter> supportedAdapters;

    /**
     * Example: on API 28 the first argument is null and listOfNotNull drops it, which leaves the
     * three deferred adapters. The support filter below may shrink that further.
     */
    public Android10Platform() {
        // The list order is the priority order: the first adapter that matches a socket wins. The
        // Android 10 adapter comes first, then Play provider, Conscrypt, BouncyCastle; it is built
        // only on the Dalvik VM at API 29 or later.
        List<SocketAdapter> adapters = CollectionsKt.listOfNotNull(
                Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29 ? new Android10SocketAdapter() : null,
                new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()),
                new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()),
                new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory()));
        // Keep only the adapters usable on this device
        ArrayList arrayList = new ArrayList<>();
        // The ArrayList is filled in list order, so the filter keeps the priority order intact.
        for (Object next : adapters) {
            if (((SocketAdapter) next).isSupported()) {
                arrayList.add(next);
            }
        }
        // Fixed after construction; later calls only read it.
        this.supportedAdapters = arrayList;
    }

    /**
     * Prefers the Android cleaner, which works through X509TrustManagerExtensions, and otherwise
     * defers to the base Platform implementation.
     */
    @Override
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        // The extensions constructor throws IllegalArgumentException for trust managers it cannot
        // wrap. Those fall back to the generic cleaner below.
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException e) {
        }
        // Non-null only when the constructor above returned without throwing.
        if (x509TrustManagerExtensions != null) {
            return new AndroidCertificateChainCleaner(x509TrustManager, x509TrustManagerExtensions);
        }
        return super.buildCertificateChainCleaner(x509TrustManager);
    }

    @Override
    public void configureTlsExtensions(SSLSocket sSLSocket, String str, List<Protocol> list) {
        SocketAdapter socketAdapter;
        // A null protocol list fails here before any adapter is searched. The hostname is passed
        // on without a check.
        Intrinsics.checkNotNullParameter(list, "protocols");
        // Only the first matching adapter is used.
        Iterator<SocketAdapter> it = supportedAdapters.iterator();
        // The same first-match search appears in getSelectedProtocol. Any change to the order or
        // the match rule here should be made there too, so that both methods pick one adapter per
        // socket.
        while (true) {
            if (!it.hasNext()) {
                socketAdapter = null;
                break;
            }
            SocketAdapter next = it.next();
            if (next.matchesSocket(sSLSocket)) {
                socketAdapter = next;
                break;
            }
        }
        // With no matching adapter the socket is left as it is, and no error is raised.
        if (socketAdapter != null) {
            socketAdapter.configureTlsExtensions(sSLSocket, str, list);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sSLSocket) {
        SocketAdapter socketAdapter;
        Iterator<SocketAdapter> it = supportedAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                socketAdapter = null;
                break;
            }
            SocketAdapter next = it.next();
            if (next.matchesSocket(sSLSocket)) {
                socketAdapter = next;
                break;
            }
        }
        // Null when no adapter recognises the socket.
        if (socketAdapter == null) {
            return null;
        }
        // Whatever the matched adapter reports is returned unchanged, including a null of its own.
        return socketAdapter.getSelectedProtocol(sSLSocket);
    }

    @Override
    @SuppressLint({"NewApi"})
    public boolean isCleartextTrafficPermitted(String str) {
        // Unlike the TLS methods, this one does not consult the adapters at all.
        Intrinsics.checkNotNullParameter(str, "hostname");
        // Applies the app's per-host network security policy. NewApi lint is suppressed, and this
        // per-host overload needs API 24.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }
}
