package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.retrofit.TorlaNixApiClient;

/** The checkout step over the cart: its total, then the cart goes to the pay process. */
public final class CheckoutDialogFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkout, container, false);
        ShoppingCartV4 cart = getArguments().getParcelable("com.torlanix.shoppingcart.model");
        ((TextView) view.findViewById(R.id.checkout_total)).setText(
                String.format("$%,.0f", cart.getShoppingCartData().getSubTotalPayment()));
        view.findViewById(R.id.checkout_pay_button).setOnClickListener(v ->
                TorlaNixApiClient.requestPayProcess(CartState.getInstance().getDataJson()).subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        new AlertDialog.Builder(getContext()).setMessage(((ReturnCode) o).Message)
                                .setPositiveButton(android.R.string.ok, null).show();
                    }
                }));
        return view;
    }
}
