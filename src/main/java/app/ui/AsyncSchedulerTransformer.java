/*
 * Moves an Observable's subscription work onto the RxJava io scheduler and delivers its emissions
 * on the Android main thread, for use with compose().
 */
package app.ui;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class AsyncSchedulerTransformer<T> implements Observable.Transformer<T, T> {

  @Override
  public final Observable<T> call(Observable<T> input) {
    return ((Observable) input).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
  }
}
