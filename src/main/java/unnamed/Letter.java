/*
 * Immutable pair of an envelope string and a body string. parseBody reads the body as a JSON
 * object and returns null when the body is null or empty, or when parsing fails; in the failing
 * case it first passes the exception to com.alipay.sdk.m.u.e.a.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {
    public final String envelope;
    public final String body;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", this.envelope, this.body);
    }

    public String getBody() {
        return this.body;
    }

    public JSONObject parseBody() {
        if (TextUtils.isEmpty(this.body)) {
            return null;
        }
        try {
            return new JSONObject(this.body);
        } catch (Exception e) {
            com.alipay.sdk.m.u.e.a(e);
            return null;
        }
    }

    public String getEnvelope() {
        return this.envelope;
    }
}
