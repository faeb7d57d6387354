/*
 * Groups four text values (headerUrl, nickName, invite and tallyType) with plain getters and
 * setters and a toString that prints all four in order. Every field is a package-private String
 * that starts as null.
 */
package com.lf.ccdapp.model.jizhangben.bean.xintuotouzi;

public class InvitextBean {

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

    /**
     * Builds a brace-wrapped list of name='value' pairs; an unset field prints as 'null', so a
     * fresh instance gives {headerUrl='null', nickName='null', invite='null', tallyType='null'}.
     * Quotes inside values are not escaped.
     */
    @Override
    public String toString() {
        return "{" +
                "headerUrl='" + headerUrl + '\'' +
                ", nickName='" + nickName + '\'' +
                ", invite='" + invite + '\'' +
                ", tallyType='" + tallyType + '\'' +
                '}';
    }
}
