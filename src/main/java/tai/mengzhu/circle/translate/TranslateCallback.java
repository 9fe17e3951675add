package tai.mengzhu.circle.translate;

/**
 * Receives Translator.translate outcomes; onError only ever gets the fixed text "request error".
 */
public interface TranslateCallback {
    void onSuccess(String result);

    void onError(String message);
}
