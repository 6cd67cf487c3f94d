package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The game's endpoints of the stand-in server: the quiz ({@code Zndndt/*}) and wallet ({@code Dati/*}) calls, each
 * answered {code:200, data} from the caller's uid and fields, with money and answers kept per uid; and
 * {@code game/game_h5.zip}, a zip made at run time holding {@code game_h5/index.html}, which is also served unzipped
 * as {@code game/game_h5/index.html} (the config's game_web_url).
 */
class GameEndpoints {

    static final String ZIP = "game/game_h5.zip", INDEX = "game/game_h5/index.html";
    private static final byte[] PAGE = ("<html><body><h1>game</h1><script>window.android&&android.gameInitSuccess();</script>"
            + "</body></html>").getBytes(StandardCharsets.UTF_8);

    /** Per uid: money in cents, questions answered, right answers. */
    static final Map<String, int[]> USERS = new ConcurrentHashMap<>();

    static boolean serveFile(HttpExchange ex, String path) throws IOException {
        if (!path.equals(ZIP) && !path.equals(INDEX)) return false;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (path.equals(INDEX)) {
            bytes.write(PAGE);
        } else {
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("game_h5/"));
                zip.putNextEntry(new ZipEntry("game_h5/index.html"));
                zip.write(PAGE);
                zip.closeEntry();
            }
        }
        ex.getResponseHeaders().set("Content-Type", path.equals(ZIP) ? "application/zip" : "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = ex.getResponseBody()) {
            bytes.writeTo(out);
        }
        return true;
    }

    /** The answer of a Dati/Zndndt endpoint, or null for another path. */
    static String answer(String path, Map<String, String> p) {
        if (!path.startsWith("Dati/") && !path.startsWith("Zndndt/")) return null;
        String uid = p.getOrDefault("uid", "");
        if (uid.isEmpty()) return error(11003, "未登录");
        int[] u = USERS.computeIfAbsent(uid, k -> new int[3]);
        String name = path.substring(path.indexOf('/') + 1);
        switch (name) {
            case "getQuestion":
                return ok("{\"id\":\"" + (u[1] + 1) + "\",\"question\":\"1+1=?\",\"options\":[\"1\",\"2\",\"3\"]}");
            case "answer": {
                String answer = p.getOrDefault("answer", p.get("id"));
                if (answer == null) return error(400, "缺少答案");
                boolean right = "2".equals(answer);
                synchronized (u) {
                    u[1]++;
                    if (right) { u[2]++; u[0] += 10; }
                }
                return ok("{\"right\":" + right + ",\"answered\":" + u[1] + ",\"money\":" + money(u) + "}");
            }
            case "zndnWallet": case "zndnMy": case "zndnTx": case "zndnAllTxIndex":
                return ok("{\"uid\":\"" + uid + "\",\"money\":" + money(u) + ",\"answered\":" + u[1] + ",\"right\":" + u[2] + "}");
            case "zndnTxRule":
                return ok("{\"rule\":\"满0.3元可提现\",\"money\":" + money(u) + "}");
            default: // red packets, pop-ups, tasks, reports: a small reward
                synchronized (u) { u[0] += 1; }
                return ok("{\"name\":\"" + name + "\",\"id\":\"" + p.getOrDefault("id", "") + "\",\"reward\":0.01,\"money\":"
                        + money(u) + "}");
        }
    }

    private static String money(int[] u) {
        return String.format(java.util.Locale.ROOT, "%.2f", u[0] / 100.0);
    }

    private static String ok(String data) {
        return "{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}";
    }

    private static String error(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":\"" + msg + "\"}";
    }
}
