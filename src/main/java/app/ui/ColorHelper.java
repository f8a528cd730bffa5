package app.ui;

/**
 * Colour arithmetic.
 */
public final class ColorHelper {

    /** The colour with its opacity scaled by factor (0 see-through, 1 as it is). */
    public static int blend(float factor, int color) {
        return (Math.round(factor * (color >>> 24)) << 24) | (color & 0xFFFFFF);
    }
}
