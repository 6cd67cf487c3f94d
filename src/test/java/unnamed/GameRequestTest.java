/*
 * Tests ApiRequester's server calls and the game zip under AppKT, against one StandInRule shared
 * by the class. call() turns the callback API into a blocking one: the CallbackPair's success side
 * stores the data as JSON through GsonUtils, its failure side stores the failure object, and the
 * main looper is idled until one of them is set. The tests cover three calls in a row under one
 * uid, a refused call with an empty uid, a download through FileDownloader followed by
 * GameResourceManager.unzip, and unzip on an archive built by hand.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.garrilix.common.app.AppKT;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.StandInRule;

/** The game's server calls (as GameViewModel makes them for invokeAndroid) and the game zip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class GameRequestTest {

    @ClassRule
    public static final StandInRule server = new StandInRule();

    /** Runs one request and waits for its answer on the main looper: [json of the payload] or the failure. */
    private static Object call(java.util.function.Consumer<CallbackPair> request) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new CallbackPair(data -> { result.set(GsonUtils.toJson(data)); return null; },
                fail -> { result.set(fail); return null; }));
        // Up to 500 rounds of idle plus 10 ms, about 5 s. On timeout it returns null, and the
        // caller's cast or assertion then fails.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void answerReachesTheServerAndTheJsonComesBack() throws Exception {
        UserManager.getInstance().setUid("u-game");
        ApiRequester api = new ApiRequester();
        // The method reference fits Consumer<CallbackPair>, since getQuestion takes only the
        // callback pair.
        String question = (String) call(api::getQuestion);
        assertTrue(question, question.contains("\"question\""));
        String answer = (String) call(cb -> api.submitAnswer("{\"answer\":\"2\"}", cb));
        assertTrue(answer, answer.contains("\"right\":true") && answer.contains("\"money\":0.1"));
        // The wallet is read after the submitted answer, and its answered count of 1 depends on
        // that order.
        String wallet = (String) call(api::getWallet);
        assertTrue(wallet, wallet.contains("\"answered\":1"));
    }

    @Test
    public void serverRefusalIsAFailureWithItsCode() throws Exception {
        // An empty uid is set so that the server refuses the call.
        UserManager.getInstance().setUid("");
        RequestFailInfo fail = (RequestFailInfo) call(cb -> new ApiRequester().getDailyTask(cb));
        // Both the error code and the server-error flag come from the RequestFailInfo the failure
        // side stored.
        assertEquals(11003, fail.getErrCode());
        assertTrue(fail.getServerError());
    }

    @Test
    public void gameZipDownloadsAndUnpacks() throws Exception {
        File dir = Files.createTempDirectory("game").toFile();
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<File> zip = new AtomicReference<>();
        new FileDownloader(dir.getPath()).download(server.baseUrl() + "game/game_h5.zip", "game_h5.zip", new DownloadCallback() {
            public void start() { }
            public void cancel() { }
            public void onProgress(int percent, int currentSize) { }
            public void onSuccess(File file) { zip.set(file); done.countDown(); }
            // onError also counts down, so the wait ends early; zip then stays null, and unzip
            // below throws.
            public void onError(Exception e) { done.countDown(); }
        });
        // The wait fails the test if neither callback arrives within 10 s.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        GameResourceManager.INSTANCE.unzip(zip.get().getAbsolutePath(), dir.getAbsolutePath());
        String index = new String(Files.readAllBytes(new File(dir, "game_h5/index.html").toPath()));
        assertTrue(index, index.contains("gameInitSuccess"));
    }

    @Test
    public void fileInAFolderTheArchiveDoesNotListUnpacks() throws Exception {
        File dir = Files.createTempDirectory("game").toFile();
        File zip = new File(dir, "game_h5.zip");
        // The archive holds only the file entry game_h5/index.html and no entry for game_h5/, so
        // unzip must create the folder itself.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("game_h5/index.html"));
            out.write("<html></html>".getBytes());
        }
        GameResourceManager.INSTANCE.unzip(zip.getAbsolutePath(), dir.getAbsolutePath());
        assertEquals("<html></html>", new String(Files.readAllBytes(new File(dir, "game_h5/index.html").toPath())));
    }
}
