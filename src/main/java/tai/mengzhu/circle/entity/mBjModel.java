package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * A picture note: title, content and the path of its cover image, stored by LitePal.
 */
public class mBjModel extends LitePalSupport implements Serializable {

    public long id;
    public String title;
    public String content;
    public String img;
}
