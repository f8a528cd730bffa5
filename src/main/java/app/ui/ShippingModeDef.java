/*
 * Holds four shipping mode codes, 1 to 4, and returns them as an array.
 */
package app.ui;

// Integer constants standing in for enum values
public final class ShippingModeDef {
	/**
	 * Assigned in the static block, not at declaration, so they are not compile-time constants and
	 * every read goes through the field.
	 */
	public final static int MODE_1;
	public final static int MODE_2;
	public final static int MODE_3;
	public final static int MODE_4;
	private static final int[] MODES;

	public static int[] getAllModes() {
		// Returns a copy, so callers cannot change the shared MODES array.
		return MODES.clone();
	}

	protected ShippingModeDef() {
	}

	static {
		MODE_1 = 1;
		MODE_2 = 2;
		MODE_3 = 3;
		MODE_4 = 4;
		MODES = new int[]{ShippingModeDef.MODE_1, ShippingModeDef.MODE_2, ShippingModeDef.MODE_3, ShippingModeDef.MODE_4};
	}
}
