/*
 * Receives video detail data and asks the presenter to show it through the list update callback.
 */
package app.ui;

import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetail;

final class VideoDetailSubscriber extends BaseSubscriber {
    private ListUpdateListener callback;
    private InfoModuleDetailPresenter presenter;

    VideoDetailSubscriber(InfoModuleDetailPresenter presenter, ListUpdateListener e) {
        this.presenter = presenter;
        this.callback = e;
    }

    @Override
    public final void onNext(Object o) {
        InfoModuleVideoDetail videoDetail = (InfoModuleVideoDetail) o;
        // With a null callback the emitted detail is dropped and nothing is shown.
        if (callback != null) {
            presenter.showVideo(callback, videoDetail);
        }
    }

}
