package unnamed;

/** The signed-in user, as the server's app config names it; kept in PreferenceStore. */
public class UserManager {

    private static final String KEY_UID = "KEY_UID";
    private static final String KEY_PHONE = "KEY_PHONE";
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public String getUid() {
        return PreferenceStore.getString(KEY_UID, "");
    }

    /** The user's identity at the app server, which is the uid it handed out. */
    public String getToken() {
        return getUid();
    }

    public void setUid(String uid) {
        PreferenceStore.putString(KEY_UID, uid);
    }

    /** The phone number the user verified (SMS check); empty before. */
    public String getPhone() {
        return PreferenceStore.getString(KEY_PHONE, "");
    }

    public void setPhone(String phone) {
        PreferenceStore.putString(KEY_PHONE, phone);
    }

    /** Forgets the user; the next config request comes without a uid and gets a new one. */
    public void logout() {
        PreferenceStore.putString(KEY_UID, "");
    }
}
