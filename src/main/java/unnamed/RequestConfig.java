package unnamed;

/** What RequestSigner needs to sign and encrypt a request. */
public interface RequestConfig {
    String getSignKey();

    String getKeyParam();

    String getCipherParams();

    String getCipherMode();

    String getCipherPadding();

    String getKeySalt();
}
