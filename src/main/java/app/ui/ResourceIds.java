package app.ui;

/**
 * The attribute sets that the app's custom views read from their layouts.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    /** Attributes of the app's input layouts. */
    public static final class StyleableAttrs {
        public static final int[] AnimationInputLayout = R.styleable.AnimationInputLayout;
    }
}
