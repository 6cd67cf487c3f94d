package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The settings' endpoints of the stand-in server: {@code PersonalCenter/GetData} (the "mine" rows: main, about-us and
 * settings lists; setting {@code userName}), {@code Index/appUpdate} (the newest version: settings {@code updateVersion},
 * default 1, and {@code updateForce} 0/1, with the link and MD5 of the small APK at {@code download/app.apk}),
 * {@code Users/clearUser} (deletes the uid of the request's HEADER, see {@link #clearedUsers}); {@code h5/*.html}
 * are plain pages.
 */
class SettingEndpoints {
    private static final byte[] APK = apk();
    private static final Pattern UID = Pattern.compile("\"uid\":\"([^\"]*)\"");

    final Set<String> clearedUsers = ConcurrentHashMap.newKeySet();
    private final StandInServer server;

    SettingEndpoints(StandInServer server) {
        this.server = server;
    }

    boolean serveFile(HttpExchange ex, String path) throws IOException {
        boolean page = path.startsWith("h5/");
        if (!page && !path.equals("download/app.apk")) return false;
        byte[] file = page ? ("<html><body><h3>" + path + "</h3></body></html>").getBytes(StandardCharsets.UTF_8) : APK;
        ex.getResponseHeaders().set("Content-Type", page ? "text/html; charset=utf-8" : "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, file.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(file);
        }
        return true;
    }

    /** The answer of a settings endpoint, or null for another path. */
    String answer(String path, String header) {
        switch (path) {
            case "PersonalCenter/GetData":
                return server.answer("mineCode", "{\"name\":\"" + server.setting("userName", "趣味用户") + "\",\"user_img\":\"\",\"aboutList\":"
                        + rows("设置", "关于我们", "撤回隐私协议授权", "注销账户", "清除缓存", "版本更新", "帮助中心")
                        + ",\"aboutList1\":" + rows("用户协议", "隐私政策") + ",\"aboutList2\":" + rows("清除缓存", "版本更新", "注销账号") + "}");
            case "Index/appUpdate":
                String version = server.setting("updateVersion", "1");
                return server.answer("updateCode", "{\"version\":" + version + ",\"versionname\":\"" + version + ".0\",\"message\":\"修复已知问题\""
                        + ",\"link\":\"" + server.baseUrl() + "download/app.apk\",\"apkMd5\":\"" + md5(APK)
                        + "\",\"is_force\":" + server.setting("updateForce", "0") + "}");
            case "Users/clearUser":
                Matcher m = UID.matcher(header == null ? "" : header);
                if (m.find() && !m.group(1).isEmpty()) clearedUsers.add(m.group(1));
                return "{\"code\":200,\"msg\":\"ok\",\"data\":null}";
            default:
                return null;
        }
    }

    /** Rows {text, url}: each links to a page of this server named by its position. */
    private String rows(String... names) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < names.length; i++) {
            sb.append(i == 0 ? "" : ",").append("{\"id\":").append(i).append(",\"text\":\"").append(names[i])
                    .append("\",\"icon\":\"\",\"url\":\"").append(server.baseUrl()).append("h5/row").append(i).append(".html\"}");
        }
        return sb.append("]").toString();
    }

    /** A small zip in the shape of an APK. */
    private static byte[] apk() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("stand-in".getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
