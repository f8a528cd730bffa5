package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.torlanix.event.MemberzoneSettingShowDialogEvent;

/**
 * The member settings' form view: the form's fields and the selected location, telling the
 * listener when a field changes.
 */
public class LocationPresenter extends LinearLayout implements TextWatcher, View.OnClickListener {
    static final int FORM_TYPE = 1;
    MemberForm form;
    final LocationSelector locationSelector = new LocationSelector();
    private PresenterListener listener;

    public LocationPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    void initForm(MemberForm.FormHelper helper, int formType) {
        removeAllViews();
        form = new MemberForm(helper, this);
    }

    void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /** A tap on the location field asks for the location picker. */
    @Override
    public void onClick(View v) {
        Analytics.getInstance().post(new MemberzoneSettingShowDialogEvent(form.locationText));
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (listener != null) {
            listener.onFormChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** The location that the member picked. */
    static final class LocationSelector {
        private long selectedLocationId;

        long getSelectedLocationId() {
            return selectedLocationId;
        }

        void setSelectedLocationId(long locationId) {
            this.selectedLocationId = locationId;
        }
    }
}
