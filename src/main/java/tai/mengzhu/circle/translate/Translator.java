/*
 * Builds a signed translation query for one text and reports the first translated segment, or an
 * error, through a TranslateCallback. translate computes the sign with Md5Util and passes six
 * fields into the r built from the endpoint. It then subscribes a DisposableObserver through a
 * chain that also takes the LifecycleOwner, and parses the JSON reply in onNext.
 */
package tai.mengzhu.circle.translate;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.h_2;

import io.reactivex.rxjava3.observers.DisposableObserver;

import j.f.i.r;

import org.json.JSONObject;

public class Translator {

    public static void translate(LifecycleOwner owner, String q, String from, String to, TranslateCallback callback) {

        // The "translate.url" system property overrides the default endpoint.
        String domain = System.getProperty("translate.url", "http://api.fanyi.baidu.com/api/trans/vip/translate");

        String appid = "YOUR_APP_ID";
        String key = "YOUR_SECRET_KEY";
        // The salt is the current time in milliseconds, so the sign differs between calls.
        String salt = String.valueOf(System.currentTimeMillis());

        // The sign is the MD5 of appid + query + salt + key
        String src = appid + q + salt + key;
        String sign = Md5Util.md5(src);

        r request = r.p(domain)
                .f("q", q)
                .f("from", from)
                .f("to", to)
                .f("appid", appid)
                .f("salt", salt)
                .f("sign", sign);

        request.e().g(h_2.c(owner)).a(new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                // With a null callback, the reply is never parsed.
                if (callback != null) {
                    try {
                        JSONObject json = new JSONObject(s);
                        // Both checks run: a reply with neither key reaches no callback, and one
                        // with both reaches onError and then onSuccess.
                        if (json.has("error_code")) {
                            String errorMsg = json.getString("error_msg");
                            System.out.println(errorMsg);
                            callback.onError(errorMsg);
                        }
                        if (json.has("trans_result")) {
                            // 翻译成功
                            JSONObject firstRes = json.getJSONArray("trans_result").getJSONObject(0);
                            String trans_result = firstRes.getString("dst");
                            callback.onSuccess(trans_result);
                        }
                    } catch (Exception e) {
                        // Malformed JSON and missing fields end up here and report the failure.
                        e.printStackTrace();
                        callback.onError(e.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (callback != null) {
                    // Every transport failure is reduced to this fixed text, and the Throwable is
                    // not passed on.
                    callback.onError("request error");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
