/*
 * Holds four string values, each settable and readable, with a toString that prints all four.
 */
package com.lf.ccdapp.model.jizhangben.bean.guoneibaoxian;

public class InvitegnbxBean {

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
        // field prints as 'null' inside the quotes because string concatenation turns null into
        // "null", and quote characters inside values are not escaped.
        return "{" +
                "headerUrl='" + headerUrl + '\'' +
                ", nickName='" + nickName + '\'' +
                ", invite='" + invite + '\'' +
                ", tallyType='" + tallyType + '\'' +
                '}';
    }
}
