package app.ui;

import com.torlanix.data.model.infomodule.videolist.VideoModule;

/**
 * Passes a loaded page of the video list to its callback.
 */
final class VideoModuleSubscriber extends BaseSubscriber {
    private ArticleListFragment parent;
    private VideoModuleCallback callback;

    VideoModuleSubscriber(ArticleListFragment parent, VideoModuleCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public final void onNext(Object object) {
        this.callback.onVideoModuleLoaded((VideoModule) object);
    }
}
