/*
 * Radio group that inflates its own three buttons from a layout and gives each a tinted button
 * drawable using the same two colour values. It then installs a RadioGroupListener that is bound
 * to this group. Both constructors run the same setup. Callers register an
 * OnBannerSelectedListener, which is kept in a package-visible field.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class RadioBannerGroup extends RadioGroup {

	public  RadioBannerGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public RadioBannerGroup(Context context) {
		super(context);
		initView();
	}

	private void initView(){
		// With attachToRoot true the inflated children are added to this group and the returned
		// view is the group itself, so the lookups below search its children.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.radio_banner_group,this,true);
		RadioButton rb_0 =(RadioButton) view.findViewById(R.id.first_rb);
		RadioButton rb_1 =(RadioButton) view.findViewById(R.id.second_rb);
		RadioButton rb_2 =(RadioButton) view.findViewById(R.id.third_rb);

		TorlaNixApplication.getAppResources();
		TorlaNixApplication.getAppResources();
		DrawableHelper.setButtonDrawable(rb_0,R.drawable.radiobutton_img,-14635030,-4934476);
		TorlaNixApplication.getAppResources();
		TorlaNixApplication.getAppResources();
		DrawableHelper.setButtonDrawable(rb_1,R.drawable.newradiobutton_img,-14635030,-4934476);
		TorlaNixApplication.getAppResources();
		TorlaNixApplication.getAppResources();
		DrawableHelper.setButtonDrawable(rb_2,R.drawable.radiobutton_promotion_img,-14635030,-4934476);

		// The change listener is given this group, through which it can reach the listener field.
		setOnCheckedChangeListener(new RadioGroupListener(this));
	}

	OnBannerSelectedListener listener;

	public void setRadioBannerOnClickListener(OnBannerSelectedListener listener) {
		this.listener = listener;
	}

	public interface OnBannerSelectedListener{
		void onBannerSelected(int position);
	}
}
