/*
 * Answers each path with a JSON string, wrapped as code, msg and data by ok, or as code and msg
 * only by error, and returns null for any other path. State is held in static maps that every call
 * shares. Withdraw amounts are worked in cents: money 3.456 rounds to 346 cents and is shown as
 * 3.46. These cents are taken from slot 0 of the GameEndpoints user array, under that array's
 * lock. Each record is put first in its list, so page 1 shows the newest ten.
 */
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The withdrawal endpoints of the stand-in server: YiDun checks ({@code Yidun/verify} passes a token the captcha stand-in
 * made, {@code Yidun/oneclick}, {@code Yidun/errRecord} ends the captcha after {@code captchaMaxErrors} failures), the
 * withdrawal ({@code v2/Withdraw}, {@code Users/withdraw}: prepay 1 only checks, otherwise the money leaves the game
 * balance kept by GameEndpoints and is recorded; at least {@code bigAmount} yuan is a big one), the records
 * ({@code Withdraw/getList}, 10 a page), and the SMS check ({@code Users/sendSmsCode} logs and answers the code, setting
 * {@code smsCode} or a random one; {@code Users/phoneAuth} compares it), the Alipay bind ({@code AliPay/userAuth} keeps the
 * auth code; an Alipay payout needs it).
 */
class WithdrawEndpoints {

    private static final Map<String, List<String>> RECORDS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> CAPTCHA_ERRORS = new ConcurrentHashMap<>();
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();
    static final Map<String, String> ALIPAY = new ConcurrentHashMap<>();

    static String answer(String path, Map<String, String> p, StandInServer server) {
        String uid = p.getOrDefault("uid", "");
        switch (path) {
            case "Yidun/verify":
                return ok("{\"result\":" + p.getOrDefault("validate", "").startsWith("standin-validate-") + "}");
            case "Yidun/oneclick":
                return p.getOrDefault("token", "").isEmpty() ? error(400, "认证失败") : ok("{\"result\":true}");
            case "Yidun/errRecord": {
                int n = CAPTCHA_ERRORS.merge(uid, 1, Integer::sum);
                boolean out = n >= Integer.parseInt(server.setting("captchaMaxErrors", "3"));
                return ok("{\"captcha_verify_out\":" + out + ",\"captcha_verify_out_text\":\"" + (out ? "验证次数过多，请明天再试" : "") + "\"}");
            }
            case "Withdraw/detxsmRead":
                return ok("{\"read\":true}");
            case "v2/Withdraw":
            case "Users/withdraw":
                return withdraw(uid, p, server);
            case "Withdraw/getList": {
                List<String> all = RECORDS.getOrDefault(uid, new ArrayList<>());
                int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                List<String> part;
                synchronized (all) {
                    part = all.subList(Math.min(all.size(), (page - 1) * 10), Math.min(all.size(), page * 10));
                    return ok("{\"uid\":\"" + uid + "\",\"uname\":\"用户" + uid + "\",\"list\":[" + String.join(",", part) + "]}");
                }
            }
            case "Users/sendSmsCode": {
                String mobile = p.getOrDefault("mobile", "");
                if (!mobile.matches("\\d{11}")) return error(400, "手机号有误");
                String code = server.setting("smsCode", String.format(Locale.ROOT, "%06d", (int) (Math.random() * 1e6)));
                SMS_CODES.put(mobile, code);
                System.out.println("standin: SMS code for " + mobile + " is " + code);
                return ok("{\"sent\":true,\"code\":\"" + code + "\"}");
            }
            case "Users/phoneAuth": {
                String code = SMS_CODES.get(p.getOrDefault("mobile", ""));
                if (code == null || !code.equals(p.get("sms_code"))) return error(400, "验证码错误");
                SMS_CODES.remove(p.get("mobile"));
                return ok("{\"mobile\":\"" + p.get("mobile") + "\"}");
            }
            case "AliPay/userAuth":
                if (uid.isEmpty() || p.getOrDefault("auth_code", "").isEmpty()) return error(400, "授权失败");
                ALIPAY.put(uid, p.get("auth_code"));
                return ok("{}");
            default:
                return null;
        }
    }

    private static String withdraw(String uid, Map<String, String> p, StandInServer server) {
        if (uid.isEmpty()) return error(11003, "未登录");
        int cents;
        try {
            cents = (int) Math.round(Double.parseDouble(p.getOrDefault("money", "")) * 100);
        } catch (NumberFormatException e) {
            return error(400, "金额有误");
        }
        if (cents <= 0) return error(400, "金额有误");
        if ("2".equals(p.get("pay_type")) && !ALIPAY.containsKey(uid)) return error(400, "请先绑定支付宝");
        int[] u = GameEndpoints.USERS.computeIfAbsent(uid, k -> new int[3]);
        String money = String.format(Locale.ROOT, "%.2f", cents / 100.0);
        synchronized (u) {
            if (u[0] < cents) return error(400, "余额不足");
            if ("1".equals(p.get("prepay"))) return ok("{\"money\":\"" + money + "\",\"prepay\":1}");
            u[0] -= cents;
        }
        boolean big = cents >= Double.parseDouble(server.setting("bigAmount", "50")) * 100;
        String record = "{\"create_time\":\"" + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date())
                + "\",\"money\":\"" + money + "\",\"pay_type\":" + p.getOrDefault("pay_type", "1") + ",\"pay_status\":1,\"status\":\"已到账\""
                + ",\"remark\":\"\",\"withdraw_scene\":\"" + p.getOrDefault("type", "") + "\"}";
        List<String> list = RECORDS.computeIfAbsent(uid, k -> new ArrayList<>());
        synchronized (list) {
            list.add(0, record);
        }
        return ok("{\"money\":\"" + money + "\",\"is_big\":" + big + ",\"big_success_desc\":\"大额tx;已提交\",\"big_success_btn\":\"联系客服\""
                + ",\"detx_btn_text\":\"我知道了\",\"waiter_url\":\"" + server.baseUrl() + "kefu\",\"limit_rule_id\":\"0\",\"withdraw_tips4\":\"\"}");
    }

    private static String ok(String data) {
        return "{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}";
    }

    private static String error(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":\"" + msg + "\"}";
    }
}
