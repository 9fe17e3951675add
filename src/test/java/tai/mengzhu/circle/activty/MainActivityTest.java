/*
 * Checks the home lists against the category data, and checks that the writings list changes only
 * when a SaveBjModel event arrives. A note saved straight through LitePal stays off the screen
 * until the event is posted, because MainActivity reloads only in its handler.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static tai.mengzhu.circle.Screens.rows;
import static tai.mengzhu.circle.Screens.tapRow;

import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.Screens;
import tai.mengzhu.circle.entity.BjModel;
import tai.mengzhu.circle.entity.SaveBjModel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeShowsCategoriesTheirArticlesAndNewWritings() {
        MainActivity home = Screens.start(MainActivity.class, null);
        assertEquals(Arrays.asList("玄幻", "军事", "仙侠", "搞笑"), rows(home, R.id.rv_category));
        assertEquals(Arrays.asList("玄幻·第1篇", "玄幻·第2篇", "玄幻·第3篇"), rows(home, R.id.rv_article));
        // Four categories of three articles each make twelve rows in the all-articles list.
        assertEquals(12, rows(home, R.id.rv_all).size());

        tapRow(home, R.id.rv_category, 1);
        assertEquals(Arrays.asList("军事·第1篇", "军事·第2篇", "军事·第3篇"), rows(home, R.id.rv_article));
        // Back on the first category, its articles are still all there.
        tapRow(home, R.id.rv_category, 0);
        assertEquals(Arrays.asList("玄幻·第1篇", "玄幻·第2篇", "玄幻·第3篇"), rows(home, R.id.rv_article));

        BjModel note = new BjModel();
        note.title = "标题";
        note.content = "内容";
        note.save();
        // Saving alone does not refresh the list; rows only lets the main looper run.
        assertEquals(Collections.emptyList(), rows(home, R.id.rv_writing));
        EventBus.getDefault().post(new SaveBjModel());
        // The new row's only visible text is the note's content, not its title.
        assertEquals(Collections.singletonList("内容"), rows(home, R.id.rv_writing));
    }
}
