/*
 * Maps the four shipping modes to case numbers 1 to 4 in a fixed-size array.
 */
package app.ui;

final class ShippingModeSwitchMap {
	/**
	 * Sized from getAllModes, so it has four slots.
	 */
	static final int[] SWITCH_MAP = new int[ShippingModeDef.getAllModes().length];

	static {
		try {
			// The read exists only to touch the field; if the field is missing at run time,
			// NoSuchFieldError is caught and the slot stays 0.
			int mode = ShippingModeDef.MODE_1;
			SWITCH_MAP[0] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			int mode = ShippingModeDef.MODE_2;
			SWITCH_MAP[1] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			int mode = ShippingModeDef.MODE_3;
			SWITCH_MAP[2] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			int mode = ShippingModeDef.MODE_4;
			SWITCH_MAP[3] = 4;
		} catch (NoSuchFieldError e) {
		}
	}
}
