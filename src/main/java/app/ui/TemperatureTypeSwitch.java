/*
 * Maps TemperatureTypeDef constants to case numbers by ordinal: Refrigerator becomes 1, Freezer
 * becomes 2, and every other constant stays 0.
 */
package app.ui;

import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef;

final class TemperatureTypeSwitch {
	/**
	 * Sized to the enum's value count, so every ordinal is a valid index.
	 */
	static final int[] $SwitchMap$com$torlanix$data$model$shoppingcart$v4$TemperatureTypeDef = new int[TemperatureTypeDef.values().length];

	static {
		try {
			// If the constant is missing from the enum at run time, NoSuchFieldError is caught and
			// that slot keeps 0.
			$SwitchMap$com$torlanix$data$model$shoppingcart$v4$TemperatureTypeDef[TemperatureTypeDef.Refrigerator.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$com$torlanix$data$model$shoppingcart$v4$TemperatureTypeDef[TemperatureTypeDef.Freezer.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}
