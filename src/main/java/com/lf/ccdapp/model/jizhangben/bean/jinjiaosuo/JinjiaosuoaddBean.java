/*
 * Holds one editable product record as plain mutable fields behind matching getters and setters,
 * with no logic or validation in between. All fields are package-private, so code in the same
 * package can read or write them directly without going through the accessors. Most values are
 * Strings, including amounts, dates and yields, so any parsing or formatting happens outside this
 * class. The id, durationType and productType fields use boxed types and start as null rather than
 * zero.
 */
package com.lf.ccdapp.model.jizhangben.bean.jinjiaosuo;

public class JinjiaosuoaddBean {

    /**
     * Long rather than long, so an instance that never had setId called reports null, which lets
     * callers tell "no id yet" apart from an id of 0.
     */
    Long id;
    String bankCardNumber;
    String contractNumber;
    String customizeProductType;
    /**
     * Both date-like fields are plain Strings stored exactly as given; no format is checked, so
     * "2020-1-5" and "05/01/2020" are equally accepted.
     */
    String dueTime;
    String duration;
    /**
     * Boxed Integer, so this stays null until set; assigning getDurationType() to an int while it
     * is null throws NullPointerException during unboxing.
     */
    Integer durationType;
    String expectedAnnualYield;
    String filingAgency;
    String financialManagerName;
    String contactNumber;
    String investmentDate;
    String issuer;
    String paymentBank;
    String productCode;
    String productName;
    /**
     * Same boxing rule as durationType: productType is null until set, whereas the matching field
     * in jinjiaosuochanpinOneBean.WealthProductVOBean is a primitive int that starts at 0.
     */
    Integer productType;
    /**
     * The amount is a String and is kept verbatim; "10000.50" and "1,0000" are both stored
     * unchanged, so arithmetic needs an explicit parse by the caller.
     */
    String purchaseMoney;
    String trustee;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public String getCustomizeProductType() {
        return customizeProductType;
    }

    public void setCustomizeProductType(String customizeProductType) {
        this.customizeProductType = customizeProductType;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getTrustee() {
        return trustee;
    }

    public void setTrustee(String trustee) {
        this.trustee = trustee;
    }

    public String getFilingAgency() {
        return filingAgency;
    }

    public void setFilingAgency(String filingAgency) {
        this.filingAgency = filingAgency;
    }

    public String getPurchaseMoney() {
        return purchaseMoney;
    }

    public void setPurchaseMoney(String purchaseMoney) {
        this.purchaseMoney = purchaseMoney;
    }

    public Integer getDurationType() {
        return durationType;
    }

    public void setDurationType(Integer durationType) {
        this.durationType = durationType;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getInvestmentDate() {
        return investmentDate;
    }

    public void setInvestmentDate(String investmentDate) {
        this.investmentDate = investmentDate;
    }

    public String getDueTime() {
        return dueTime;
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }

    public String getExpectedAnnualYield() {
        return expectedAnnualYield;
    }

    public void setExpectedAnnualYield(String expectedAnnualYield) {
        this.expectedAnnualYield = expectedAnnualYield;
    }

    public String getPaymentBank() {
        return paymentBank;
    }

    public void setPaymentBank(String paymentBank) {
        this.paymentBank = paymentBank;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getFinancialManagerName() {
        return financialManagerName;
    }

    public void setFinancialManagerName(String financialManagerName) {
        this.financialManagerName = financialManagerName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }
}
