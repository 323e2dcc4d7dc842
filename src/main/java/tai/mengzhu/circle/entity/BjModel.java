/*
 * Persisted record of a title, content text and image path, saved through LitePal's ORM base
 * class.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class BjModel extends LitePalSupport implements Serializable {
    public long id;
    public String title;
    public String content;
    public String path;
}
