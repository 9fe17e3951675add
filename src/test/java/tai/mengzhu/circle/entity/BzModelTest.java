/*
 * Checks that BzModel.getData splits getImgs into 13 rows of 3 in order, so row k holds images 3k
 * to 3k+2, 39 images in all.
 */
package tai.mengzhu.circle.entity;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BzModelTest {

    @Test
    public void theWallpapersComeIn13RowsOf3InOrder() {
        List<BzModel> rows = BzModel.getData();
        assertEquals(13, rows.size());
        List<String> inRows = new ArrayList<>();
        for (BzModel row : rows) {
            assertEquals(3, row.mModels.size());
            inRows.addAll(row.mModels);
        }
        assertEquals(BzModel.getImgs(), inRows);
    }
}
