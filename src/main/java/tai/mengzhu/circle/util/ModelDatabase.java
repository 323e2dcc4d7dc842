/*
 * Reads rows of a "model" table from a SQLite file, data.db, that ships in the app's assets.
 * openDatabase copies the asset into the app's database directory on first use and then opens that
 * copy. Each query helper opens its own connection, maps the cursor rows into DataModel objects or
 * content strings, and closes both the cursor and the connection before returning. When the
 * database cannot be made ready, a helper returns an empty DataModel or an empty list instead.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.DataModel;

public class ModelDatabase {
    /**
     * 获取随机一条数据
     */
    public static DataModel getRandomModel() {
        // openDatabase is static, so calling it through a fresh instance is the same as calling
        // ModelDatabase.openDatabase.
        SQLiteDatabase db = new ModelDatabase().openDatabase(App.getContext());
        if (db == null) return new DataModel();
        // Returns at most one row, so the loop assigns the fields once; an empty table leaves the
        // new DataModel with its default values.
        Cursor cursor = db.rawQuery("select * from model order by random() limit 1", null);
        DataModel model = new DataModel();
        if (cursor.moveToFirst()) {
            do {
                model.id = cursor.getLong(cursor.getColumnIndex("id"));
                model.img = cursor.getString(cursor.getColumnIndex("img"));
                model.content = cursor.getString(cursor.getColumnIndex("content"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return model;
    }

    /**
     * 获取随机10条数据
     */
    public static List<DataModel> getRandomModels() {
        SQLiteDatabase db = new ModelDatabase().openDatabase(App.getContext());
        if (db == null) return new ArrayList<>();
        // random() ordering picks a different set on each call; a table with fewer than 10 rows
        // returns all of them, in random order.
        Cursor cursor = db.rawQuery("select * from model order by random() limit 10", null);
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                // A new object per row keeps list entries from sharing one instance.
                DataModel model = new DataModel();
                model.id = cursor.getLong(cursor.getColumnIndex("id"));
                model.img = cursor.getString(cursor.getColumnIndex("img"));
                model.content = cursor.getString(cursor.getColumnIndex("content"));
                list.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * 获取subType下的文案
     */
    public static List<String> getContentsBySubType(String subType) {
        SQLiteDatabase db = new ModelDatabase().openDatabase(App.getContext());
        if (db == null) return new ArrayList<>();
        // The sub type is bound as a parameter, so its characters are matched literally; there is
        // no ORDER BY, so SQLite decides which 50 rows come back.
        Cursor cursor = db.rawQuery("select * from model where sub_type = ? limit 50", new String[]{subType});
        List<String> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                list.add(cursor.getString(cursor.getColumnIndex("content")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    public static List<String> getContentsByTotalType(String totalType) {
        SQLiteDatabase db = new ModelDatabase().openDatabase(App.getContext());
        if (db == null) return new ArrayList<>();
        // Same as the sub-type query but filtered on total_type and capped at 100 rows.
        Cursor cursor = db.rawQuery("select * from model where total_type = ? limit 100", new String[]{totalType});
        List<String> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                list.add(cursor.getString(cursor.getColumnIndex("content")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    public static List<DataModel> getTotalTypeModels() {

        SQLiteDatabase db = new ModelDatabase().openDatabase(App.getContext());
        if (db == null) return new ArrayList<>();
        // GROUP BY gives one row per distinct total_type; with no aggregate, SQLite takes img from
        // an arbitrary row of each group.
        Cursor cursor = db.rawQuery("select * from model group by total_type", null);
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                // Only img and total_type are filled; the other fields keep their defaults.
                model.img = cursor.getString(cursor.getColumnIndex("img"));
                model.total_type = cursor.getString(cursor.getColumnIndex("total_type"));
                list.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Opens data.db, first copying it from assets when the file is missing. Returns null if the
     * copy throws. One thread at a time, so that none opens the file while another is still
     * copying it.
     */
    public static synchronized SQLiteDatabase openDatabase(Context context) {
        SQLiteDatabase database = null;
        // 获得包名下的数据库目录
        String pathStr = context.getDatabasePath("data.db").getParent();
        // 数据库文件
        File file = new File(pathStr + "/data.db");
        // The recursive call at the end also returns through this branch once the copy exists.
        if (file.exists()) {
            Log.i("test", "存在数据库");
            // 实例化数据库
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
            return database;
        } else {
            File pathFile = new File(pathStr);
            Log.i("test", "pathStr=" + pathFile);
            // mkdir returns false when the directory already exists; the result is only logged and
            // the copy proceeds either way.
            boolean isSuccess = pathFile.mkdir();
            if (isSuccess) {
                Log.i("test", "创建成功");
            } else {
                Log.i("test", "创建失败");
            }
            // 通过资产管理器获得数据库文件的流对象; both streams are closed however the copy ends.
            try (InputStream stream = context.getAssets().open("data.db");
                 FileOutputStream fos = new FileOutputStream(file)) {
                Log.i("test", "" + stream);
                byte[] buffer = new byte[1024];
                int count = 0;
                // read returns -1 at the end of the stream, which the > 0 test also treats as the
                // end.
                while ((count = stream.read(buffer)) > 0) {
                    // 将流中的数据写入本地数据库文件
                    fos.write(buffer, 0, count);
                }
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // A partly written copy is removed, so that the next call copies it again.
                file.delete();
                return null;
            }
        }
        // After a successful copy the file exists, so this nested call opens it and the recursion
        // ends after one level; the method's lock is reentrant, so the nested call does not block.
        return openDatabase(context);
    }
}
