package tai.mengzhu.circle.entity;

/**
 * A file found on external storage: its name, its absolute path and the type that picks its icon.
 */
public class DocumentModel {

    private final String title;
    private final String path;
    private final int type;

    public DocumentModel(String title, String path, int type) {
        this.title = title;
        this.path = path;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
