package com.dtk.lib_stat;

import android.app.Application;

import com.dtk.lib_stat.db.helper.StatAgentBI;
import com.dtk.lib_stat.db.helper.StatDataConstructBI;
import com.dtk.lib_stat.model.StatLogList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Properties;

import static org.junit.Assert.assertEquals;

/** Events are stored in order, handed out as an upload batch, and the batch is deleted after upload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatStoreTest {

    @Before
    public void setUp() {
        // The store outlives a single test, so it is initialised and emptied first. Otherwise
        // events from earlier tests would join the batch.
        StatDataConstructBI.initStat(RuntimeEnvironment.getApplication());
        StatDataConstructBI.deleteData();
        // Set after initStat. The stored events carry this id, as the check on getAppId shows.
        StatDataConstructBI.APP_ID = "key";
    }

    @Test
    public void uploadedBatchIsDeleted() {
        StatDataConstructBI.initEventBI("home", "click");
        StatDataConstructBI.storeEventBI();
        Properties extra = new Properties();
        extra.setProperty("goodsId", "42");
        StatDataConstructBI.initEventCustomBI("detail", "buy");
        StatDataConstructBI.storeEventCustomBI("p1", "s1", extra);

        StatLogList batch = StatAgentBI.getStatLogList();
        assertEquals(2, batch.getLogList().size());
        assertEquals("click", batch.getLogList().get(0).getAction());
        assertEquals("key", batch.getLogList().get(0).getAppId());
        assertEquals("42", batch.getLogList().get(1).getProperties().get("goodsId"));

        // This event is stored after the batch was read. deleteLatestData removes only that batch,
        // so "show" is what remains.
        StatDataConstructBI.initEventBI("home", "show");
        StatDataConstructBI.storeEventBI();
        StatAgentBI.deleteLatestData();
        StatLogList rest = StatAgentBI.getStatLogList();
        assertEquals(1, rest.getLogList().size());
        assertEquals("show", rest.getLogList().get(0).getAction());
    }
}
