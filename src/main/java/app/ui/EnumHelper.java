package app.ui;

/**
 * Looks enum constants up by name.
 */
public final class EnumHelper {

    /** The constant of that name, or null. */
    public static <E extends Enum<E>> E findByName(String name, E[] values) {
        for (E value : values) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return null;
    }
}
