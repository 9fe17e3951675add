package tai.mengzhu.circle.translate;

/**
 * Receives Translator.translate outcomes; onError gets "request error", the service's error_msg or
 * why its reply could not be read.
 */
public interface TranslateCallback {
    void onSuccess(String result);

    void onError(String message);
}
