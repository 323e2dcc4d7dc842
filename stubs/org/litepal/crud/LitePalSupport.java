/*
 * Stand-in for LitePal's LitePalSupport (org.litepal.crud), which no registry here serves: only
 * save(), which this app calls.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {

    /**
     * Inserts this object as a new row and sets its id field to the row's id.
     */
    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value.toString());
            }
            SQLiteDatabase database = LitePal.getDatabase(getClass());
            long id = database.insert(LitePal.tableName(getClass()), null, values);
            Field idField = getClass().getDeclaredField("id");
            idField.setAccessible(true);
            idField.setLong(this, id);
            return id != -1;
        } catch (ReflectiveOperationException e) {
            // A reflection failure throws here; LitePal's save catches errors and returns false,
            // and saveThrows is its throwing form.
            throw new IllegalStateException(e);
        }
    }
}
