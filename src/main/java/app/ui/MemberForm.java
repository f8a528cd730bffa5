package app.ui;

import android.content.Context;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.torlanix.data.model.memberzone.VipMemberPostData;

/**
 * The VIP member data form: name, mobile phone, e-mail, birthday, location and the terms box.
 */
public class MemberForm {
    final EditText nameInput;
    final EditText phoneInput;
    final EditText emailInput;
    final TextView birthdayText;
    final TextView locationText;
    CheckBox agreeCheckBox;

    MemberForm(FormHelper helper, LocationPresenter presenter) {
        nameInput = helper.addInput(presenter, R.string.vip_form_name, InputType.TYPE_CLASS_TEXT);
        phoneInput = helper.addInput(presenter, R.string.vip_form_phone, InputType.TYPE_CLASS_PHONE);
        emailInput = helper.addInput(presenter, R.string.vip_form_email, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        birthdayText = helper.addPicker(presenter, R.string.vip_form_birthday);
        birthdayText.setOnClickListener(new DatePickerClickListener(this, true));
        locationText = helper.addPicker(presenter, R.string.vip_form_location);
        locationText.setOnClickListener(presenter);
        agreeCheckBox = new CheckBox(helper.context);
        agreeCheckBox.setText(R.string.vip_form_agree);
        presenter.addView(agreeCheckBox);
    }

    /** Name, birthday and location are required, the phone a mobile number, the e-mail valid if given. */
    boolean isValid() {
        return !StringUtils.isBlank(nameInput.getText().toString())
                && StringUtils.isValidMobile(phoneInput.getText(), nameInput.getContext())
                && (emailInput.getText().length() == 0 || StringUtils.isValidEmail(emailInput.getText()))
                && !StringUtils.isBlank(birthdayText.getText().toString())
                && !StringUtils.isBlank(locationText.getText().toString());
    }

    VipMemberPostData.MemberInfo getMemberInfo() {
        VipMemberPostData.MemberInfo info = new VipMemberPostData.MemberInfo();
        info.FullName = nameInput.getText().toString().trim();
        info.CellPhone = phoneInput.getText().toString().trim();
        info.Email = emailInput.getText().toString().trim();
        info.Birthday = birthdayText.getText().toString();
        return info;
    }

    /** Makes the form's fields. */
    static final class FormHelper {
        final Context context;

        FormHelper(Context context) {
            this.context = context;
        }

        EditText addInput(LocationPresenter presenter, int hint, int inputType) {
            EditText input = new EditText(context);
            input.setHint(hint);
            input.setInputType(inputType);
            input.addTextChangedListener(presenter);
            presenter.addView(input);
            return input;
        }

        TextView addPicker(LocationPresenter presenter, int hint) {
            TextView picker = new TextView(context);
            picker.setHint(hint);
            picker.setPadding(0, 24, 0, 24);
            picker.addTextChangedListener(presenter);
            presenter.addView(picker);
            return picker;
        }
    }
}
