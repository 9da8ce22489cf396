package ktv.persistence;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Process-wide event bus of the form engine (RxJava 1). Anything sent is delivered to the
 * subscribers present at that moment; nothing is replayed to later subscribers.
 */
public class RxBus {

    private static RxBus rxBus;

    /**
     * Serialized, so send() may be called from any thread.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static synchronized RxBus getRxBus() {
        if (rxBus == null) {
            rxBus = new RxBus();
        }
        return rxBus;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObserverable() {
        return bus;
    }

    public boolean hasObservers() {
        return bus.hasObservers();
    }

    /**
     * Subscribes to the events of one type. An event that isSame() with the one delivered just
     * before it is dropped.
     */
    public <T> Subscription register(Class<T> eventType,
                                     Func2<? super T, ? super T, Boolean> isSame,
                                     Action1<? super T> onNext,
                                     Action1<Throwable> onError,
                                     Action0 onCompleted) {
        return bus.ofType(eventType)
                .distinctUntilChanged(isSame)
                .subscribe(onNext, onError, onCompleted);
    }
}
