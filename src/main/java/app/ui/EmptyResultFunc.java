/*
 * RxJava mapping step that ignores its input and emits a single null, so the chain keeps going
 * with an empty result.
 */
package app.ui;

import rx.Observable;
import rx.functions.Func1;

final class EmptyResultFunc implements Func1 {
    private ShopHomeBaseFragment presenter;

    EmptyResultFunc(ShopHomeBaseFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object result) {
        return Observable.just(null);
    }
}
