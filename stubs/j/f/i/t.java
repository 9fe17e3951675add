package j.f.i;

import com.rxjava.rxlife.f_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the HTTP library's request, which is not served: a form POST with the JDK's
 * HttpURLConnection.
 */
public class t {

    private final String url;
    final Map<String, Object> form = new LinkedHashMap<>();

    t(String url) {
        this.url = url;
    }

    /** The answer's body as text, once subscribed; an HTTP error status fails it. */
    public f_2<String> e() {
        return new f_2<>(this::post);
    }

    private String post() throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, Object> field : form.entrySet()) {
            body.append(body.length() == 0 ? "" : "&")
                    .append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
