// Stand-in for ShareSDK's per-platform account record (sign-in service, not served for this app).
package cn.sharesdk.framework;

public class PlatformDb {

    private String userName;
    private String userGender;

    void set(String userName, String userGender) {
        this.userName = userName;
        this.userGender = userGender;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserGender() {
        return userGender;
    }
}
