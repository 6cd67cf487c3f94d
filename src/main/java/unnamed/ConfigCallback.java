package unnamed;

/** Result of a config request (app config, ad ids). */
public interface ConfigCallback {
    void onSuccess(int code, String msg);

    void onFail(int code, String msg);
}
