/*
 * Holds one editable investment record in which every field, including id, currencyType and
 * durationType, is a package-private String that starts as null. The getters and setters pass
 * values straight through with no parsing or checks, so numbers, dates and amounts keep whatever
 * text was set. XintuochanpinOneBean.WealthProductVOBean carries the same names with int id,
 * currencyType and durationType, so filling one from the other needs String.valueOf or
 * Integer.parseInt.
 */
package com.lf.ccdapp.model.jizhangben.bean.xintuotouzi;

public class xintuoAddBean {

    /**
     * A String id, so an unset record has null rather than 0; turning an int id of 15 into this
     * field gives "15".
     */
    String id;
    String productId;
    String bankCardNumber;
    String productName;
    /**
     * Stored as text although the matching field elsewhere is an int; Integer.parseInt("3") gives
     * 3, while parsing null or "" throws NumberFormatException.
     */
    String currencyType;
    String contractNo;
    /**
     * Amount kept verbatim as text, so "5000" and "5,000" are both accepted and differ as strings.
     */
    String purchaseMoney;
    String investmentDate;
    String dueTime;
    /**
     * Text like currencyType; a durationType of 1 copied in becomes "1", and no check ties it to
     * the duration value that follows.
     */
    String durationType;
    String duration;
    String expectedAnnualYield;
    String paymentBank;
    String financialManagerName;
    String contactNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public String getDueTime() {
        return dueTime;
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDurationType() {
        return durationType;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }

    public String getExpectedAnnualYield() {
        return expectedAnnualYield;
    }

    public void setExpectedAnnualYield(String expectedAnnualYield) {
        this.expectedAnnualYield = expectedAnnualYield;
    }

    public String getFinancialManagerName() {
        return financialManagerName;
    }

    public void setFinancialManagerName(String financialManagerName) {
        this.financialManagerName = financialManagerName;
    }

    public String getInvestmentDate() {
        return investmentDate;
    }

    public void setInvestmentDate(String investmentDate) {
        this.investmentDate = investmentDate;
    }

    public String getPaymentBank() {
        return paymentBank;
    }

    public void setPaymentBank(String paymentBank) {
        this.paymentBank = paymentBank;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPurchaseMoney() {
        return purchaseMoney;
    }

    public void setPurchaseMoney(String purchaseMoney) {
        this.purchaseMoney = purchaseMoney;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }
}
