package g.a.a.g;

/**
 * Stand-in for the Rx observer, the Rx library not being served: a value, an error, the end.
 */
public interface a<T> {

    void e(T value);

    void d(Throwable error);

    void onComplete();
}
