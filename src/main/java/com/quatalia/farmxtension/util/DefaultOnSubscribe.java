package com.quatalia.farmxtension.util;

import rx.Observable;
import rx.Subscriber;

/**
 * An RxJava 1 OnSubscribe built from one blocking call: the subscriber gets call()'s result and
 * then completion, or the exception it threw as an error.
 */
public abstract class DefaultOnSubscribe<T> implements Observable.OnSubscribe<T> {

    @Override
    public void call(Subscriber<? super T> subscriber) {
        T result;
        try {
            result = call();
        } catch (Throwable throwable) {
            if (!subscriber.isUnsubscribed()) subscriber.onError(throwable);
            return;
        }
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(result);
            subscriber.onCompleted();
        }
    }

    public abstract T call() throws Exception;
}
