package unnamed;

/**
 * Built-in TopOn app id and key, used until the ad-id config brings its own.
 */
final class AdDefaults {
    static final String TOPON_APP_ID = "a1flufnogg0001";
    static final String TOPON_APP_KEY = "b1flufnogg0001topon";

    private AdDefaults() {}
}
