/*
 * Wraps album detail data as a list item whose getters read straight through to the wrapped model
 * and whose count is fixed. It also holds a static factory that assembles an HttpClient from a
 * DataConfig. Config flags choose hostname verification and TLS setup, then caller interceptors
 * and a body-level logging interceptor are added before the client is built.
 */
package app.ui;

import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetailData;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import common.DataConfig;
import okhttp3.Interceptor;
import okhttp3.internal.platform.Platform;

public class AlbumDetailInfoItem implements CountProvider {

    public InfoModuleAlbumDetailData albumData;

    /**
     * Leaves albumData null; every getter dereferences it, so it must be assigned before any
     * getter is called.
     */
    public AlbumDetailInfoItem() {}

    public AlbumDetailInfoItem(InfoModuleAlbumDetailData albumData) {
        this.albumData = albumData;
    }

    public String getTitle() {
        return albumData.getTitle();
    }

    public String getPublishedDate() {
        return albumData.getPublishedDate();
    }

    public String getSubtitle() {
        return albumData.getSubtitle();
    }

    public List<String> getGalleryList() {
        return albumData.getGalleryList();
    }

    @Override
    public int getCount() {
        // Returns 3 whatever the wrapped data holds.
        return 3;
    }

    public static HttpClient createHttpClient(DataConfig config,
                                              Interceptor aInterceptor,
                                              List<Interceptor> networkInterceptors) {

        HttpClient.Builder2 builder = new HttpClient.Builder2();
        if (config.allowAllHostnames) {
            builder.hostnameVerifier = new AllowAllHostnameVerifier();
        }

        try {
            // A socket factory and chain cleaner are set only when the system trust flag is off;
            // otherwise this block sets neither.
            if (!config.useSystemTrust) {

                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Passing a null KeyStore initializes the factory with the platform's default
                // trusted certificates.
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, trustManagers, new SecureRandom());
                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                if (sslSocketFactory == null) {
                    throw new NullPointerException("sslSocketFactory == null");
                }
                // Only the first trust manager is examined; if it is not an X509TrustManager the
                // method throws IllegalStateException before anything TLS-related is put on the
                // builder.
                X509TrustManager trustManager = trustManagers[0] instanceof X509TrustManager ? (X509TrustManager) trustManagers[0] : null;
                if (trustManager == null) {
                    throw new IllegalStateException("Unable to extract the trust manager on " + Platform.get()
                            + ", sslSocketFactory is " + sslSocketFactory.getClass());
                }
                builder.sslSocketFactory = sslSocketFactory;
                builder.certificateChainCleaner = Platform.get().buildCertificateChainCleaner(trustManager);
            }

        } catch (KeyManagementException e) {
            // These checked setup exceptions are printed and swallowed, so the client is still
            // built, just without the socket factory and chain cleaner.
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        // Network interceptors are appended in list order; a null or empty list adds none.
        if (networkInterceptors != null && networkInterceptors.size() > 0) {
            for (Interceptor interceptor : networkInterceptors) {
                builder.networkInterceptors.add(interceptor);
            }
        }

        // The caller's interceptor is added before the logging one, so logging comes last among
        // the interceptors added here.
        if (aInterceptor != null) {
            builder.interceptors.add(aInterceptor);
        }

        LoggingInterceptor logging;

        logging = new LoggingInterceptor();
        int level = LoggingInterceptor.Level.BODY;
        // A zero level stands for a missing level
        if (level == 0) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        logging.level = level;
        builder.interceptors.add(logging);

        return new HttpClient(builder, (byte) 0);
    }
}
