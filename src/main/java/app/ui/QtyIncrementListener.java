/*
 * Adds one to the quantity view's value while it is below maxQty; at the limit a long toast shows
 * the formatted maximum instead.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

final class QtyIncrementListener implements View.OnClickListener {
	private SalePriceView host;

	QtyIncrementListener(SalePriceView host) {
		this.host = host;
	}

	@Override
	public final void onClick(View view) {
		int maxQty = this.host.quantityView.maxQty;
		String qtyString = this.host.quantityView.qtyEdit.getText().toString();
		int currentQty = 0;
		if (qtyString != null) {
			// qtyEdit should hold a decimal integer; empty or non-numeric text is treated as 0.
			try {
				currentQty = Integer.parseInt(qtyString);
			} catch (NumberFormatException e) {
				currentQty = 0;
			}
		}

		// With maxQty 5: "4" becomes 5, "abc" counts as 0 and becomes 1, and "5" shows the toast.
		if (currentQty < maxQty) {
			this.host.quantityView.setQty(currentQty + 1);
		} else {
			// The host is itself a Context; the toast uses its application context.
			Context context = this.host;
			String message = this.host.getString(R.string.sales_page_qty_excess, new Object[]{maxQty});
			Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
			toast.show();
		}

	}
}
