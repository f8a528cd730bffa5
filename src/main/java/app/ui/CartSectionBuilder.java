package app.ui;

import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList;
import com.torlanix.data.model.shoppingcart.v4.SalePageList;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef;

import java.util.ArrayList;
import java.util.List;

/** Turns a cart into its list rows, section by section from top to bottom. */
final class CartSectionBuilder {
    final ShoppingCartV4 cart;
    private final ShoppingCartData data;

    CartSectionBuilder(ShoppingCartV4 cart) {
        this.cart = cart;
        this.data = cart.getShoppingCartData();
    }

    List<CartSection> topSections() {
        return new ArrayList<>();
    }

    /** The sale pages that can be bought, group by group, a chilled or frozen group under its header. */
    List<CartSection> upperSections() {
        List<CartSection> sections = new ArrayList<>();
        for (SalePageGroupList group : data.getSalePageGroupList()) {
            if (TemperatureTypeDef.Refrigerator.name().equals(group.getTemperatureTypeDef())) {
                sections.add(new RefrigeratedSectionItem(group.getTemperatureTypeDef(), 0));
            } else if (TemperatureTypeDef.Freezer.name().equals(group.getTemperatureTypeDef())) {
                sections.add(new FrozenSectionItem(group.getTemperatureTypeDef(), 0));
            }
            for (SalePageList salePage : group.getSalePageList()) {
                sections.add(new SalePageItem2(salePage, true));
            }
        }
        return sections;
    }

    List<CartSection> upperMiddleSections() {
        return new ArrayList<>();
    }

    /** The sold-out sale pages. */
    List<CartSection> middleSections() {
        List<CartSection> sections = new ArrayList<>();
        for (SalePageList salePage : data.getSoldoutSalePageList()) {
            sections.add(new CartSalePageItem(salePage, 0));
        }
        return sections;
    }

    /** The sale pages that share no shipping type with the others. */
    List<CartSection> lowerMiddleSections() {
        List<CartSection> sections = new ArrayList<>();
        for (SalePageList salePage : data.getUnMappingCheckoutSalePageList()) {
            sections.add(new UnmappingItem(salePage));
        }
        return sections;
    }

    List<CartSection> lowerSections() {
        return new ArrayList<>();
    }

    /** The totals. */
    List<CartSection> bottomSections() {
        List<CartSection> sections = new ArrayList<>();
        sections.add(new CartSummarySection(data));
        return sections;
    }
}
