package standin;

import org.junit.rules.ExternalResource;

import java.util.List;
import java.util.Map;

/**
 * The server stand-in around a test class (as its @ClassRule): started before the first test, stopped after the last,
 * once the game downloads that the class's screens started have ended.
 */
public class StandInRule extends ExternalResource {

    private StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(0);
    }

    @Override
    protected void after() {
        try {
            awaitDownloads();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        server.stop();
    }

    /** Waits for the game downloads under way: one that outlives its test writes into the next test's settings. */
    public static void awaitDownloads() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) if ("FileDownloader".equals(t.getName())) t.join();
    }

    public void set(String name, String value) {
        server.set(name, value);
    }

    public String baseUrl() {
        return server.baseUrl();
    }

    public List<Map<String, String>> adReports() {
        return server.adReports();
    }

    public java.util.Set<String> clearedUsers() {
        return server.clearedUsers();
    }

    public String alipayAuthCode(String uid) {
        return server.alipayAuthCode(uid);
    }
}
