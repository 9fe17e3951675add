package tai.mengzhu.circle.entity;

/**
 * A book on the home shelf: its title and the resource id of its cover.
 */
public class BookModel {

    private final String title;
    private final int img;

    public BookModel(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }
}
