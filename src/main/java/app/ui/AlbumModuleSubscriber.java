/*
 * Receives each value emitted to this subscriber, casts it to AlbumModule and passes it to the
 * callback given at construction.
 */
package app.ui;

import com.torlanix.data.model.infomodule.albumlist.AlbumModule;

final class AlbumModuleSubscriber extends BaseSubscriber {
    private ArticleListFragment parent;
    private AlbumModuleCallback callback;

    AlbumModuleSubscriber(ArticleListFragment parent, AlbumModuleCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public final void onNext(Object object) {
        AlbumModule result = (AlbumModule) object;
        // With no callback, the loaded module is dropped without notice.
        if (this.callback != null) {
            this.callback.onAlbumModuleLoaded(result);
        }
    }
}
