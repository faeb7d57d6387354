/*
 * Describes one record as a flat set of strings and numbers plus a list of SeniorExecutivesBean
 * entries, each holding a name, duty and qualification. Several values appear in two forms side by
 * side: registration and founding times as a long and a Str string, proportion as int and
 * proportionStr, employees as numberOfEmployees int and nbOfEmployees string, and updateTime
 * beside updateTimeStr. Nothing in the class links these pairs, so setting one form leaves its
 * partner untouched, and whoever fills the object must set both if both are read. Fields and
 * accessors are interleaved in no fixed order, which has no effect in Java.
 */
package com.lf.ccdapp.model.sousuoxiangqing.bean;

import java.util.List;

public class SimuguanlirenBean {

    private String fullName;
    private String registrationNumber;
    private String organizationAgent;
    /**
     * registrationTime and foundingTime are longs that read as 0 when unset; no unit or conversion
     * is applied to them, and registrationTimeStr and foundingTimeStr are not derived from them.
     */
    private long registrationTime;
    private long foundingTime;
    private String registerAddress;
    private String officeAddress;
    /**
     * An int, so it holds no fractional part; proportionStr is stored separately and is not
     * computed from it or checked against it.
     */
    private int proportion;
    private String legalOpinionForm;
    private String proportionStr;
    private String memberType;

    /**
     * Returns registeredCapitalStr, a field declared further down; the class keeps registered
     * capital only in this string form.
     */
    public String getRegisteredCapitalStr() {
        return registeredCapitalStr;
    }

    public void setRegisteredCapitalStr(String registeredCapitalStr) {
        this.registeredCapitalStr = registeredCapitalStr;
    }

    public String getPaidCapitalStr() {
        return paidCapitalStr;
    }

    public void setPaidCapitalStr(String paidCapitalStr) {
        this.paidCapitalStr = paidCapitalStr;
    }

    private String nature;
    private String institutionType;
    /**
     * numberOfEmployees is an int, while nbOfEmployees further down is a String and fteCount
     * another int; all three are set independently and no getter cross-checks them.
     */
    private int numberOfEmployees;
    private String webSite;
    private String abnormal;
    private String otheHonesty;
    /**
     * updateTime is already a String and updateTimeStr is a second String beside it; neither
     * getter formats the other or falls back to it when null.
     */
    private String updateTime;
    private String updateTimeStr;
    private String registrationTimeStr;
    private String foundingTimeStr;

    /**
     * Returns an int, not a boolean, and reads as 0 when setIsMember was never called; memberType
     * is a separate String field with no link to it.
     */
    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    private int isMember;
    /**
     * beforeTemporalMethod and afterTemporalMethod are ints with no accessor logic; both read as 0
     * until set.
     */
    private int beforeTemporalMethod;
    private int afterTemporalMethod;
    /**
     * Null until setSeniorExecutives runs, and getSeniorExecutives returns the same list object,
     * so callers iterating it must check for null, and any change to the returned list alters this
     * bean.
     */
    private List<SeniorExecutivesBean> seniorExecutives;

    private String registeredCapitalStr;

    public String getNbOfEmployees() {
        return nbOfEmployees;
    }

    public void setNbOfEmployees(String nbOfEmployees) {
        this.nbOfEmployees = nbOfEmployees;
    }

    public int getFteCount() {
        return fteCount;
    }

    public void setFteCount(int fteCount) {
        this.fteCount = fteCount;
    }

    private String paidCapitalStr;
    private String nbOfEmployees;
    private int fteCount;

    public String getJoinTimeStr() {
        return joinTimeStr;
    }

    public void setJoinTimeStr(String joinTimeStr) {
        this.joinTimeStr = joinTimeStr;
    }

    /**
     * Declared right after its accessors; placement among the methods does not matter to Java.
     */
    private String joinTimeStr;
    public String getLegalOpinionForm() {
        return legalOpinionForm;
    }

    public void setLegalOpinionForm(String legalOpinionForm) {
        this.legalOpinionForm = legalOpinionForm;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Reads a field declared just after this accessor pair; like fteCount, it is an int that reads
     * as 0 when unset.
     */
    public int getFqcCount() {
        return fqcCount;
    }

    public void setFqcCount(int fqcCount) {
        this.fqcCount = fqcCount;
    }

    private int fqcCount;
    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getOrganizationAgent() {
        return organizationAgent;
    }

    public void setOrganizationAgent(String organizationAgent) {
        this.organizationAgent = organizationAgent;
    }

    public long getRegistrationTime() {
        return registrationTime;
    }

    public void setRegistrationTime(long registrationTime) {
        this.registrationTime = registrationTime;
    }

    public long getFoundingTime() {
        return foundingTime;
    }

    public void setFoundingTime(long foundingTime) {
        this.foundingTime = foundingTime;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public int getProportion() {
        return proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public String getProportionStr() {
        return proportionStr;
    }

    public void setProportionStr(String proportionStr) {
        this.proportionStr = proportionStr;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getInstitutionType() {
        return institutionType;
    }

    public void setInstitutionType(String institutionType) {
        this.institutionType = institutionType;
    }

    public int getNumberOfEmployees() {
        return numberOfEmployees;
    }

    public void setNumberOfEmployees(int numberOfEmployees) {
        this.numberOfEmployees = numberOfEmployees;
    }

    public String getWebSite() {
        return webSite;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public String getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(String abnormal) {
        this.abnormal = abnormal;
    }

    public String getOtheHonesty() {
        return otheHonesty;
    }

    public void setOtheHonesty(String otheHonesty) {
        this.otheHonesty = otheHonesty;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }

    public String getRegistrationTimeStr() {
        return registrationTimeStr;
    }

    public void setRegistrationTimeStr(String registrationTimeStr) {
        this.registrationTimeStr = registrationTimeStr;
    }

    public String getFoundingTimeStr() {
        return foundingTimeStr;
    }

    public void setFoundingTimeStr(String foundingTimeStr) {
        this.foundingTimeStr = foundingTimeStr;
    }

    public int getBeforeTemporalMethod() {
        return beforeTemporalMethod;
    }

    public void setBeforeTemporalMethod(int beforeTemporalMethod) {
        this.beforeTemporalMethod = beforeTemporalMethod;
    }

    public int getAfterTemporalMethod() {
        return afterTemporalMethod;
    }

    public void setAfterTemporalMethod(int afterTemporalMethod) {
        this.afterTemporalMethod = afterTemporalMethod;
    }

    public List<SeniorExecutivesBean> getSeniorExecutives() {
        return seniorExecutives;
    }

    public void setSeniorExecutives(List<SeniorExecutivesBean> seniorExecutives) {
        this.seniorExecutives = seniorExecutives;
    }

    /**
     * Static nested, so entries can be built without a SimuguanlirenBean instance; each entry
     * holds three independent strings, any of which may be null.
     */
    public static class SeniorExecutivesBean {

        private String name;
        private String duty;
        private String qualification;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public String getQualification() {
            return qualification;
        }

        public void setQualification(String qualification) {
            this.qualification = qualification;
        }
    }
}
