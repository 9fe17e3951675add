package j.f.i;

/**
 * Stand-in for the HTTP library's form request builder, which is not served.
 */
public class r extends t {

    private r(String url) {
        super(url);
    }

    public static r p(String url) {
        return new r(url);
    }

    public r f(String key, Object value) {
        form.put(key, value);
        return this;
    }
}
