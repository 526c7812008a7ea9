package com.umeng.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Foot_Goods_Local;
import com.alvetec.shoppingguide.model.db.Goods_Search_History;
import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's LitePal tables through its own DAOs: rows saved with their fields mapped to columns,
 * read back with conditions, order and paging, updated and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class LitePalDaoTest {

    private static Foot_Goods_Local foot(String detailId, String time, String title) {
        Foot_Goods_Local foot = new Foot_Goods_Local();
        foot.setDetail_id(detailId);
        foot.setBrowsing_time(time);
        foot.setTitle(title);
        // The title goes into the label text without escaping. The check below expects that text
        // stored and read back exactly as written.
        foot.setGoodsActLabJson("[\"" + title + "\"]");
        foot.setRed_packet(1.5);
        foot.setQuan_time_stamp(1893456000L);
        return foot;
    }

    @Test
    public void footprintsArePagedNewestFirstAndKeepTheirFields() {
        FootGoodsDao dao = new FootGoodsDao();
        // A title with an apostrophe and double quotes checks that such values survive the insert
        // and read back unchanged.
        dao.insert(foot("1", "100", "It's \"one\""));
        dao.insertAll(new ArrayList<>(Arrays.asList(foot("2", "300", "two"), foot("3", "200", "three"))));

        // "id = id" matches every row. Sorted by browsing_time descending (300, 200, 100), the
        // first page of two is "2" then "3", and offset 2 leaves only "1".
        List<Foot_Goods_Local> first = dao.queryFilteredPage("id = id", "browsing_time DESC", 2, 0);
        List<Foot_Goods_Local> second = dao.queryPage("browsing_time DESC", 2, 2);
        assertEquals(Arrays.asList("2", "3"), Arrays.asList(first.get(0).getDetail_id(), first.get(1).getDetail_id()));
        assertEquals(1, second.size());
        Foot_Goods_Local one = second.get(0);
        assertEquals("It's \"one\"", one.getTitle());
        assertEquals("[\"It's \"one\"\"]", one.getGoodsActLabJson());
        assertEquals(1.5, one.getRed_packet(), 0);
        // The long field keeps its exact value through the round trip.
        assertEquals(1893456000L, one.getQuan_time_stamp());

        // update and delete take a condition; rows it doesn't match stay as they were
        ContentValues values = new ContentValues();
        values.put("title", "renamed");
        // Only the row with time '300' matches, so exactly one row is renamed.
        dao.update(values, "browsing_time = '300'");
        assertEquals(1, dao.queryWhere("title = 'renamed'", "id").size());
        // browsing_time is compared as text: '100' and '200' sort below '250', so two rows go.
        assertEquals(2, dao.deleteWhere("browsing_time < '250'"));
        List<Foot_Goods_Local> left = dao.queryAll("browsing_time DESC");
        assertEquals(1, left.size());
        assertEquals("renamed", left.get(0).getTitle());
        // deleteAll returns the number of rows removed.
        assertEquals(1, dao.deleteAll());
        assertTrue(dao.queryAll("id").isEmpty());
    }

    @Test
    public void searchHistoryIsLimitedAndClearedAsTheScreensDo() {
        SearchWordsDao dao = new SearchWordsDao();
        for (String word : new String[] {"dress", "phone case", "tea"}) {
            Goods_Search_History history = new Goods_Search_History();
            history.setKeyword(word);
            dao.insertHistory(history);
        }
        // Ordered by id descending, the last inserted word comes first: "tea", then "phone case".
        List<Goods_Search_History> latest = dao.queryHistoryLimit(2, "id DESC");
        assertEquals(2, latest.size());
        assertEquals("tea", latest.get(0).getKeyword());
        assertEquals("phone case", latest.get(1).getKeyword());
        assertEquals(1, dao.queryHistoryRange("keyword = 'dress'", "id").size());

        // the pre-search page's "clear" passes no condition: every row goes
        assertEquals(3, dao.deleteHistory(null));
        assertTrue(dao.queryAllHistory("id DESC").isEmpty());
    }

    @Test
    public void hotWordsAreReplacedAsAList() {
        SearchWordsDao dao = new SearchWordsDao();
        List<Goods_Search_Hot_New> words = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Goods_Search_Hot_New word = new Goods_Search_Hot_New();
            word.setName("w" + i);
            word.setAssign(i == 1 ? 1 : 0);
            words.add(word);
        }
        dao.insertHotWords(words);
        // Assign 1 sorts first, then ties fall back to id: w1, w0, w2.
        List<Goods_Search_Hot_New> stored = dao.queryHotWords("assign DESC, id");
        assertEquals(Arrays.asList("w1", "w0", "w2"),
                Arrays.asList(stored.get(0).getName(), stored.get(1).getName(), stored.get(2).getName()));
        assertEquals(3, dao.deleteAllHotWords());
        assertTrue(dao.queryHotWords("id").isEmpty());
    }
}
