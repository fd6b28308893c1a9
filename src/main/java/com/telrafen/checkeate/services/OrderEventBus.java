/*
 * Keeps one lazily created bus whose PublishSubject passes each posted Boolean to the observers
 * subscribed at that moment, so a subscriber never receives posts made before it subscribed.
 */
package com.telrafen.checkeate.services;

import rx.Observable;
import rx.subjects.PublishSubject;

public class OrderEventBus {

    private static OrderEventBus instance;

    private PublishSubject<Boolean> subject = PublishSubject.create();

    public static OrderEventBus getInstance() {
        if (instance == null) {
            instance = new OrderEventBus();
        }

        return instance;
    }

    public void postEvent(Boolean post) {
        subject.onNext(post);
    }

    public Observable<Boolean> getSubject() {
        return this.subject;
    }

}
