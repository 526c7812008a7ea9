/*
 * Checks the stat event store under Robolectric with a plain Application. Events are stored
 * through StatDataConstructBI, read back as a batch through StatAgentBI.getStatLogList and removed
 * with deleteLatestData. The second test points LogConfig.currentLogUrl at a local HttpServer that
 * answers 206, then checks that the stored event was not deleted.
 */
package com.dtk.lib_stat;

import android.app.Application;

import com.dtk.lib_stat.db.helper.StatAgentBI;
import com.dtk.lib_stat.db.helper.StatDataConstructBI;
import com.dtk.lib_stat.model.StatLogList;
import com.sun.net.httpserver.HttpServer;
import com.umeng.pro.LogConfig;
import com.umeng.pro.StatAgentImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Events are stored in order, handed out as an upload batch, and the batch is deleted after upload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatStoreTest {

    @Before
    public void setUp() {
        // The store is initialised before deleteData, so each test starts from an empty store.
        StatDataConstructBI.initStat(RuntimeEnvironment.getApplication());
        StatDataConstructBI.deleteData();
        StatDataConstructBI.APP_ID = "key";
    }

    @Test
    public void uploadedBatchIsDeleted() {
        StatDataConstructBI.initEventBI("home", "click");
        StatDataConstructBI.storeEventBI();
        Properties extra = new Properties();
        extra.setProperty("goodsId", "42");
        StatDataConstructBI.initEventCustomBI("detail", "buy");
        // The custom event carries the extra properties, which come back on the second log as
        // goodsId 42.
        StatDataConstructBI.storeEventCustomBI("p1", "s1", extra);

        // The batch lists events in the order they were stored: the click first, the custom buy
        // second.
        StatLogList batch = StatAgentBI.getStatLogList();
        assertEquals(2, batch.getLogList().size());
        assertEquals("click", batch.getLogList().get(0).getAction());
        assertEquals("key", batch.getLogList().get(0).getAppId());
        assertEquals("42", batch.getLogList().get(1).getProperties().get("goodsId"));

        StatDataConstructBI.initEventBI("home", "show");
        StatDataConstructBI.storeEventBI();
        // Called after the show event is stored, deleteLatestData still removes only the two
        // events of the batch taken before, so the show event is all that remains.
        StatAgentBI.deleteLatestData();
        StatLogList rest = StatAgentBI.getStatLogList();
        assertEquals(1, rest.getLogList().size());
        assertEquals("show", rest.getLogList().get(0).getAction());
    }

    @Test
    public void batchTheServerTurnsAwayIsKept() throws Exception {
        CountDownLatch answered = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sendPoint", exchange -> {
            byte[] body = "partial".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(206, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // Counted down after the reply is sent, so the test knows the upload reached the
            // server.
            answered.countDown();
        });
        server.start();
        String logUrl = LogConfig.currentLogUrl;
        LogConfig.currentLogUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/sendPoint";
        try {
            StatDataConstructBI.initEventBI("home", "click");
            StatDataConstructBI.storeEventBI();
            new StatAgentImpl(RuntimeEnvironment.getApplication()).upload();
            assertTrue(answered.await(10, TimeUnit.SECONDS));
            // The latch only shows the server replied; the pause gives the client time to handle
            // the 206 before the store is read.
            Thread.sleep(1000);

            // A 206 is no acceptance: the event stays stored for the next upload.
            assertEquals(1, StatAgentBI.getStatLogList().getLogList().size());
        } finally {
            LogConfig.currentLogUrl = logUrl;
            server.stop(0);
        }
    }
}
