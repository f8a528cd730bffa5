/*
 * Adapts an AlbumModuleDataList to the AlbumItemModel interface by passing each getter through to
 * the wrapped data, except the description, which is always an empty string. It also has two
 * static factories: one builds a Gson instance with the TorlanixDate adapters, and the other uses
 * that Gson to build a Retrofit CdnService.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.infomodule.albumlist.AlbumModuleDataList;
import com.torlanix.retrofit.apiservice.CdnService;

import common.DataConfig;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AlbumModuleItem implements AlbumItemModel {

    /**
     * Must be set before any getter is called: the no-argument constructor leaves it null, so
     * every passing-through getter would throw a NullPointerException.
     */
    public AlbumModuleDataList albumData;

    public AlbumModuleItem() {
    }

    public AlbumModuleItem(AlbumModuleDataList albumData) {
        this.albumData = albumData;
    }

    @Override
    public String getTitle() {
        return albumData.getTitle();
    }

    @Override
    public String getSubtitle() {
        return albumData.getSubtitle();
    }

    @Override
    public String getPublishDate() {
        return albumData.getPublishDate();
    }

    @Override
    public String getType() {
        return albumData.getType();
    }

    @Override
    public String getDescription() {
        // Ignores the wrapped data and always returns an empty string.
        return "";
    }

    @Override
    public String getImageUrl() {
        return albumData.getImageUrl();
    }

    @Override
    public int getId() {
        return albumData.getId();
    }

    public static Gson createGson() {
        // serializeNulls writes null fields instead of dropping them. Both date adapters are
        // registered for TorlanixDate, and where two cover the same direction, Gson uses the later
        // one.
        return new GsonBuilder().registerTypeAdapter(TorlanixDate.class, new DateTypeAdapter()).registerTypeAdapter(TorlanixDate.class, new TorlanixDateDeserializer2()).serializeNulls().create();
    }

    public static CdnService createCdnService(DataConfig config, HttpClient httpClient) {
        return new Retrofit.Builder().baseUrl("https://" + config.host).client(httpClient).addConverterFactory(new StringConverterFactory()).addConverterFactory(GsonConverterFactory.create(createGson())).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(CdnService.class);
    }

    @Override
    public String getVideoId() {
        return albumData.getVideoId();
    }
}
