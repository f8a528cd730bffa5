/*
 * Screen with a member detail form and a submit button for sending VIP member data together with a
 * chosen shop location. onCreate sets up the login store, and onCreateView builds the button and
 * the form. While started, the object is registered on the shared Analytics instance, so its
 * onEventMainThread handlers can open a date picker or a location picker for the form. A submit
 * click validates the form, and for a logged-in member also the terms checkbox, before posting the
 * data; otherwise it shows a message dialog.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.torlanix.data.model.memberzone.VipMemberPostData;
import com.torlanix.event.MemberzoneSettingDatePickerEvent;
import com.torlanix.event.MemberzoneSettingShowDialogEvent;
import com.torlanix.retrofit.TorlaNixApiClient;

public class MemberzoneSettingFragment extends SubscriptionActivity implements View.OnClickListener, DialogInterface.OnClickListener {
    public static String MEMBER_ID_ARG = "com.memberzonesetting.memberid";
    Button submitButton;
    LocationPresenter memberForm;
    private LoginInfoStore prefs;
    FrameLayout loadingLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be set before any click, since isMemberLoggedIn reads this store.
        this.prefs = new LoginInfoStore(this.getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_memberzone_account_setting, container, false);
        this.initSubmit(rootView);

        this.memberForm = (LocationPresenter) rootView.findViewById(R.id.memberzone_setting_member_detail);
        this.loadingLayout = (FrameLayout) rootView.findViewById(R.id.loading_layout);

        MemberForm.FormHelper helper = new MemberForm.FormHelper(this.getActivity());
        this.memberForm.initForm(helper, LocationPresenter.FORM_TYPE);
        PresenterListener listener = new PresenterListener(this);
        this.memberForm.setListener(listener);
        return rootView;
    }

    private void initSubmit(View rootView) {
        this.submitButton = (Button) rootView.findViewById(R.id.submit_button);
        Button button = this.submitButton;
        TorlaNixApplication.getAppResources();
        button.setBackgroundColor(-14635030);
        this.submitButton.setText(this.getString(R.string.member_submit_button_text));
        this.submitButton.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so disabling clicks must come after it to
        // take effect; the button starts out unclickable.
        this.submitButton.setClickable(false);
    }

    final boolean isMemberLoggedIn() {
        // A missing type key reads as an empty string and so counts as not logged in. The match
        // ignores case and accepts either the Normal or the Vip label.
        return this.prefs.preferences.getString("com.login.member.typedef", "").equalsIgnoreCase(MemberStatus.Normal.label)
                || this.prefs.preferences.getString("com.login.member.typedef", "").equalsIgnoreCase(MemberStatus.Vip.label);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        this.menuHelper.refresh();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The message is shown only while the fragment is attached, since it needs the activity to
        // look up its string.
        if (this.isAdded()) {
            ActionBarHelper.showMessage(this.activity.getString(R.string.action_menu_item_order_feedback_reply_success_pop_up), this.activity);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the event handlers below receive events only while
        // the screen is started.
        Analytics.getInstance().register(this, false, 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        Analytics.getInstance().unregister(this);
    }

    public void onEventMainThread(MemberzoneSettingDatePickerEvent event) {
        int year = event.getYear();
        int month = event.getMonth();
        int day = event.getDay();
        boolean isBirthday = event.getIsBirthday();
        DatePickerFragment newFragment = DatePickerFragment.newInstance(year, month, day, isBirthday);
        // The picker keeps a reference to the edit text carried by the event.
        newFragment.editText = event.getEditText();
        newFragment.show(this.getFragmentManager(), "datePicker");
    }

    public void onEventMainThread(MemberzoneSettingShowDialogEvent event) {
        // The source view is made non-focusable before the location picker opens. This fragment
        // serves both as the callback's owner and as the dialog click listener, whose handler is
        // empty.
        event.getView().setFocusable(false);
        LocationPicker picker = new LocationPicker();
        Context context = this.getActivity();
        LocationPickerCallback callback = new LocationPickerCallback(this);
        picker.show(context, event, callback, this);
    }

    @Override
    public void onClick(View v) {
        // For a logged-in member, a valid form must also have the agree box checked; a null form
        // or checkbox counts as invalid or unchecked. Other users submit on a valid form alone. An
        // invalid form in either case shows the phone message dialog.
        if (this.isMemberLoggedIn()) {
            if (this.memberForm.form != null ? this.memberForm.form.isValid() : false) {
                boolean isAgree;
                if (this.memberForm.form != null) {
                    MemberForm form = this.memberForm.form;
                    isAgree = form.agreeCheckBox != null ? form.agreeCheckBox.isChecked() : false;
                } else {
                    isAgree = false;
                }
                if (isAgree) {
                    this.submitVipRegistration();
                } else {
                    ErrorDialogFragment.ErrorDialogBuilder builder = new ErrorDialogFragment.ErrorDialogBuilder(this.getActivity());
                    builder.title = "";
                    builder.message = this.getActivity().getString(R.string.vip_info_check_terms);
                    builder.show2();
                }
            } else {
                this.showMemberIdDialog();
            }
        } else {
            if (this.memberForm.form != null ? this.memberForm.form.isValid() : false) {
                this.submitVipRegistration();
            } else {
                this.showMemberIdDialog();
            }
        }
    }

    private void showMemberIdDialog() {
        ErrorDialogFragment.ErrorDialogBuilder builder = new ErrorDialogFragment.ErrorDialogBuilder(this.getActivity());
        builder.title = "";
        // The message resource is formatted with the phone number typed in the form, or with an
        // empty string when there is no form.
        builder.message = String.format(this.getString(R.string.vip_registration_complete_info_msg),
                this.memberForm.form != null ? this.memberForm.form.phoneInput.getText().toString() : "");
        builder.show2();
    }

    private void submitVipRegistration() {
        AnalyticsTracker.trackEvent(this.getString(R.string.ga_category_member), this.getString(R.string.ga_member_action_vip_register), this.getString(R.string.ga_member_label_update_vip_info));
        LocationPresenter form = this.memberForm;
        // This method is reached only after isValid passed on a non-null form, so form.form is
        // used without a check. The response goes to a ResultCodeSubscriber for this fragment.
        addSubscription(TorlaNixApiClient.bindingShopLocationVIPMember(
                new VipMemberPostData(form.form.getMemberInfo(), 357, form.locationSelector.getSelectedLocationId()))
                .subscribe(new ResultCodeSubscriber(this)));
        // The loading layout is shown once the request is subscribed.
        this.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
