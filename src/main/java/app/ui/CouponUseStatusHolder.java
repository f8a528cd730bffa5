/*
 * Binds a coupon's use status onto one of two view layouts. Each subclass looks up its child views
 * once in the constructor and fills them in bind. The serial-number variant starts hidden and
 * picks a title by the coupon's origin type. For each serial slot up to the limit, it starts a
 * background barcode task whose callback holds the holder. The other variant shows an origin
 * label, an optional hint and the first serial number as plain text. Callers must pass the
 * matching layout, because each constructor looks up ids that belong to it.
 */
package app.ui;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.torlanix.data.model.php.PhpCouponUseStatus;

public abstract class CouponUseStatusHolder {
    /**
     * Fills the holder's views from the status; data.coupon must be non-null, because both
     * subclasses dereference it without a check.
     */
    public abstract void bind(PhpCouponUseStatus data, AppHelper helper);

    public static final class SerialNumberHolder extends CouponUseStatusHolder {
        View itemView;
        private TextView titleText;
        TextView serialText1, serialText2, serialText3;
        ImageView barcodeImage1, barcodeImage2, barcodeImage3;
        /**
         * Overwritten from the coupon on every bind.
         */
        int serialNumberLimit;
        int completedCount = 0;

        public SerialNumberHolder(View serialNumberView) {
            itemView = serialNumberView;
            // The view starts GONE, and bind never changes this visibility.
            int visibility = View.GONE;
            itemView.setVisibility(visibility);

            titleText = (TextView) serialNumberView.findViewById(R.id.coupon_use_serial_number_title);
            barcodeImage1 = (ImageView) serialNumberView.findViewById(R.id.coupon_use_serial_number_image1);
            barcodeImage2 = (ImageView) serialNumberView.findViewById(R.id.coupon_use_serial_number_image2);
            barcodeImage3 = (ImageView) serialNumberView.findViewById(R.id.coupon_use_serial_number_image3);
            serialText1 = ((TextView) serialNumberView.findViewById(R.id.coupon_use_serial_number1));
            serialText2 = ((TextView) serialNumberView.findViewById(R.id.coupon_use_serial_number2));
            serialText3 = ((TextView) serialNumberView.findViewById(R.id.coupon_use_serial_number3));
        }

        @Override
        public void bind(PhpCouponUseStatus data, AppHelper appHelper) {
            serialNumberLimit = data.coupon.serial_number_limit;

            // config serial origin type
            String type = data.coupon.serial_number_origin_type;
            // Origin type is compared after lower-casing, so "Shop" and "SHOPSINGLECODE" both
            // select the first title; a null origin type throws NullPointerException here.
            boolean isShopType = type.toLowerCase().equals("shop") || type.toLowerCase().equals("shopsinglecode");
            if (isShopType) {
                TorlaNixApplication.getAppResources();
                titleText.setText("\u514c\u63db\u689d\u78bc");
            } else {
                TorlaNixApplication.getAppResources();
                titleText.setText("\u5168\u5bb6\u512a\u60e0\u689d\u78bc");
            }

            // Slots are 1-based: a limit of 2 renders only serial_number1 and serial_number2. A
            // limit above 3 keeps looping, but the default case ignores the extra indices, and a
            // limit of zero or less renders nothing.
            for (int i = 1; i <= data.coupon.serial_number_limit; i++) {
                switch (i) {
                    case 1:
                        showBarcode(data.coupon.serial_number1, data.coupon.serial_number_barcode_type, 1);
                        break;
                    case 2:
                        showBarcode(data.coupon.serial_number2, data.coupon.serial_number_barcode_type, 2);
                        break;
                    case 3:
                        showBarcode(data.coupon.serial_number3, data.coupon.serial_number_barcode_type, 3);
                        break;
                    default:
                        break;
                }
            }
        }

        private void showBarcode(String value, String format, int i) {
            // The format string is upper-cased and matched to the ZXing enum by name, so
            // "code_128" becomes CODE_128; an unknown name makes valueOf throw
            // IllegalArgumentException.
            BarcodeFormat barcodeFormat = BarcodeFormat.valueOf(format.toUpperCase());
            int width = 150;
            // Converts 150 dp to pixels with the display density and rounds; at density 2.0 this
            // gives 300, which becomes the task's size argument.
            int h = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width,
                    TorlaNixApplication.getAppResources().getDisplayMetrics()));
            // A new task is made per slot and carries the API token, pixel size, format and slot
            // index i; its callback is set before execute so it is in place when the background
            // work finishes.
            BarcodeAsyncTask task = new BarcodeAsyncTask(ApiTokenProvider.getApiToken(), h, barcodeFormat, i);
            task.callback = new BarcodeCallback(this);
            task.execute(value);
        }
    }

    public static final class FamiPortHolder extends CouponUseStatusHolder {

        private TextView originText;

        private TextView hintText;

        private TextView serialText;

        public FamiPortHolder(View view) {
            originText = (TextView) view.findViewById(R.id.coupon_use_famiport_origin_type);
            hintText = (TextView) view.findViewById(R.id.coupon_use_famiport_hint);
            serialText = (TextView) view.findViewById(R.id.coupon_use_famiport_serial);
        }

        @Override
        public void bind(PhpCouponUseStatus data, AppHelper appHelper) {
            String origin;
            // An origin type equal to the first literal, ignoring case, selects one fixed label;
            // any other type selects the second label, and a null type throws.
            if (data.coupon.serial_number_origin_type.toLowerCase().equals("torlanix")) {
                TorlaNixApplication.getAppResources();
                origin = "\u514c\u63db\u5e8f\u865f";
            } else {
                TorlaNixApplication.getAppResources();
                origin = "\u5168\u5bb6FamiPort";
            }
            originText.setText(origin);

            String familyFamiPort = "FamilyFamiPort";

            // This second check replaces the text just set. A match sets the origin and hint text
            // and makes the hint visible. Any other origin resets the origin text to the same
            // label the first branch above uses. The net result is the second label plus hint for
            // a matching origin, and the first label otherwise.
            if (data.coupon.serial_number_origin_type.toLowerCase().equals(familyFamiPort.toLowerCase())) {
                famiTextHelper("\u5168\u5bb6FamiPort", "\u7d05\u5229Pin\u78bc",
                        TextView.VISIBLE);
            } else {
                originText.setText("\u514c\u63db\u5e8f\u865f");
            }

            // Only the first serial number is shown in this layout, whatever the limit is.
            serialText.setText(data.coupon.serial_number1);
        }

        /**
         * isShow is a View visibility constant, such as VISIBLE or GONE, passed straight to
         * setVisibility.
         */
        private void famiTextHelper(String originTextValue, String hintTextValue, int isShow) {
            originText.setText(originTextValue);
            hintText.setText(hintTextValue);
            hintText.setVisibility(isShow);
        }
    }
}
