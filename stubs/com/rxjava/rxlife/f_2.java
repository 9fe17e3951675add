package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Callable;

/**
 * Stand-in for rxlife's scoped observable, which is not served: subscribing runs the work on a
 * thread of its own and hands its value, then the end, or its error to RxJava's observer on the
 * main thread, unless the owner of the scope is destroyed by then.
 */
public class f_2<T> {

    private final Callable<T> work;
    private h_2 scope;

    public f_2(Callable<T> work) {
        this.work = work;
    }

    public f_2<T> g(h_2 scope) {
        this.scope = scope;
        return this;
    }

    public void a(Observer<? super T> observer) {
        observer.onSubscribe(Disposable.empty());
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Runnable delivery;
            try {
                T value = work.call();
                delivery = () -> {
                    observer.onNext(value);
                    observer.onComplete();
                };
            } catch (Exception error) {
                delivery = () -> observer.onError(error);
            }
            Runnable deliver = delivery;
            main.post(() -> {
                if (scope.alive()) {
                    deliver.run();
                }
            });
        }).start();
    }
}
