package app.ui;

/** Shipping profile types of the cart's checkout, with the name shown to the user. */
enum ShippingProfileType {
    Home("宅配"),
    SevenEleven("7-11 取貨"),
    Family("全家取貨"),
    LocationPickup("門市自取"),
    FamilyPickup("全家店取"),
    SevenElevenPickup("7-11 店取");

    final String displayName;

    ShippingProfileType(String displayName) {
        this.displayName = displayName;
    }
}
