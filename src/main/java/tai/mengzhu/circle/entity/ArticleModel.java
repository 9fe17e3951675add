package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An article of a reading list: its title and cover image.
 */
public class ArticleModel implements Serializable {

    public String title;
    public String img;

    public ArticleModel(String title, String img) {
        this.title = title;
        this.img = img;
    }

    /**
     * Three articles for each of DataModel's categories, with covers from BzModel's images; none
     * for any other category.
     */
    public static List<ArticleModel> getData1(String category) {
        List<ArticleModel> list = new ArrayList<>();
        int index = Arrays.asList("玄幻", "军事", "仙侠", "搞笑").indexOf(category);
        List<String> imgs = BzModel.getImgs();
        for (int i = 0; index >= 0 && i < 3; i++) {
            list.add(new ArticleModel(category + "·第" + (i + 1) + "篇", imgs.get(index * 3 + i)));
        }
        return list;
    }
}
