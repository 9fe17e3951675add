/*
 * Drives the import path from the home screen: tapping btn_import opens CheckFileActivity, and
 * picking a file sends its path back to home's shelf. The picker scans external storage away from
 * the main thread, so the tests poll with Screens.await rather than reading the list once. JUnit
 * creates a new instance for each test, so each test starts a fresh home screen. The test files
 * are written into Robolectric's external storage directory.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Screens.opened;
import static tai.mengzhu.circle.Screens.rows;
import static tai.mengzhu.circle.Screens.tap;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;

import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.Screens;

@RunWith(RobolectricTestRunner.class)
public class CheckFileActivityTest {

    private final MainActivity home = Screens.start(MainActivity.class, null);

    /**
     * Parent folders are created first, such as books/ for books/b.txt. createNewFile returns
     * false when the file already exists, so the assertion catches a file left behind.
     */
    private static File file(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        return file;
    }

    /**
     * Returns the picker built from the intent that home started last.
     */
    private CheckFileActivity importText() {
        tap(home, R.id.btn_import);
        return opened(home, CheckFileActivity.class);
    }

    @Test
    public void listsTheTxtFilesAndPutsThePickedOneOnTheShelf() throws Exception {
        // The permission is granted before the picker opens, so the scan can begin at once.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        file("a.txt");
        File nested = file("books/b.txt");
        file("c.md");
        CheckFileActivity picker = importText();
        // Both .txt files are listed, including the one under books/, while c.md is left out. The
        // rows are sorted before comparing because the scan's order is not fixed.
        Screens.await(() -> rows(picker, R.id.list).size() == 2);
        assertEquals(Arrays.asList("a.txt", "b.txt"), rows(picker, R.id.list).stream().sorted().collect(java.util.stream.Collectors.toList()));
        // The .txt icon corresponds to the type 3 that home passes in the intent.
        ImageView icon = picker.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.list).getChildAt(0).findViewById(R.id.img);
        assertEquals(R.mipmap.cell_txt, shadowOf(icon.getDrawable()).getCreatedFromResId());

        int position = rows(picker, R.id.list).indexOf("b.txt");
        Screens.tapRow(picker, R.id.list, position);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(nested.getAbsolutePath(), result.getStringExtra("path"));
        // Robolectric does not deliver the picker's result by itself. receiveResult hands it to
        // home's launcher, which adds the file's name to the shelf.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        assertEquals(Collections.singletonList("b.txt"), rows(home, R.id.rv_shelf));
    }

    @Test
    public void withoutThePermissionNothingIsScannedUntilItIsGranted() throws Exception {
        file("a.txt");
        CheckFileActivity picker = importText();
        // The pause gives any scan time to run, so an empty list afterwards shows that none ran.
        Thread.sleep(200);
        assertTrue(Screens.texts(picker.findViewById(R.id.empty_picker_media)).contains("去授权"));
        assertEquals(Collections.emptyList(), rows(picker, R.id.list));

        // The empty view's button asks for the permission, and granting it starts the scan that
        // finds a.txt.
        tap(picker, R.id.empty_view_button);
        Screens.answerPermissions(picker, true);
        Screens.await(() -> rows(picker, R.id.list).equals(Collections.singletonList("a.txt")));
    }

    @Test
    public void noTxtFileShowsTheEmptyLayout() throws Exception {
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        file("c.md");
        CheckFileActivity picker = importText();
        // With no .txt file, the list shows a single row holding the empty layout's text.
        Screens.await(() -> rows(picker, R.id.list).equals(Collections.singletonList("暂无文件")));
    }
}
