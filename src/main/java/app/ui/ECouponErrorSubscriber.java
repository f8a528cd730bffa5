/*
 * Handles a validation result for the e-coupon list. It hides the fragment's progress bar first,
 * then shows an API0001 response in a dialog titled with the app name, and shows any other code's
 * message as a short toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.torlanix.data.model.apiresponse.ReturnCode;

final class ECouponErrorSubscriber extends NetworkErrorSubscriber<ReturnCode> {
    private ECouponListFragment owner;

    ECouponErrorSubscriber(ECouponListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(ReturnCode validateError) {
        owner.progressBar.setVisibility(View.GONE);
        // A null result ends here, after the progress bar is already hidden.
        if (validateError == null) {
            return;
        }

        if (ApiReturnCode.API0001.toString().equals(validateError.ReturnCode)) {
            String title = owner.getString(R.string.app_name);
            DialogHelper.showMessage(owner.getActivity(), title, validateError.Message, true, owner.dialogListener);
            return;
        }

        Toast.makeText(owner.getActivity(), validateError.Message, Toast.LENGTH_SHORT).show();
    }
}
