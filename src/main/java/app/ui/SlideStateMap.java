/*
 * Builds a lookup table sized by the number of SlideState values, setting indexes 0 to 3 to the
 * cases 1 to 4. SlideAnimationListener's lookup of slideTo - 1 therefore gives back slideTo for
 * states 1 to 4, and any further indexes stay 0 and hit the default case.
 */
package app.ui;

/**
 * Maps {@link ECouponListener.SlideState} values to the cases used by {@link SlideAnimationListener}
 */
final class SlideStateMap {
    static final int[] cases = new int[ECouponListener.SlideState.values().length];

    static {
        // Each try catches NoSuchFieldError, so a missing constant leaves only its own entry at 0.
        try {
            int state = ECouponListener.SlideState.FIRST;
            cases[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            int state = ECouponListener.SlideState.SECOND;
            cases[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            int state = ECouponListener.SlideState.THIRD;
            cases[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            int state = ECouponListener.SlideState.FOURTH;
            cases[3] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
