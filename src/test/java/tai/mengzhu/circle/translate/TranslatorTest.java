package tai.mengzhu.circle.translate;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.Screens;
import tai.mengzhu.circle.activty.MainActivity;
import translateserver.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {

    private final MainActivity owner = Screens.start(MainActivity.class, null);
    private final List<String> answers = new ArrayList<>();
    private final TranslateCallback callback = new TranslateCallback() {
        @Override
        public void onSuccess(String result) {
            answers.add(result);
        }

        @Override
        public void onError(String message) {
            answers.add("error: " + message);
        }
    };
    private HttpServer server;

    private void serve(String key) throws Exception {
        server = TranslateServer.start(0, key);
        System.setProperty("translate.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/trans/vip/translate");
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("translate.url");
    }

    @Test
    public void theServersTranslationsReachTheCallback() throws Exception {
        serve("YOUR_SECRET_KEY");
        Translator.translate(owner, "你好 & 再见", "zh", "en", callback);
        Screens.await(() -> answers.size() == 1);
        Translator.translate(owner, "谢谢", "zh", "jp", callback);
        Screens.await(() -> answers.size() == 2);
        assertEquals(Arrays.asList("[en] 你好 & 再见", "[jp] 谢谢"), answers);
    }

    @Test
    public void aRejectedSignGivesAnEmptyTranslation() throws Exception {
        serve("another key");
        Translator.translate(owner, "你好", "zh", "en", callback);
        Screens.await(() -> answers.size() == 1);
        assertEquals(Collections.singletonList(""), answers);
    }

    @Test
    public void aFailedRequestGivesRequestError() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("translate.url", "http://127.0.0.1:" + port + "/api/trans/vip/translate");
        Translator.translate(owner, "你好", "zh", "en", callback);
        Screens.await(() -> answers.size() == 1);
        assertEquals(Collections.singletonList("error: request error"), answers);
    }
}
