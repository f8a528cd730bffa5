package app.ui;

import com.torlanix.data.model.shopinfo.ShopIntroduction;

import rx.Observable;
import rx.functions.Func1;

/**
 * Marks the shop introduction as loaded for the side menu and passes it on.
 */
final class IntroductionFunction implements Func1<ShopIntroduction, Observable<ShopIntroduction>> {
    private final SideBarFragment fragment;

    IntroductionFunction(SideBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Observable<ShopIntroduction> call(ShopIntroduction introduction) {
        fragment.shopInfoLoaded = true;
        return Observable.just(introduction);
    }
}
