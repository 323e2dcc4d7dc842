/*
 * A plain holder whose public fields are filled from one database row.
 */
package tai.mengzhu.circle.entity;

/**
 * A row of data.db's "model" table.
 */
public class DataModel {
    public long id;
    public String img;
    public String content;
    public String total_type;
}
