/*
 * Builds a static lookup table that the indicator drawing code indexes with mode minus one. Slot 0
 * holds CONTENT_WIDTH's value 1 and slot 1 holds FIXED_WIDTH's value 2, so each lookup returns the
 * mode itself.
 */
package app.ui;

/* synthetic */ final class IndicatorModeMap
{
    static final int[] ordinalMap;
    
    static {
        // Sized by values(), which has two entries, so only indices 0 and 1 exist and a mode
        // outside 1..2 indexes out of range.
        ordinalMap = new int[SlidingTabLayout.IndicatorMode.values().length];
        try {
            final int[] ordinalMap2 = IndicatorModeMap.ordinalMap;
            final int content_WIDTH = SlidingTabLayout.IndicatorMode.CONTENT_WIDTH;
            final boolean b = true;
            ordinalMap2[0] = (b ? 1 : 0);
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            final int[] ordinalMap3 = IndicatorModeMap.ordinalMap;
            final int fixed_WIDTH = SlidingTabLayout.IndicatorMode.FIXED_WIDTH;
            final boolean b2 = true;
            ordinalMap3[1] = (b2 ? 2 : 0);
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
    }
}
