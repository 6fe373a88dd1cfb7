/*
 * Generic callback shaped like an RxJava observer: completion, error, and each emitted value.
 */
package com.teldavia.bsl.api;

public interface RequestSyntony<T> {

    void onCompleted();

    void onError(Throwable e);

    void onNext(T t);
}
