/*
 * Application class that sets up the app once per process in onCreate: analytics, an HTTP response
 * cache, the Facebook SDK and crash reporting tagged with stored member data and server settings,
 * then a DataConfig built from decodeString host strings, two HTTP clients and the Retrofit
 * services passed to TorlaNixApiClient. Static accessors expose the instance, its resources, the
 * DataConfig and a HomeCache seeded from a bundled JSON template; before onCreate they return null
 * or throw.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.webkit.CookieSyncManager;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.torlanix.data.Builder;
import com.torlanix.data.model.shopapp.home.ShopHomeTemplate;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.retrofit.apiservice.Api2Service;
import com.torlanix.retrofit.apiservice.CdnService;
import com.torlanix.retrofit.apiservice.ECouponService;
import com.torlanix.retrofit.apiservice.FacebookApiService;
import com.torlanix.retrofit.apiservice.LoginApiService;
import com.torlanix.retrofit.apiservice.WebApiService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import common.AesCipher;
import common.DataConfig;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TorlaNixApplication extends MultiDexApplication implements ComponentFactoryProvider {
    /**
     * Table that decodeString reads from; several onCreate calls also take single entries, negated
     * or offset, as decodeString arguments, so editing any entry changes those strings.
     */
    private static final byte[] keyBytes;
    /**
     * Set to (cipherState + 67) % 128 in the SSL branch of onCreate; starts at 0.
     */
    private static int cipherIndex;
    /**
     * Null until onCreate sets it; every static accessor reads it.
     */
    private static TorlaNixApplication instance;
    /**
     * Set to (cipherIndex + 103) % 128 inside decodeString's loop; starts at 1.
     */
    private static int cipherState;
    public String deviceToken = "";
    DataConfig serverConfig;
    HttpClient httpClient;
    /**
     * Interceptors for the shared client; onCreate copies this list rather than adding to it when
     * building the login client.
     */
    private ArrayList interceptors = new ArrayList();
    private HomeCache homeCache;
    private HttpClient interceptedHttpClient;
    private UserAgentInterceptor appHelper;
    private ComponentFactory componentFactory = null;

    static {
        keyBytes = new byte[]{37, -11, 20, 93, -9, 67, -17, 2, -66, 6, -14, 53, -59, -18, -4, 12, -3, -5, -21, 1, 53, -17, 2, -66, 6, -14, 53, -59, -18, -4, -21, 1, 49, -2, -17, 2, -66, 6, -14, 53, -59, -18, -4, -4, -18, -12, -1, -5, -5, 58, -17, 2, -66, 6, -14, 53, -59, -18, -4, -2, -9, -14, 5, -14, -41, 6, -4, -25, 5, -12, -5, 27, -30, -14, 5, -9, -19};
        cipherIndex = 0;
        cipherState = 1;
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // attachBaseContext runs before onCreate, so secondary dex files are installed before any
        // setup code needs their classes.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Before Lollipop a CookieSyncManager has to exist before cookies are used; later versions
        // sync CookieManager themselves.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(this);
        }

        AnalyticsBuilder analyticsBuilder = Analytics.builder();
        analyticsBuilder.verbose = false;
        analyticsBuilder.install();
        // From here on getInstance and the other static accessors return this object.
        instance = this;
        File cacheDir = new File(this.getCacheDir(), "http");

        // HttpResponseCache is installed reflectively; failures are ignored
        try {
            // install(File, long) takes the cache directory and a maximum size of 52428800 bytes,
            // that is 50 × 1024 × 1024, or 50 MiB.
            Class.forName("android.net.http.HttpResponseCache")
                    .getMethod("install", File.class, long.class).invoke((Object) null,
                    cacheDir, 52428800L);
        } catch (Exception ignored) {
        }

        FacebookSdk.sdkInitialize(this.getApplicationContext());
        CrashReportingSetup.init(this, (new Crashlytics.Builder()).disabled(false).build());

        MemberDataStore memberDataStore = new MemberDataStore();
        LoginInfoStore loginInfoStore = new LoginInfoStore((Context) this);
        // A stored card id of -1 leaves the user identifier unset; any other id is sent as
        // MemberCardId:<id>.
        if (memberDataStore.getMemberCardId().longValue() != -1L) {
            Crashlytics.setUserIdentifier("MemberCardId:" + memberDataStore.getMemberCardId());
        }

        // A missing full name reads as an empty string and leaves the user name unset.
        if (!loginInfoStore.preferences.getString("com.login.member.fullname", "")
                .equals("")) {
            Crashlytics.setUserName(
                    loginInfoStore.preferences.getString("com.login.member.fullname", ""));
        }

        // The first four host keys repeat the decodeString arguments of the matching Builder calls
        // below, and API_SERVER and CDN_SERVER share one argument set, so they report the same
        // string.
        Crashlytics.getInstance().core.setInt("BuildConfig.SHOP_ID", 357);
        Crashlytics.getInstance().core.setString("BuildConfig.API_SERVER_HOST_NAME", decodeString((short) 10, keyBytes[19], (byte) (keyBytes[19] + 68)));
        Crashlytics.getInstance().core.setString("BuildConfig.API2_SERVER_HOST_NAME", decodeString((byte) (-keyBytes[67]), (byte) (-keyBytes[16]), (byte) (-keyBytes[16] + 44)));
        Crashlytics.getInstance().core.setString("BuildConfig.CDN_SERVER_HOST_NAME", decodeString((short) 10, keyBytes[19], (byte) (keyBytes[19] + 68)));
        Crashlytics.getInstance().core.setString("BuildConfig.ECOUPON_SERVER_HOST_NAME", decodeString((byte) (keyBytes[0] + 1), (byte) (keyBytes[19] - 1), (byte) (keyBytes[19] - 1 + 51)));
        Crashlytics.getInstance().core.setString("BuildConfig.WEB_SERVER_HOST_NAME", decodeString((byte) (keyBytes[46]), (byte) (keyBytes[62]), (byte) (-keyBytes[8])));

        // 357 matches the shop number key above; appDomainServer and websiteDomain come from
        // StringTable, while the other hosts and appVer come from decodeString.
        Builder builder = (new Builder(357))
                .webApiServer(decodeString((short) 10, keyBytes[19], (byte) (keyBytes[19] + 68)))
                .appDomainServer(StringTable.getSecondaryString())
                .api2Server(decodeString((byte) (-keyBytes[67]), (byte) (-keyBytes[16]), (byte) (-keyBytes[16] + 44)))
                .cdnServer(decodeString((short) 10, keyBytes[19], (byte) (keyBytes[19] + 68)))
                .ecouponServer(decodeString((byte) (keyBytes[0] + 1), (byte) (keyBytes[19] - 1), (byte) (keyBytes[19] - 1 + 51)))
                .websiteDomain(StringTable.getPrimaryString())
                .aesCipher(new AesCipher(FeatureFlags.aesKey, FeatureFlags.aesIv, FeatureFlags.aesSalt))
                .logger(new LogFactory.AndroidLogger(3))
                .appVer(decodeString((byte) (keyBytes[11] + 1), (byte) (-keyBytes[1]), (byte) (keyBytes[19] - 1)))
                .enableDataDroidLog(FeatureFlags.dataDroidLogEnabled);
        boolean sslEnabled;
        if (FeatureFlags.sslDisabled) {
            sslEnabled = false;
        } else {
            // advances the decoder's state counters
            int counter = cipherState + 67;
            // Example: cipherState 103 gives (103 + 67) % 128 = 42.
            cipherIndex = counter % 128;
            sslEnabled = true;
        }
        // locationMemberModule is true only when FeatureFlags.enabledModules has the decodeString
        // result as a key; build() yields the DataConfig whose host fields form the base URLs
        // below.
        serverConfig = builder.enableSSL(sslEnabled).isOverrideHostNameVerify(FeatureFlags.overrideHostNameVerify)
                .locationMemberModule(FeatureFlags.enabledModules.containsKey(decodeString((byte) (-keyBytes[12]), (byte) (-keyBytes[16]), (byte) (keyBytes[71] - 1)))).build();
        GsonHolder.init(serverConfig);
        this.appHelper = new UserAgentInterceptor(this);
        AnalyticsTracker.init(this);
        // Shared by the web API, API2, eCoupon, CDN and Graph API services.
        this.httpClient = AlbumDetailInfoItem.createHttpClient(serverConfig, this.appHelper, this.interceptors);
        ImageLoader.init(this, R.drawable.ic_product_no_image);
        // StringConverterFactory goes before the Gson converter because Retrofit asks factories in
        // registration order and the Gson factory accepts any type.
        WebApiService webApiService = new Retrofit.Builder().baseUrl("https://" + serverConfig.webApiHost).client(this.httpClient)
                .addConverterFactory(new StringConverterFactory()).addConverterFactory(GsonConverterFactory.create(AlbumModuleItem.createGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(WebApiService.class);
        Api2Service api2Service = new Retrofit.Builder().baseUrl("https://" + serverConfig.api2Host).client(this.httpClient)
                .addConverterFactory(new StringConverterFactory()).addConverterFactory(GsonConverterFactory.create(AlbumModuleItem.createGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(Api2Service.class);
        ECouponService eCouponService = new Retrofit.Builder().baseUrl("https://" + serverConfig.ecouponHost).client(this.httpClient)
                .addConverterFactory(new StringConverterFactory()).addConverterFactory(GsonConverterFactory.create(AlbumModuleItem.createGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(ECouponService.class);
        CdnService cdnService = AlbumModuleItem.createCdnService(serverConfig, this.httpClient);
        // Uses a fixed Graph API base URL rather than a DataConfig host, but still goes through
        // the shared client.
        FacebookApiService facebookApiService = new Retrofit.Builder().baseUrl("https://graph.facebook.com/v2.6/").client(this.httpClient)
                .addConverterFactory(new StringConverterFactory()).addConverterFactory(GsonConverterFactory.create(AlbumModuleItem.createGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(FacebookApiService.class);
        // A new list copies the shared interceptors and appends LoginInterceptor, so
        // this.interceptors stays unchanged and only the login client gets it.
        List loginInterceptors = new ArrayList();
        loginInterceptors.addAll(this.interceptors);
        loginInterceptors.add(new LoginInterceptor((Context) this));
        this.interceptedHttpClient = AlbumDetailInfoItem.createHttpClient(serverConfig, this.appHelper, loginInterceptors);
        // The sixth service, LoginApiService, targets the web API host like webApiService but goes
        // through interceptedHttpClient.
        TorlaNixApiClient.init(webApiService, api2Service, eCouponService, cdnService, facebookApiService,
                new Retrofit.Builder().baseUrl("https://" + serverConfig.webApiHost).client(this.interceptedHttpClient)
                .addConverterFactory(new StringConverterFactory()).addConverterFactory(GsonConverterFactory.create(AlbumModuleItem.createGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(LoginApiService.class));
        this.homeCache = new HomeCache();
        this.deviceToken = CookieHelper.buildCookieHeader((Context) this);
        // instance is this object here, so the template lands on its own cache; if readRawResource
        // returns null, Gson's fromJson returns null and no template is cached.
        ShopHomeTemplate template = (ShopHomeTemplate) GsonHolder.gson.fromJson(this.readRawResource(), ShopHomeTemplate.class);
        instance.homeCache.shopHomeTemplate = template;
    }

    /**
     * Reads the raw shop_home_template resource into a String with the platform default charset,
     * using a buffer sized by available() and a single read; an IOException prints its stack trace
     * and yields null.
     */
    private String readRawResource() {
        InputStream input = this.getResources()
                .openRawResource(R.raw.shop_home_template);
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            output.write(buffer);
            output.close();
            input.close();
            return output.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static TorlaNixApplication getInstance() {
        return instance;
    }

    public static TorlaNixApplication getApplicationInstance() {
        return instance;
    }

    /**
     * Throws NullPointerException before onCreate, as getServerConfig and getHomeCache do, because
     * getInstance is still null then.
     */
    public static Resources getAppResources() {
        return getInstance().getResources();
    }

    public static DataConfig getServerConfig() {
        return getInstance().serverConfig;
    }

    /**
     * Builds a string of 17 - lengthBase bytes: the first is seed + 50, and each next one is the
     * previous value minus keyBytes[index] minus 6, where index starts at offset + 5 and rises by
     * one per byte. The String(byte[], int) constructor with hibyte 0 maps each byte to the char
     * of its unsigned value, and the result is interned. Example with lengthBase 15: two bytes,
     * seed + 50 and seed + 44 - keyBytes[offset + 5]. A lengthBase of 17 or more gives an empty or
     * negative size and throws.
     */
    private static String decodeString(short offset, byte lengthBase, int seed) {
        byte[] table = keyBytes;
        int length = 17 - lengthBase;
        int index = offset + 4;
        int value = seed + 50;
        int position = 0;
        byte[] decoded = new byte[length];
        int last = length - 1;
        while (true) {
            decoded[position] = (byte) value;
            index++;
            if (position == last) {
                return new String(decoded, 0).intern();
            }
            position++;
            value = value - table[index] - 6;
            int counter = cipherIndex + 103;
            cipherState = counter % 128;
        }
    }

    /**
     * Lazily creates one ComponentFactory and returns the same object on later calls.
     */
    @Override
    public final RouteHandler getComponentFactory() {
        if (this.componentFactory == null) {
            this.componentFactory = new ComponentFactory();
        }

        return this.componentFactory;
    }

    public static HomeCache getHomeCache() {
        return getInstance().homeCache;
    }
}
