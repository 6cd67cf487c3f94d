package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own server, which is not here: a plain HTTP server on 127.0.0.1 that
 * answers each endpoint the app calls, in the shape the app parses, from what the request carries
 * and from its own settings. The app finds it through {@code com.garrilix.common.ServerConfig}
 * (system property {@code server.base.url}).
 *
 * Settings (system properties {@code standin.<name>}, or {@link #set}): {@code passTrial}
 * (true/false, default false) is the answer of {@code Index/appIsOverReview}. {@code Index/appConfig} answers
 * {@code toolSwitch} (0), {@code adSwitch} (1), {@code is_show_real} (0), {@code is_show_prevent_addiction} (0),
 * {@code game_web_url} (default its own {@code game/game_h5/index.html}), {@code game_zip_url} (default its own
 * {@code game/game_h5.zip}; "" for none), {@code game_zip_ver} (1), {@code tip} (for a minor past the limit), {@code uid} (10001, for callers without one),
 * and each further field the app reads, from the setting of its name (see {@link #configFields}); {@code Index/adIdConfig} answers
 * {@code topon_app_id}, {@code topon_app_key}. {@code configCode}/{@code adIdCode} (with {@code configCodeMsg}/{@code adIdCodeMsg})
 * make them answer that error code instead, e.g. 11003, 11005, 11006, 11007. {@code Users/advert} (ad reports)
 * is recorded, see {@link #adReports}. {@code Index/realNameAuth},
 * {@code Index/preventAddictionReport} and {@code Index/preventAddictionLimit} (names of this stand-in: the code names
 * none) answer from the ID card and the time reported per user; settings {@code addictionLimit}, {@code minorTip}.
 * The game's endpoints: {@link GameEndpoints}; WeChat's sign-in API and the bind: {@link WxEndpoints}.
 * The settings' endpoints: {@link SettingEndpoints}.
 */
public class StandInServer {

    private final HttpServer server;
    private final Map<String, String> settings = new ConcurrentHashMap<>();
    private final List<Map<String, String>> adReports = new ArrayList<>();
    /** Per uid: the real-name answer (adult or not) and the reported seconds of use. */
    private final Map<String, Boolean> adults = new ConcurrentHashMap<>();
    private final Map<String, Integer> usage = new ConcurrentHashMap<>();
    private final SettingEndpoints settingEndpoints = new SettingEndpoints(this);

    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server and points the app at it; port 0 takes a free port. */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.server.start();
        System.setProperty("server.base.url", s.baseUrl());
        System.setProperty("wx.api.base.url", s.baseUrl());
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void set(String name, String value) {
        settings.put(name, value);
    }

    /** The form fields of each ad report ({@code Users/advert}) received so far. */
    public List<Map<String, String>> adReports() {
        synchronized (adReports) {
            return new ArrayList<>(adReports);
        }
    }

    String setting(String name, String fallback) {
        String v = settings.get(name);
        return v != null ? v : System.getProperty("standin." + name, fallback);
    }

    /** The Alipay auth code the user's bind ({@code AliPay/userAuth}) sent, or null. */
    public String alipayAuthCode(String uid) {
        return WithdrawEndpoints.ALIPAY.get(uid);
    }

    /** The uids deleted through {@code Users/clearUser}. */
    public java.util.Set<String> clearedUsers() {
        return settingEndpoints.clearedUsers;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (settingEndpoints.serveFile(ex, path)) {
            return;
        }
        Map<String, String> params = query(ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody()) {
            params.putAll(query(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
        if (GameEndpoints.serveFile(ex, path)) {
            return;
        }
        String body = GameEndpoints.answer(path, params);
        if (body == null) body = WithdrawEndpoints.answer(path, params, this);
        if (body == null) body = WxEndpoints.answer(path, params);
        if (body == null) body = settingEndpoints.answer(path, ex.getRequestHeaders().getFirst("HEADER"));
        int status = 200;
        switch (body == null ? path : "") {
            case "":
                break;
            case "Index/appIsOverReview":
                body = "{\"code\":200,\"msg\":\"ok\",\"data\":" + Boolean.parseBoolean(setting("passTrial", "false")) + "}";
                break;
            case "Index/appConfig": {
                String user = uid(params.get("uid"));
                // 11003 (signed out) goes only to a request that carries a uid: once signed out, the app asks without one.
                boolean signedOut = "11003".equals(setting("configCode", "")) && params.getOrDefault("uid", "").isEmpty();
                body = answer(signedOut ? "signedOutCode" : "configCode", "{\"toolSwitch\":" + setting("toolSwitch", "0")
                        + ",\"adSwitch\":" + setting("adSwitch", "1")
                        + ",\"is_show_real\":" + (adults.containsKey(user) ? "2" : setting("is_show_real", "0"))
                        + ",\"is_adult\":" + Boolean.TRUE.equals(adults.get(user))
                        + ",\"is_show_prevent_addiction\":" + setting("is_show_prevent_addiction", "0")
                        + ",\"game_web_url\":\"" + setting("game_web_url", baseUrl() + GameEndpoints.INDEX) + "\""
                        + ",\"game_zip_url\":\"" + setting("game_zip_url", baseUrl() + GameEndpoints.ZIP) + "\""
                        + ",\"game_zip_ver\":\"" + setting("game_zip_ver", "1") + "\""
                        + fields(configFields())
                        + ",\"tip\":" + (overLimit(user) ? tip(setting("tip", "今日游戏时长已达上限")) : "null")
                        + ",\"userData\":{\"uid\":\"" + user + "\",\"isNew\":"
                        + (params.getOrDefault("uid", "").isEmpty() ? 1 : 0) + fields(USER_FIELDS) + "}}");
                break;
            }
            case "Index/adIdConfig":
                body = answer("adIdCode", "{\"topon_app_id\":\"" + setting("topon_app_id", "a_standin") + "\",\"topon_app_key\":\""
                        + setting("topon_app_key", "k_standin") + "\",\"aid_list\":{\"reward_id\":\"b_reward\",\"five_s_reward_id\":\"b_reward5\","
                        + "\"feed_id\":\"b_feed\",\"feedSmall_id\":\"b_feed_small\",\"splash_id\":\"b_splash\",\"cqp_id\":\"b_cqp\"}}");
                break;
            case "Users/advert":
                synchronized (adReports) {
                    adReports.add(params);
                }
                body = "{\"code\":200,\"msg\":\"ok\",\"data\":{}}";
                break;
            case "Index/realNameAuth": {
                // Empty fields and an unreadable ID card fail; else adult (18+ today) from the card's birth date.
                Boolean adult = adult(params.getOrDefault("id_card", ""));
                if (params.getOrDefault("real_name", "").isEmpty() || adult == null) {
                    body = "{\"code\":400,\"msg\":\"请填写正确的姓名和证件号\"}";
                    break;
                }
                adults.put(uid(params.get("uid")), adult);
                body = answer("realNameCode", "{\"is_adult\":" + adult + ",\"tip\":"
                        + (adult ? "null" : tip(setting("minorTip", "您是未成年人，游戏时长受防沉迷限制"))) + "}");
                break;
            }
            case "Index/preventAddictionReport":
            case "Index/preventAddictionLimit": {
                // Keeps the reported seconds per user; a minor past the limit gets the tip.
                String user = uid(params.get("uid"));
                int used = usage.merge(user, Integer.parseInt(params.getOrDefault("time", "0")), Integer::sum);
                body = answer("addictionCode", "{\"used\":" + used + ",\"tip\":" + (overLimit(user) ? tip(setting("tip", "今日游戏时长已达上限")) : "null") + "}");
                break;
            }
            default:
                status = 404;
                body = "{\"code\":404,\"msg\":\"no such endpoint: " + path + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The further fields of {@code Index/appConfig}: name and default as JSON (ads on; a plain record number). */
    private String[][] configFields() {
        return new String[][]{{"adXxlSwitch", "1"}, {"adCqpSwitch", "1"}, {"rewardGoldAdSwitch", "1"}, {"storeKpSwitch", "true"},
                {"xxlKpSwitch", "true"}, {"dialog_bottom_ad_switch", "true"}, {"videoTextTipsSwitch", "1"}, {"adHeGui", "0"},
                {"ad_switch_list", "{}"}, {"ad_refresh_time", "30"}, {"app_cp_cd_time", "60"}, {"splashScreenPicUrl", "\"\""},
                {"yiDunOneClickBusinessId", "\"standin-business\""}, {"app_record_number", "\"京ICP备00000000号-1\""},
                {"withdraw_ad_transition_time", "\"1\""}, {"reward_ad_transition_time", "\"1\""},
                {"yzsm", "\"为了您的资金安全，提现前需完成验证\""}, {"conceal_url", "\"" + baseUrl() + "h5/privacy.html\""},
                {"protocol_url", "\"" + baseUrl() + "h5/protocol.html\""}, {"wx_share_out_link", "\"" + baseUrl() + "h5/share.html\""},
                {"task_ad_type", "\"0\""}, {"is_show_wechat_sign_in", "false"}, {"nuser_red_is_jili", "1"}, {"nuser_red_atuo_time", "3"},
                {"nhtyujm", "false"}, {"poiuythm", "\"\""}, {"zxcvbgrew", "\"\""}, {"mnbvhuiop", "\"\""}};
    }

    /** The further fields of the config's {@code userData}, likewise. */
    private static final String[][] USER_FIELDS = {{"old", "false"}, {"gold", "\"0\""}, {"wxOpenId", "\"\""},
            {"uname", "\"趣味用户\""}, {"pic", "\"\""}, {"bind_wx", "false"}, {"nuser_red_money", "\"0.3\""}, {"nuserRedSwitch", "1"}};

    /** ,"name":value for each field: the setting of that name (quoted where the default is a string), else the default. */
    private String fields(String[][] table) {
        StringBuilder json = new StringBuilder();
        for (String[] f : table) {
            String v = setting(f[0], null);
            json.append(",\"").append(f[0]).append("\":").append(v == null ? f[1] : f[1].startsWith("\"") ? "\"" + v + "\"" : v);
        }
        return json.toString();
    }

    /** {code:200, data} unless the setting codeName holds an error code (11003 token, 11005 deleted, 11006/11007 blocked). */
    String answer(String codeName, String data) {
        String code = setting(codeName, "200");
        return "200".equals(code) ? "{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}"
                : "{\"code\":" + code + ",\"msg\":\"" + setting(codeName + "Msg", "") + "\"}";
    }

    /** A minor (by the real-name answer) whose reported time reached the setting addictionLimit (seconds). */
    private boolean overLimit(String user) {
        return Boolean.FALSE.equals(adults.get(user)) && usage.getOrDefault(user, 0) >= Integer.parseInt(setting("addictionLimit", "5400"));
    }

    private static String tip(String content) {
        return "{\"title\":\"健康游戏提示\",\"content\":\"" + content + "\"}";
    }

    /** Whether an 18-digit ID card's holder is 18 or older today; null when the card does not read. */
    static Boolean adult(String idCard) {
        try {
            LocalDate birth = LocalDate.parse(idCard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            return idCard.length() == 18 ? !birth.plusYears(18).isAfter(LocalDate.now()) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The caller's uid, or a new one (setting uid) for a caller without one. */
    private String uid(String given) {
        return given == null || given.isEmpty() ? setting("uid", "10001") : given;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Runs the server alone: {@code java standin.StandInServer [port]}. */
    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("stand-in server at " + s.baseUrl());
    }
}
