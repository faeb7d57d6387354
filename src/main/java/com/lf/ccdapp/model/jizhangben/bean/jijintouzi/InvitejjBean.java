/*
 * Carries four string values and formats them with toString. The fields have no access modifier,
 * so classes in the same package can read or write them directly without going through the
 * setters.
 */
package com.lf.ccdapp.model.jizhangben.bean.jijintouzi;

public class InvitejjBean {
    String headerUrl;
    String nickName;
    String invite;
    String tallyType;

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public String getTallyType() {
        return tallyType;
    }

    public void setTallyType(String tallyType) {
        this.tallyType = tallyType;
    }

    @Override
    public String toString() {
        // Builds text such as {headerUrl='a', nickName='b', invite='c', tallyType='d'}. A null
        // field appears as the word null inside the quotes.
        return "{" +
                "headerUrl='" + headerUrl + '\'' +
                ", nickName='" + nickName + '\'' +
                ", invite='" + invite + '\'' +
                ", tallyType='" + tallyType + '\'' +
                '}';
    }
}
