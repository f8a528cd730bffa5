/*
 * Handles the result of a member-zone setting request and always hides the loading layout first.
 * An API0001 result starts a follow-up status request. Any other code shows an error dialog with
 * the server message and an empty title.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

final class ResultCodeSubscriber extends BaseSubscriber<ReturnCode> {
    final MemberzoneSettingFragment fragment;

    ResultCodeSubscriber(MemberzoneSettingFragment contentFragment) {
        this.fragment = contentFragment;
    }

    @Override
    public final void onNext(ReturnCode returnCode) {
        ReturnCode returnCode1 = returnCode;
        this.fragment.loadingLayout.setVisibility(View.GONE);
        if (returnCode1.ReturnCode.equals(ApiReturnCode.API0001.toString())) {
            // The follow-up is registered through addSubscription, so it belongs to the fragment's
            // subscription set.
            this.fragment.addSubscription(TorlaNixApiClient.getOpenCardPresentStatus(357, FacebookManager.getAccessToken()).subscribe(new ApiSubscriber(this)));
            return;
        }
        ErrorDialogFragment.ErrorDialogBuilder errorDialogBuilder = new ErrorDialogFragment.ErrorDialogBuilder(this.fragment.getActivity());
        errorDialogBuilder.title = "";
        errorDialogBuilder.message = returnCode1.Message;
        errorDialogBuilder.listener = new DialogPositiveListener(this);
        errorDialogBuilder.show2();
    }
}
