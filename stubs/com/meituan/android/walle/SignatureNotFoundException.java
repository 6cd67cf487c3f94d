// Stand-in for Walle's (com.meituan.android.walle:payload_reader, not served) error for an APK without a signing block.
package com.meituan.android.walle;

public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
