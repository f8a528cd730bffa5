/*
 * Static lookup for the tab size switch, indexed by mode minus one. Slot 0 holds EVENLY's value 1
 * and slot 1 holds WRAP_WITH_MARGIN's value 2, so each lookup yields the mode unchanged.
 */
package app.ui;

/* synthetic */ final class TabSizeModeMap
{
    static final int[] ordinalMap;
    
    static {
        // Two slots, one per size mode, so a mode outside 1..2 indexes out of range.
        ordinalMap = new int[SlidingTabLayout.TabSizeMode.values().length];
        try {
            final int[] ordinalMap2 = TabSizeModeMap.ordinalMap;
            final int evenly = SlidingTabLayout.TabSizeMode.EVENLY;
            final boolean b = true;
            ordinalMap2[0] = b ? 1 : 0;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            final int[] ordinalMap3 = TabSizeModeMap.ordinalMap;
            final int wrapWithMargin = SlidingTabLayout.TabSizeMode.WRAP_WITH_MARGIN;
            final boolean b2 = true;
            ordinalMap3[1] = (b2 ? 2 : 0);
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
    }
}
