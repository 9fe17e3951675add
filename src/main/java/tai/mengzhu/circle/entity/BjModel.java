package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * A text note: title and content, stored by LitePal.
 */
public class BjModel extends LitePalSupport implements Serializable {

    public long id;
    public String title;
    public String content;
}
