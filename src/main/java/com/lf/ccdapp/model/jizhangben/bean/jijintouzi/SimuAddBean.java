/*
 * Flat holder for one record's input values, with no code or message wrapper, read and written
 * only through getters and setters. Its fifteen field names all appear in
 * simuchanpinOneBean.WealthProductVOBean. However, id is a String here and an int there, so
 * copying between the two classes needs a conversion for id and a plain get/set pair for each of
 * the other fields. Nothing is validated: empty strings, nulls and any int codes are kept as
 * given.
 */
package com.lf.ccdapp.model.jizhangben.bean.jijintouzi;

public class SimuAddBean {

    /**
     * A String, unlike the int id in WealthProductVOBean; an empty or null id is stored as it is.
     */
    private String id;
    private String productId;//产品ID
    private String productName	;//产品名称
    private String contractNo	;//合同号
    /**
     * An int, so an unset currency reads as 0.
     */
    private int currencyType	;//币种
    /**
     * Kept as text, so callers must parse it before doing any arithmetic.
     */
    private String purchaseMoney	;//购买金额
    private String investmentDate	;//投资日期
    private String dueTime	;//到期日期
    /**
     * Defaults to 0 when unset. This field and the text in duration are separate, and nothing
     * keeps them consistent with each other.
     */
    private int durationType;;//期限类型
    private String duration;//持有期限文字描述
    private String expectedAnnualYield	;//预期年化收益率
    private String paymentBank	;//支付银行
    private String bankCardNumber	;//银行卡号
    private String financialManagerName	;//理财经理
    private String contactNumber	;//理财经理联系方式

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

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public String getPurchaseMoney() {
        return purchaseMoney;
    }

    public void setPurchaseMoney(String purchaseMoney) {
        this.purchaseMoney = purchaseMoney;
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

    public int getDurationType() {
        return durationType;
    }

    public void setDurationType(int durationType) {
        this.durationType = durationType;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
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
