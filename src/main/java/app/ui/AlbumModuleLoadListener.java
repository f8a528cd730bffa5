package app.ui;

import com.torlanix.data.model.infomodule.albumlist.AlbumModule;

/**
 * Receives a loaded page of the album list.
 */
interface AlbumModuleLoadListener {
    void onAlbumModuleLoaded(AlbumModule module);
}
