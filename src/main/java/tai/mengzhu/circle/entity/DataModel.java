/*
 * Builds a fixed list of four categories, each with a title, a cover image address and an article
 * list. Instances extend LitePalSupport, so they can be stored through LitePal.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {

    public String title; //标题
    public String image;
    /**
     * Set from the constructor argument by reference, not copied.
     */
    public List<ArticleModel> mModels;

    public DataModel(String title, String image, List<ArticleModel> model) {
        this.title = title;
        this.image = image;
        mModels = model;
    }

    /**
     * Each category's title string is passed unchanged to ArticleModel.getData1, so each title is
     * paired with the article list built for it.
     */
    public static List<DataModel> getData() {
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel("玄幻", "https://img0.baidu.com/it/u=130911843,538037839&fm=253&fmt=auto&app=120&f=JPEG?w=1400&h=800", ArticleModel.getData1("玄幻")));
        list.add(new DataModel("军事", "https://img0.baidu.com/it/u=1837259681,3305912037&fm=253&fmt=auto&app=120&f=JPEG?w=607&h=327", ArticleModel.getData1("军事")));
        list.add(new DataModel("仙侠", "https://img2.baidu.com/it/u=3328280060,4137099998&fm=253&fmt=auto&app=120&f=JPEG?w=889&h=500", ArticleModel.getData1("仙侠")));
        list.add(new DataModel("搞笑", "https://img1.baidu.com/it/u=4091196765,780641237&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=654", ArticleModel.getData1("搞笑")));
        return list;
    }
}
