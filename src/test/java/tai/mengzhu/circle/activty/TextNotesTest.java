/*
 * Covers text notes written from home: btn_write opens BiJiActivity, whose save stores a BjModel
 * and closes the screen, and home's rv_writing list shows the notes newest first. An edit starts
 * by tapping a row, which reopens the same screen filled with that note, and its save must change
 * only that note.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tai.mengzhu.circle.Screens.opened;
import static tai.mengzhu.circle.Screens.rows;
import static tai.mengzhu.circle.Screens.tap;
import static tai.mengzhu.circle.Screens.type;

import android.widget.EditText;

import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.Screens;
import tai.mengzhu.circle.entity.BjModel;

@RunWith(RobolectricTestRunner.class)
public class TextNotesTest {

    /**
     * JUnit builds a new instance for each test, so each one starts on a fresh home screen.
     */
    private final MainActivity home = Screens.start(MainActivity.class, null);

    private void write(String title, String content) {
        tap(home, R.id.btn_write);
        BiJiActivity biji = opened(home, BiJiActivity.class);
        type(biji, R.id.et_title, title);
        type(biji, R.id.et_content, content);
        tap(biji, R.id.topbar_right_btn);
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        assertTrue(biji.isFinishing());
    }

    @Test
    public void writtenNotesShowNewestFirstAndAnEditChangesOnlyThatOne() {
        write("一", "第一篇");
        write("二", "第二篇");
        // The rows show each note's content, not its title.
        assertEquals(Arrays.asList("第二篇", "第一篇"), rows(home, R.id.rv_writing));

        // Row 1 is the older note, 一, since the newest shows first.
        Screens.tapRow(home, R.id.rv_writing, 1);
        BiJiActivity biji = opened(home, BiJiActivity.class);
        assertEquals("一", ((EditText) biji.findViewById(R.id.et_title)).getText().toString());
        assertEquals("第一篇", ((EditText) biji.findViewById(R.id.et_content)).getText().toString());
        type(biji, R.id.et_content, "改过的");
        tap(biji, R.id.topbar_right_btn);
        // The edit replaced the content in place and kept the order, and home's list refreshed
        // once the screen closed.
        assertEquals(Arrays.asList("第二篇", "改过的"), rows(home, R.id.rv_writing));
    }

    @Test
    public void aMissingTitleOrContentStoresNothing() {
        tap(home, R.id.btn_write);
        BiJiActivity biji = opened(home, BiJiActivity.class);
        type(biji, R.id.et_content, "内容");
        tap(biji, R.id.topbar_right_btn);
        // The title is checked before the content.
        assertEquals("请添加标题~", ShadowToast.getTextOfLatestToast());
        type(biji, R.id.et_title, "标题");
        type(biji, R.id.et_content, "");
        tap(biji, R.id.topbar_right_btn);
        assertEquals("请添加内容~", ShadowToast.getTextOfLatestToast());
        assertFalse(biji.isFinishing());
        // Neither refused save stored a note.
        assertTrue(LitePal.order("id desc").find(BjModel.class).isEmpty());

        // The back item closes the screen without a save.
        tap(biji, R.id.qmui_topbar_item_left_back);
        assertTrue(biji.isFinishing());
    }
}
