package com.garrilix.common.bean;

/**
 * The server's update info: the newest version code and name, its notes, the APK link and MD5, and
 * whether the update is forced (is_force 1).
 */
public class UpdateInfoBean {

    private int version;
    private String versionname;
    private String message;
    private String link;
    private String apkMd5;
    private int is_force;

    public int getVersion() { return version; }
    public String getVersionname() { return versionname; }
    public String getMessage() { return message; }
    public String getLink() { return link; }
    public String getApkMd5() { return apkMd5; }
    public int getIs_force() { return is_force; }
}
