/*
 * Any click calls the target's dismiss listener with a null argument.
 */
package app.ui;

import android.view.View;

final class DismissClickListener4 implements View.OnClickListener
{

	private DismissTarget presenter;

	DismissClickListener4(DismissTarget presenter)
	{
		this.presenter = presenter;
	}
	
	@Override
	public final void onClick(View v)
	{
		this.presenter.dismissListener.onDismiss(null);
	}
}
