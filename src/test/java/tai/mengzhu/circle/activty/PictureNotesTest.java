/*
 * Drives picture notes through the screens as a user would: home opens the notebook, its top-bar
 * button opens the add screen, and saving there must store an mBjModel through LitePal and refresh
 * the notebook's list. The helpers chain in order: notebook opens the list, then add fills title
 * and content, answers any permission request and the cover picker, and saves. Each add checks the
 * toast, that the screen closes and that the newest record holds the picked path. Tests read
 * LitePal directly to check what was stored.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Screens.answerPermissions;
import static tai.mengzhu.circle.Screens.opened;
import static tai.mengzhu.circle.Screens.rows;
import static tai.mengzhu.circle.Screens.tap;
import static tai.mengzhu.circle.Screens.type;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.Screens;
import tai.mengzhu.circle.entity.mBjModel;

@RunWith(RobolectricTestRunner.class)
public class PictureNotesTest {

    /**
     * JUnit makes a new instance for each test, so each test starts on a fresh home screen.
     */
    private final MainActivity home = Screens.start(MainActivity.class, null);

    private BjActivity notebook() {
        tap(home, R.id.btn_notebook);
        return opened(home, BjActivity.class);
    }

    /** Answers the cover picker, which must be open, with a new picture file. */
    private static String pick(Activity add) throws Exception {
        // This takes the picker's intent off the queue, so the picker must be the screen's latest
        // unanswered start for result.
        Intent request = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        File picture = Files.createTempFile("cover", ".png").toFile();
        // The picker contract turns a file URI back into its path, so the returned path is what
        // the note should store as img.
        shadowOf(add).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return picture.getPath();
    }

    private static void add(BjActivity notebook, String title) throws Exception {
        tap(notebook, R.id.topbar_right_btn);
        AddActivity add = opened(notebook, AddActivity.class);
        type(add, R.id.et_title, title);
        type(add, R.id.et_content, title + "的内容");
        tap(add, R.id.ic_add_cover);
        // Answers only when the screen asked. answerPermissions also grants the permissions to the
        // application, so a later add screen in the same test may open the picker without asking.
        if (shadowOf(add).getLastRequestedPermission() != null) {
            answerPermissions(add, true);
        }
        String cover = pick(add);
        tap(add, R.id.topbar_right_btn);
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Ordering by id descending puts the note just saved first.
        assertEquals(cover, LitePal.order("id desc").find(mBjModel.class).get(0).img);
    }

    @Test
    public void addedNotesShowNewestFirstAndAnEditChangesOnlyThatOne() throws Exception {
        BjActivity notebook = notebook();
        // An empty notebook shows a single placeholder row rather than no rows.
        assertEquals(Collections.singletonList("暂无笔记"), rows(notebook, R.id.rv));
        add(notebook, "甲");
        add(notebook, "乙");
        assertEquals(Arrays.asList("乙", "甲"), rows(notebook, R.id.rv));

        // Position 1 is 甲, the older note, since the newest shows first.
        Screens.tapRow(notebook, R.id.rv, 1);
        AddActivity edit = opened(notebook, AddActivity.class);
        assertEquals("甲的内容", ((EditText) edit.findViewById(R.id.et_content)).getText().toString());
        type(edit, R.id.et_title, "丙");
        // No new cover is picked, so the edit keeps the stored one and still saves.
        tap(edit, R.id.topbar_right_btn);
        // The same count and order show that the edit rewrote 甲 in place and that the list
        // refreshed without reopening the notebook.
        assertEquals(Arrays.asList("乙", "丙"), rows(notebook, R.id.rv));
        assertEquals("乙的内容", LitePal.order("id desc").find(mBjModel.class).get(0).content);
    }

    @Test
    public void theCoverPickerOpensOnlyOnceThePermissionIsGranted() throws Exception {
        BjActivity notebook = notebook();
        tap(notebook, R.id.topbar_right_btn);
        AddActivity add = opened(notebook, AddActivity.class);
        tap(add, R.id.ic_add_cover);
        // The reason toast shows before the system request.
        assertEquals("用于图片选择", ShadowToast.getTextOfLatestToast());
        answerPermissions(add, false);
        // The latest screen asked for is the permission request, not the picker.
        assertNotEquals(Intent.ACTION_GET_CONTENT, shadowOf(add).getNextStartedActivityForResult().intent.getAction());
        // A second tap asks again, and this time granting lets pick find the picker open.
        tap(add, R.id.ic_add_cover);
        answerPermissions(add, true);
        pick(add);
    }

    @Test
    public void eachMissingFieldStopsTheSaveWithItsOwnToast() throws Exception {
        BjActivity notebook = notebook();
        tap(notebook, R.id.topbar_right_btn);
        AddActivity add = opened(notebook, AddActivity.class);
        type(add, R.id.et_content, "内容");
        tap(add, R.id.topbar_right_btn);
        assertEquals("还未添加标题~", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_title, "标题");
        // Clearing the content after filling the title leaves content as the only gap, so the
        // checks run title, then content, then cover.
        type(add, R.id.et_content, "");
        tap(add, R.id.topbar_right_btn);
        assertEquals("还未添加内容~", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_content, "内容");
        tap(add, R.id.topbar_right_btn);
        assertEquals("还未添加封面~", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // None of the three refused saves stored a note.
        assertTrue(LitePal.order("id desc").find(mBjModel.class).isEmpty());
    }
}
