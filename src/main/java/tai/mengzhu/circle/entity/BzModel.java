/*
 * Supplies a fixed set of image addresses and groups them into BzModel objects of three each.
 * getImgs builds the flat list in a fixed order, and getData walks that list and cuts it into
 * consecutive triples. Each BzModel holds one triple in mModels. The class is Serializable, and
 * writing a group out works because getData fills every group with an ArrayList.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BzModel implements Serializable {

    /**
     * Public and mutable. The constructor stores the caller's list reference, so later changes to
     * that list show through here.
     */
    public List<String> mModels;

    public BzModel(List<String> models) {
        mModels = models;
    }

    /**
     * Example with the 39 addresses from getImgs: entries 1 to 3 form the first group, 4 to 6 the
     * second, and so on, giving 13 groups with nothing left over. If the count were not a multiple
     * of three, the last one or two addresses would stay in s and be dropped, since only a full
     * triple is added to the result.
     */
    public static List<BzModel> getData() {
        List<BzModel> list = new ArrayList<>();
        List<String> imgs = getImgs();
        List<String> s = new ArrayList<>();
        for (String item : imgs) {
            // At the top of each pass s holds zero to two items, because the next check replaces
            // it as soon as it reaches three. So this add runs on every pass.
            if (s.size() < 3) {
                s.add(item);
            }
            if (s.size() == 3) {
                list.add(new BzModel(s));
                // A fresh list is needed because the finished one now belongs to the new BzModel.
                // Clearing s instead would empty every group already added.
                s = new ArrayList<>();
            }
        }
        return list;
    }


    /**
     * Returns a new ArrayList on each call, so callers may change it without affecting later
     * calls. The order of entries decides which three end up together in getData.
     */
    public static List<String> getImgs() {
        List<String> list = new ArrayList<>();
        list.add("https://img0.baidu.com/it/u=2946884166,3388042985&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1083");
        list.add("https://img2.baidu.com/it/u=1754567726,2085492714&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1083");
        list.add("https://img2.baidu.com/it/u=1581125454,2779980208&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        list.add("https://img2.baidu.com/it/u=3809566178,10882995&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422");
        list.add("https://img0.baidu.com/it/u=1954920247,786042006&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        list.add("https://img1.baidu.com/it/u=147172887,1928662054&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=791");
        list.add("https://img2.baidu.com/it/u=1737004085,1843851528&fm=253&fmt=auto&app=120&f=JPEG?w=640&h=1385");
        list.add("https://img2.baidu.com/it/u=1315732947,238703513&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084");
        list.add("https://img0.baidu.com/it/u=2666653463,3999537551&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1084");
        list.add("https://img0.baidu.com/it/u=1801844707,2379734267&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1600");
        list.add("https://img1.baidu.com/it/u=534818534,2677059406&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        list.add("https://img0.baidu.com/it/u=3588700069,29932706&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1272");
        list.add("https://img1.baidu.com/it/u=374648676,2051624835&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=811");
        list.add("https://img1.baidu.com/it/u=365361258,1126117702&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1400");
        list.add("https://img2.baidu.com/it/u=3722201517,293528754&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1225");
        list.add("https://img0.baidu.com/it/u=1263868216,3450337619&fm=253&fmt=auto&app=138&f=JPG?w=500&h=745");
        list.add("https://img1.baidu.com/it/u=1259870870,4253552989&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=889");
        list.add("https://img2.baidu.com/it/u=3782260408,2216948343&fm=253&fmt=auto&app=120&f=JPEG?w=697&h=1215");
        list.add("https://img0.baidu.com/it/u=1692376904,413862016&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084");
        list.add("https://img1.baidu.com/it/u=326913521,2114615399&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1112");
        list.add("https://img0.baidu.com/it/u=1211894604,1107139525&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=740");
        list.add("https://img0.baidu.com/it/u=275722642,1525011822&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1423");
        list.add("https://img2.baidu.com/it/u=3463961667,1986130082&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=873");
        list.add("https://img0.baidu.com/it/u=3414210903,3221077261&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1372");
        list.add("https://img1.baidu.com/it/u=99625441,1950144412&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422");
        list.add("https://img2.baidu.com/it/u=393134458,1589260909&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        list.add("https://img1.baidu.com/it/u=4219674085,407231489&fm=253&fmt=auto&app=120&f=JPEG?w=608&h=1216");
        list.add("https://img2.baidu.com/it/u=3400238031,277524323&fm=253&fmt=auto&app=120&f=PNG?w=800&h=1733");
        list.add("https://img1.baidu.com/it/u=3899428918,4001869778&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=666");
        list.add("https://img2.baidu.com/it/u=1712847367,2985056776&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1421");
        list.add("https://img0.baidu.com/it/u=175138273,2776552274&fm=253&fmt=auto&app=138&f=PNG?w=500&h=799");
        list.add("https://img2.baidu.com/it/u=2577924608,124459785&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=811");
        list.add("https://img2.baidu.com/it/u=1100904584,2200924683&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422");
        list.add("https://img1.baidu.com/it/u=832005357,1063544824&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422");
        list.add("https://img1.baidu.com/it/u=3614298377,2266863724&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1083");
        list.add("https://img2.baidu.com/it/u=1952348885,2807295299&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084");
        list.add("https://img1.baidu.com/it/u=33636736,308350636&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        list.add("https://img1.baidu.com/it/u=2845057776,2732106658&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422");
        list.add("https://img0.baidu.com/it/u=1477919868,1634398577&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1791");
        return list;
    }
}
