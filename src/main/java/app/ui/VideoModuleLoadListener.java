package app.ui;

import com.torlanix.data.model.infomodule.videolist.VideoModule;

/**
 * Receives a loaded page of the video list.
 */
interface VideoModuleLoadListener {
    void onVideoModuleLoaded(VideoModule module);
}
