/*
 * Tests ArticleDatabase against its bundled data. Paged reads keep table order and return an empty
 * list past the end, and a type search matches any part of the type column. The first query copies
 * the database into the app's database folder, and later queries read that copy.
 */
package tai.mengzhu.circle.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import tai.mengzhu.circle.entity.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class ArticleDatabaseTest {
    @Test
    public void pagesReadRowsInTableOrder() {
        List<ArticleModel> first = ArticleDatabase.queryArticlesPage(0, 2);
        assertEquals(2, first.size());
        assertEquals("情侣头像怎么选", first.get(0).title);
        assertTrue(first.get(0).img.startsWith("https://"));
        assertEquals("两张头像的构图和配色相互呼应，放在一起才像一对。", first.get(0).url);
        assertEquals("古风头像的配色", first.get(1).title);
        assertEquals("动漫头像的裁剪", ArticleDatabase.queryArticlesPage(2, 2).get(0).title);
        // A start far past the last row gives an empty list, not an error.
        assertTrue(ArticleDatabase.queryArticlesPage(100, 2).isEmpty());
    }

    @Test
    public void typeMatchesAnyPartOfTheType() {
        assertEquals(3, ArticleDatabase.queryArticlesByType("头像").size());
        List<ArticleModel> lessons = ArticleDatabase.queryArticlesByType("教程");
        assertEquals(2, lessons.size());
        assertEquals("线稿上色入门", lessons.get(0).title);
        // An empty search string matches all 7 rows.
        assertEquals(7, ArticleDatabase.queryArticlesByType("").size());
    }

    @Test
    public void copiesOnFirstUseThenOpensTheCopy() {
        File copy = RuntimeEnvironment.getApplication().getDatabasePath("data.db");
        assertFalse(copy.exists());
        assertEquals(3, ArticleDatabase.queryArticlesByType("头像").size());
        assertTrue(copy.exists());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // A row written straight into the copy shows up in the next query, so reads come from
        // data.db and the copy is not made again.
        db.execSQL("insert into datamodel (title, type) values (?, ?)", new Object[]{"新头像", "头像"});
        db.close();
        assertEquals(4, ArticleDatabase.queryArticlesByType("头像").size());
    }
}
