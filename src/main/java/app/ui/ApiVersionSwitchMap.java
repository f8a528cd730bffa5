package app.ui;

/** Switch map of CartState's checkout modes for the reach-quantity page: 1 reload, 2 from the kept cart. */
final class ApiVersionSwitchMap {
    static final int[] checkoutModeMap = {2, 1, 0};
}
