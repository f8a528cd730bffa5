package app.ui;

import com.torlanix.data.model.memberzone.PresentStatus;

/**
 * After the VIP data is kept: shows the open-card present's answer, then closes the form.
 */
final class ApiSubscriber extends BaseSubscriber<PresentStatus> {
    private final ResultCodeSubscriber subscriber;

    ApiSubscriber(ResultCodeSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onNext(PresentStatus status) {
        ErrorDialogFragment.ErrorDialogBuilder builder = new ErrorDialogFragment.ErrorDialogBuilder(
                subscriber.fragment.getActivity());
        builder.title = "";
        builder.message = StringUtils.isBlank(status.Message)
                ? subscriber.fragment.getString(R.string.vip_data_saved) : status.Message;
        builder.listener = new DialogPositiveListener(subscriber);
        builder.show2();
    }
}
