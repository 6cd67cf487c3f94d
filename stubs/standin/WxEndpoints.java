package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for WeChat's sign-in web API ({@code sns/oauth2/access_token}, {@code sns/userinfo}; the app finds it
 * through the setting {@code wx.api.base.url}) and for the app server's {@code Users/bindWx}. Any code WeChat
 * handed out is good once, except one starting with {@code bad}; the user is {@code 微信用户<code>}.
 */
class WxEndpoints {

    /** access_token to openid. */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    /** openid to the uid it is bound to. */
    private static final Map<String, String> BOUND = new ConcurrentHashMap<>();

    /** The answer for a WeChat or bind path, or null for another path. */
    static String answer(String path, Map<String, String> p) {
        switch (path) {
            case "sns/oauth2/access_token": {
                String code = p.getOrDefault("code", "");
                if (code.isEmpty() || code.startsWith("bad") || !"authorization_code".equals(p.get("grant_type"))) {
                    return "{\"errcode\":40029,\"errmsg\":\"invalid code\"}";
                }
                String token = "at_" + code + "_" + System.nanoTime();
                TOKENS.put(token, "o_" + code);
                return "{\"access_token\":\"" + token + "\",\"expires_in\":7200,\"refresh_token\":\"rt_" + code
                        + "\",\"openid\":\"o_" + code + "\",\"scope\":\"snsapi_userinfo\",\"unionid\":\"u_" + code + "\"}";
            }
            case "sns/userinfo": {
                String openid = TOKENS.get(p.getOrDefault("access_token", ""));
                if (openid == null || !openid.equals(p.get("openid"))) {
                    return "{\"errcode\":40001,\"errmsg\":\"invalid credential, access_token is invalid\"}";
                }
                String code = openid.substring(2);
                return "{\"openid\":\"" + openid + "\",\"nickname\":\"微信用户" + code + "\",\"sex\":0,\"headimgurl\":"
                        + "\"http://127.0.0.1/wx/" + code + ".png\",\"privilege\":[],\"unionid\":\"u_" + code + "\"}";
            }
            case "Users/bindWx": {
                String uid = p.getOrDefault("uid", "");
                String openid = p.getOrDefault("openid", "");
                if (uid.isEmpty()) return "{\"code\":11003,\"msg\":\"未登录\"}";
                if (openid.isEmpty()) return "{\"code\":400,\"msg\":\"微信信息有误\"}";
                String owner = BOUND.putIfAbsent(openid, uid);
                if (owner != null && !owner.equals(uid)) {
                    return "{\"code\":400,\"msg\":\"该微信已绑定其他账号\"}";
                }
                return "{\"code\":200,\"msg\":\"ok\",\"data\":{\"bind_wx\":true,\"openid\":\"" + openid + "\"}}";
            }
            default:
                return null;
        }
    }
}
