/*
 * Reads article rows from an SQLite file that ships in the app's assets. Both static queries open
 * it through openDatabase(), which copies the asset into the databases folder on the first call
 * and reuses that copy afterwards. Each query maps the title, image and content columns of every
 * row to an ArticleModel, closes the cursor and the database, and returns the list. Every call
 * opens and closes its own connection, so calls share no open database.
 */
package tai.mengzhu.circle.data;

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
import tai.mengzhu.circle.entity.ArticleModel;

public class ArticleDatabase {


    public static List<ArticleModel> queryArticlesPage(int offset, int count) {
        SQLiteDatabase db = new ArticleDatabase().openDatabase(App.getContext());
        // SQLite's "limit a,b" form takes a as the offset and b as the count, so offset 20 with
        // count 10 returns the 21st to 30th rows in table order.
        Cursor cursor = db.rawQuery("select * from datamodel limit ?,?", new String[]{offset + "", count + ""});
        List<ArticleModel> list = new ArrayList<>();
        // moveToFirst() is false on an empty result, and an empty list is then returned.
        if (cursor.moveToFirst()) {
            do {
                ArticleModel articleModel = new ArticleModel();
                articleModel.title = cursor.getString(cursor.getColumnIndex("title"));
                articleModel.img = cursor.getString(cursor.getColumnIndex("image"));
                // The content column goes into the url field.
                articleModel.url = cursor.getString(cursor.getColumnIndex("content"));
                list.add(articleModel);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (db.isOpen() || db != null) {
            db.close();
        }
        return list;
    }


    public static List<ArticleModel> queryArticlesByType(String type) {
        SQLiteDatabase db = new ArticleDatabase().openDatabase(App.getContext());
        // The type is wrapped in % signs so it matches any type containing that text, and at most
        // 30 rows come back.
        Cursor cursor = db.rawQuery("select * from datamodel where type like ? limit 30", new String[]{"%" + type + "%"});
        List<ArticleModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                ArticleModel articleModel = new ArticleModel();
                articleModel.title = cursor.getString(cursor.getColumnIndex("title"));
                articleModel.img = cursor.getString(cursor.getColumnIndex("image"));
                articleModel.url = cursor.getString(cursor.getColumnIndex("content"));
                list.add(articleModel);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (db.isOpen() || db != null) {
            db.close();
        }
        return list;
    }

    // Copies the bundled data.db from the assets on first use, then opens it.
    public SQLiteDatabase openDatabase(Context context) {
        // The parent of the standard path for "data.db" gives the app's databases folder.
        String pathFolder = context.getDatabasePath("data.db").getParent();
        String pathStr = pathFolder + "/data.db";
        File file = new File(pathStr);
        // Once the copy exists, the asset is not read again.
        if (file.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        File pathFile = new File(pathFolder);
        Log.i("test", "pathStr=" + pathFile);
        // The result is only logged; mkdir also returns false when the folder already exists.
        boolean flag = pathFile.mkdir();
        Log.i("test", flag ? "创建成功" : "创建失败");
        try {
            InputStream is = context.getAssets().open("data.db");
            Log.i("test", is + "");
            FileOutputStream fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int count = 0;
            // read() returns -1 at the end of the asset, which stops the 1024-byte copy loop.
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
            fos.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy is removed so that a later call copies again instead of opening it.
            // On a failed copy this returns null, and the static queries would then fail when they
            // call rawQuery on it.
            file.delete();
            return null;
        }
        // After a successful copy the file exists, so this second call opens it in the branch
        // above.
        return openDatabase(context);
    }
}
