/*
 * Holds a static display hook that takes a TranslateCallback and an error message.
 */
package tai.mengzhu.circle.translate;

public final class Notifier {

    // Intentionally does nothing.
    public static void display(TranslateCallback callback, String errorMsg) {
    }
}
