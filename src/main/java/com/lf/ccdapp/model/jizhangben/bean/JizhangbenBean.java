/*
 * Holds the parsed reply for an asset summary: a status code, a message and a data part with the
 * total, per-category principals and currency totals. Every amount is stored as a string, and
 * nothing here computes or checks one value against another. Fields left unset stay null, or 0 for
 * the code.
 */
package com.lf.ccdapp.model.jizhangben.bean;

public class JizhangbenBean {

    /**
     * Defaults to 0 when never set.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so callers must check it before reading any amount.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored as given; this class does not derive it from the category principals, so a total
         * that disagrees with their sum is not detected.
         */
        private String totalMoney;
        /**
         * Each category principal is an independent string, possibly null, and must be parsed
         * before any arithmetic.
         */
        private String affianceInvestmentPrincipal;
        private String fundInvestmentPrincipal;
        private String wealthInvestmentPrincipal;
        private String insuranceInvestmentPrincipal;
        private String immovablesInvestmentPrincipal;
        private String goldExchangeInvestmentPrincipal;
        /**
         * A nested usd/cny pair that is distinct from the assetsCNY and assetsUSD fields below.
         */
        private OverseasAssetsBean overseasAssets;
        /**
         * Top-level currency totals, set and read separately from the nested overseas pair; no
         * code here links the two.
         */
        private String assetsCNY;
        private String assetsUSD;

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getAssetsCNY() {
            return assetsCNY;
        }

        public void setAssetsCNY(String assetsCNY) {
            this.assetsCNY = assetsCNY;
        }

        public String getAssetsUSD() {
            return assetsUSD;
        }

        public void setAssetsUSD(String assetsUSD) {
            this.assetsUSD = assetsUSD;
        }

        public String getFundInvestmentPrincipal() {
            return fundInvestmentPrincipal;
        }

        public void setFundInvestmentPrincipal(String fundInvestmentPrincipal) {
            this.fundInvestmentPrincipal = fundInvestmentPrincipal;
        }

        public String getWealthInvestmentPrincipal() {
            return wealthInvestmentPrincipal;
        }

        public void setWealthInvestmentPrincipal(String wealthInvestmentPrincipal) {
            this.wealthInvestmentPrincipal = wealthInvestmentPrincipal;
        }

        public String getAffianceInvestmentPrincipal() {
            return affianceInvestmentPrincipal;
        }

        public void setAffianceInvestmentPrincipal(String affianceInvestmentPrincipal) {
            this.affianceInvestmentPrincipal = affianceInvestmentPrincipal;
        }

        public String getInsuranceInvestmentPrincipal() {
            return insuranceInvestmentPrincipal;
        }

        public void setInsuranceInvestmentPrincipal(String insuranceInvestmentPrincipal) {
            this.insuranceInvestmentPrincipal = insuranceInvestmentPrincipal;
        }

        public String getImmovablesInvestmentPrincipal() {
            return immovablesInvestmentPrincipal;
        }

        public void setImmovablesInvestmentPrincipal(String immovablesInvestmentPrincipal) {
            this.immovablesInvestmentPrincipal = immovablesInvestmentPrincipal;
        }

        public String getGoldExchangeInvestmentPrincipal() {
            return goldExchangeInvestmentPrincipal;
        }

        public void setGoldExchangeInvestmentPrincipal(String goldExchangeInvestmentPrincipal) {
            this.goldExchangeInvestmentPrincipal = goldExchangeInvestmentPrincipal;
        }

        public OverseasAssetsBean getOverseasAssets() {
            return overseasAssets;
        }

        public void setOverseasAssets(OverseasAssetsBean overseasAssets) {
            this.overseasAssets = overseasAssets;
        }

        /**
         * Static, so it can be created without an outer instance; both amounts are strings that
         * stay null until set.
         */
        public static class OverseasAssetsBean {

            private String usd;
            private String cny;

            public String getUsd() {
                return usd;
            }

            public void setUsd(String usd) {
                this.usd = usd;
            }

            public String getCny() {
                return cny;
            }

            public void setCny(String cny) {
                this.cny = cny;
            }
        }
    }
}
