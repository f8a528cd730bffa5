package app.ui;

/**
 * The beacon range rule: a reading's proximity name by its distance in metres.
 */
final class DateRangeChecker {
    private DateRangeChecker() {
    }

    static String classifyDistance(double distance) {
        if (distance < 0) {
            return HostFragment.Proximity.Unknown.name();
        }
        if (distance < 0.5) {
            return HostFragment.Proximity.Immediate.name();
        }
        if (distance <= 3.0) {
            return HostFragment.Proximity.Near.name();
        }
        return HostFragment.Proximity.Far.name();
    }
}
