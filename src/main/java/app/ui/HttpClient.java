package app.ui;

import java.net.Proxy;
import java.net.ProxySelector;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.internal.Util;
import okhttp3.internal.cache.InternalCache;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.OkHostnameVerifier;

public class HttpClient extends OkHttpClient {
    public final CookieJar cookieJar;
    final Dispatcher dispatcher;
    public final Proxy proxy;
    public final List<Protocol> protocols;
    public final List<ConnectionSpec> connectionSpecs;
    final List<Interceptor> interceptors;
    final List<Interceptor> networkInterceptors;
    public final ProxySelector proxySelector;
    public final Cache cache;
    final InternalCache internalCache;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    private CertificateChainCleaner certificateChainCleaner;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final Authenticator authenticator;
    private Authenticator proxyAuthenticator;
    public final ConnectionPool connectionPool;
    public final Dns dns;
    public final boolean followSslRedirects;
    public final boolean followRedirects;
    public final boolean retryOnConnectionFailure;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    private final OkHttpClient delegate;
    /**
     * Protocols are listed in preference order: HTTP/2, then SPDY/3, then HTTP/1.1.
     */
    private static final List<Protocol> DEFAULT_PROTOCOLS = Util.immutableList(new Protocol[]{Protocol.HTTP_2, Protocol.SPDY_3, Protocol.HTTP_1_1});
    private static final List<ConnectionSpec> CONNECTION_SPECS = Util.immutableList(new ConnectionSpec[]{ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT});

    /**
     * The byte argument is never read; it only selects this public overload over the private one.
     */
    public HttpClient(HttpClient.Builder2 builder, byte unused) {
        this(builder);
    }

    public HttpClient() {
        this(new HttpClient.Builder2());
    }

    private HttpClient(HttpClient.Builder2 builder) {
        this.dispatcher = builder.dispatcher;
        this.proxy = null;
        this.protocols = builder.protocols;
        this.connectionSpecs = builder.connectionSpecs;
        this.interceptors = Util.immutableList(builder.interceptors);
        this.networkInterceptors = Util.immutableList(builder.networkInterceptors);
        this.proxySelector = builder.proxySelector;
        this.cookieJar = builder.cookieJar;
        this.cache = builder.cache;
        this.internalCache = null;
        this.socketFactory = builder.socketFactory;
        boolean isTLS = false;

        Iterator iterator;
        ConnectionSpec spec;
        // isTLS becomes true once any spec reports isTls. With the default specs, MODERN_TLS
        // already makes it true.
        for(iterator = this.connectionSpecs.iterator(); iterator.hasNext(); isTLS = isTLS || spec.isTls()) {
            spec = (ConnectionSpec)iterator.next();
        }

        // The default TLS factory is built only when the builder gave none and at least one spec
        // needs TLS. With only cleartext specs and no builder factory, sslSocketFactory stays
        // null.
        if(builder.sslSocketFactory == null && isTLS) {
            X509TrustManager trustManager = defaultTrustManager();
            this.sslSocketFactory = newSslSocketFactory(trustManager);
            // The chain cleaner is derived from the same trust manager as the socket factory, so
            // both see one set of trusted roots.
            this.certificateChainCleaner = Platform.get().buildCertificateChainCleaner(trustManager);
        } else {
            this.sslSocketFactory = builder.sslSocketFactory;
            this.certificateChainCleaner = builder.certificateChainCleaner;
        }

        this.hostnameVerifier = builder.hostnameVerifier;
        this.certificatePinner = builder.certificatePinner;
        this.authenticator = builder.authenticator;
        this.proxyAuthenticator = builder.proxyAuthenticator;
        this.connectionPool = builder.connectionPool;
        this.dns = builder.dns;
        this.followSslRedirects = builder.followSslRedirects;
        this.followRedirects = builder.followRedirects;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.delegate = buildDelegate();
    }

    /**
     * The OkHttp client that runs this client's calls with its settings. It builds its TLS socket
     * factory from the same default trust store, and puts the shop server redirect, when one is
     * set, before the other interceptors.
     */
    private OkHttpClient buildDelegate() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().dispatcher(dispatcher)
                .protocols(protocols).connectionSpecs(connectionSpecs).proxySelector(proxySelector)
                .cookieJar(cookieJar).cache(cache).socketFactory(socketFactory)
                .hostnameVerifier(hostnameVerifier).certificatePinner(certificatePinner)
                .authenticator(authenticator).proxyAuthenticator(proxyAuthenticator)
                .connectionPool(connectionPool).dns(dns).followSslRedirects(followSslRedirects)
                .followRedirects(followRedirects).retryOnConnectionFailure(retryOnConnectionFailure)
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        ShopServerRedirect redirect = ShopServerRedirect.fromSettings();
        if (redirect != null) {
            builder.addInterceptor(redirect);
        }
        builder.interceptors().addAll(interceptors);
        builder.networkInterceptors().addAll(networkInterceptors);
        return builder.build();
    }

    /**
     * Reads the platform default trust store, since a null KeyStore means the default. Anything
     * other than exactly one X509TrustManager throws IllegalStateException.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore)null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            if(trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager) {
                return (X509TrustManager)trustManagers[0];
            } else {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
        } catch (GeneralSecurityException e) {
            // The default algorithm is expected to exist, so a checked security failure becomes an
            // AssertionError with no cause attached.
            throw new AssertionError();
        }
    }

    private static SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers means no client certificate is offered. A null random source leaves
            // the default in place.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new AssertionError();
        }
    }

    @Override
    public final Call newCall(Request request) {
        return delegate.newCall(request);
    }

    public static final class Builder2 {
        List<Protocol> protocols;
        List<ConnectionSpec> connectionSpecs;
        public final ArrayList interceptors;
        public final ArrayList networkInterceptors;
        public InternalCache internalCache;
        Dispatcher dispatcher;
        ProxySelector proxySelector;
        CookieJar cookieJar;
        public Cache cache;
        SocketFactory socketFactory;
        public SSLSocketFactory sslSocketFactory;
        public CertificateChainCleaner certificateChainCleaner;
        public HostnameVerifier hostnameVerifier;
        CertificatePinner certificatePinner;
        Authenticator authenticator;
        Authenticator proxyAuthenticator;
        ConnectionPool connectionPool;
        Dns dns;
        boolean followSslRedirects;
        boolean followRedirects;
        boolean retryOnConnectionFailure;
        int connectTimeout;
        int readTimeout;
        int writeTimeout;

        /**
         * The defaults here apply to every client built from a fresh builder. The timeouts all
         * start at 10000.
         */
        public Builder2() {
            this.interceptors = new ArrayList();
            this.networkInterceptors = new ArrayList();
            this.dispatcher = new Dispatcher();
            this.protocols = HttpClient.DEFAULT_PROTOCOLS;
            this.connectionSpecs = HttpClient.CONNECTION_SPECS;
            this.proxySelector = ProxySelector.getDefault();
            this.cookieJar = CookieJar.NO_COOKIES;
            this.socketFactory = SocketFactory.getDefault();
            this.hostnameVerifier = OkHostnameVerifier.INSTANCE;
            this.certificatePinner = CertificatePinner.DEFAULT;
            this.authenticator = Authenticator.NONE;
            this.proxyAuthenticator = Authenticator.NONE;
            this.connectionPool = new ConnectionPool();
            this.dns = Dns.SYSTEM;
            this.followSslRedirects = true;
            this.followRedirects = true;
            this.retryOnConnectionFailure = true;
            this.connectTimeout = 10000;
            this.readTimeout = 10000;
            this.writeTimeout = 10000;
        }
    }
}
