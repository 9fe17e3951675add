/*
 * Runs the translation screen against a local TranslateServer over HTTP. Each test opens the
 * screen from home, sets translate.url to the server's address, picks the language by its spinner
 * title and taps the top-bar button. The answer arrives from another thread, so the checks wait
 * with Screens.await. After each test, stop closes the server and clears the property.
 */
package tai.mengzhu.circle.translate;

import static org.junit.Assert.assertEquals;
import static tai.mengzhu.circle.Screens.opened;
import static tai.mengzhu.circle.Screens.tap;
import static tai.mengzhu.circle.Screens.type;

import android.widget.Spinner;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.Screens;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.TranslateActivity;
import translateserver.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {

    private final TranslateActivity screen;
    private final TextView result;
    private HttpServer server;

    /**
     * JUnit builds the instance before each test, so every test begins on a newly opened
     * translation screen.
     */
    public TranslatorTest() {
        MainActivity home = Screens.start(MainActivity.class, null);
        tap(home, R.id.btn_translate);
        screen = opened(home, TranslateActivity.class);
        result = screen.findViewById(R.id.tv_result);
    }

    private void serve(String key) throws Exception {
        server = TranslateServer.start(0, key);
        // Reads the port back from the running server.
        System.setProperty("translate.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/trans/vip/translate");
    }

    /** Types the text, chooses the language by its title and taps 翻译. */
    private void translate(String text, String language) {
        type(screen, R.id.et_content, text);
        Spinner languages = screen.findViewById(R.id.sp_language);
        // There is no break, so the last matching title wins; with no match the selection stays as
        // it was.
        for (int i = 0; i < languages.getCount(); i++) {
            if (languages.getItemAtPosition(i).equals(language)) {
                languages.setSelection(i);
            }
        }
        tap(screen, R.id.topbar_right_btn);
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("translate.url");
    }

    @Test
    public void theServersTranslationShowsAndARejectedSignToastsItsMessage() throws Exception {
        serve("YOUR_SECRET_KEY");
        translate("你好 & 再见", "日语");
        // The server echoes the text after the language code; the ampersand coming back whole
        // shows the text reached it as one value.
        Screens.await(() -> result.getText().toString().equals("[jp] 你好 & 再见"));
        translate("谢谢", "英语");
        Screens.await(() -> result.getText().toString().equals("[en] 谢谢"));

        server.stop(0);
        // A server with a different key rejects the app's sign, and its message is toasted.
        serve("another key");
        translate("你好", "韩语");
        Screens.await(() -> "Invalid Sign".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected request leaves the previous translation shown.
        assertEquals("[en] 谢谢", result.getText().toString());
    }

    @Test
    public void emptyTextSendsNothingAndAFailedRequestToastsRequestError() throws Exception {
        int port;
        // The socket closes at once, leaving a port that nothing listens on, so the request fails.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("translate.url", "http://127.0.0.1:" + port + "/api/trans/vip/translate");
        translate("", "英语");
        assertEquals("请输入内容~", ShadowToast.getTextOfLatestToast());

        translate("你好", "英语");
        Screens.await(() -> "request error".equals(ShadowToast.getTextOfLatestToast()));
        // Only two toasts: the empty text gave its own toast and no request error, then the failed
        // request gave its.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
