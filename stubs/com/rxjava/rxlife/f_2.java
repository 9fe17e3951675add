package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Rx observable with rxlife, which are not served: subscribing runs the work on a
 * thread of its own and hands its value, then the end, or its error to the observer on the main
 * thread, unless the owner of the scope is destroyed by then.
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

    public void a(g.a.a.g.a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Runnable delivery;
            try {
                T value = work.call();
                delivery = () -> {
                    observer.e(value);
                    observer.onComplete();
                };
            } catch (Exception error) {
                delivery = () -> observer.d(error);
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
