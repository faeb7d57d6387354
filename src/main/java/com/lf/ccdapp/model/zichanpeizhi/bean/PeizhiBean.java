/*
 * Holds a status code, a message and a nested data block of named numeric totals and rates,
 * exposed only through getters and setters. PeizhiBean wraps DataBean, and DataBean holds three
 * string fields plus two groups of figures: TotalBean and NetAssetTotalBean. None of the classes
 * has a constructor, validation or computed value, so every getter returns exactly what was last
 * stored. Until a setter runs, each double reads 0.0 and each String or nested object reads null.
 */
package com.lf.ccdapp.model.zichanpeizhi.bean;

/**
 * Callers reach the figures through getData, then getTotal or getNetAssetTotal, so each step can
 * return null if it was never set and should be checked before chaining.
 */
public class PeizhiBean {
    /**
     * Stored as a plain int with no meaning fixed here; it is 0 until setCode runs.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so getData can return null.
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

    /**
     * Holds two nested figure groups and three strings, with no link enforced between them.
     */
    public static class DataBean {
        /**
         * Null unless setTotal was called, in which case reading any rate or total through it
         * fails.
         */
        private TotalBean total;
        /**
         * Stored as text rather than as a number, so callers must parse or compare it as a string.
         */
        private String insuranceLevel;
        private String dangerLevel;
        private String dangerText;
        /**
         * The field is named netAssetTotal, and so is a double inside NetAssetTotalBean;
         * getNetAssetTotal here returns the nested object, not that number.
         */
        private NetAssetTotalBean netAssetTotal;

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public String getInsuranceLevel() {
            return insuranceLevel;
        }

        public void setInsuranceLevel(String insuranceLevel) {
            this.insuranceLevel = insuranceLevel;
        }

        public String getDangerLevel() {
            return dangerLevel;
        }

        public void setDangerLevel(String dangerLevel) {
            this.dangerLevel = dangerLevel;
        }

        public String getDangerText() {
            return dangerText;
        }

        public void setDangerText(String dangerText) {
            this.dangerText = dangerText;
        }

        public NetAssetTotalBean getNetAssetTotal() {
            return netAssetTotal;
        }

        public void setNetAssetTotal(NetAssetTotalBean netAssetTotal) {
            this.netAssetTotal = netAssetTotal;
        }

        /**
         * Every member is a double, so an unset figure cannot be told apart from a real zero.
         */
        public static class TotalBean {
            /**
             * The getter and setter keep this exact spelling, so anything that matches by property
             * name must use it as is.
             */
            private double immovacleTotal;
            private double propertyTotal;
            private double affianceTotal;
            private double insuranceTotal;
            /**
             * A separate figure from insuranceTotal; neither is derived from the other here.
             */
            private double insuranceTotalHK;
            private double fundTotal;
            private double insuranceRate;
            private double immovacleRate;
            private double affianceRate;
            private double fundRate;
            /**
             * Stored independently; no method here sums the other totals into it.
             */
            private double wealthTotal;
            private double wealthRate;
            private double hkRate;
            private double goldTotal;
            private double goldRate;

            /**
             * Accessors are listed in a different order from the fields, so search by name rather
             * than by position.
             */
            public double getGoldRate() {
                return goldRate;
            }

            public void setGoldRate(double goldRate) {
                this.goldRate = goldRate;
            }

            public double getGoldTotal() {
                return goldTotal;
            }

            public void setGoldTotal(double goldTotal) {
                this.goldTotal = goldTotal;
            }

            public double getImmovacleTotal() {
                return immovacleTotal;
            }

            public void setImmovacleTotal(double immovacleTotal) {
                this.immovacleTotal = immovacleTotal;
            }

            public double getHkRate() {
                return hkRate;
            }

            public void setHkRate(double hkRate) {
                this.hkRate = hkRate;
            }

            public double getWealthTotal() {
                return wealthTotal;
            }

            public void setWealthTotal(double wealthTotal) {
                this.wealthTotal = wealthTotal;
            }

            public double getInsuranceRate() {
                return insuranceRate;
            }

            public void setInsuranceRate(double insuranceRate) {
                this.insuranceRate = insuranceRate;
            }

            public double getWealthRate() {
                return wealthRate;
            }

            public void setWealthRate(double wealthRate) {
                this.wealthRate = wealthRate;
            }

            public double getFundRate() {
                return fundRate;
            }

            public void setFundRate(double fundRate) {
                this.fundRate = fundRate;
            }

            public double getInsuranceTotalHK() {
                return insuranceTotalHK;
            }

            public void setInsuranceTotalHK(double insuranceTotalHK) {
                this.insuranceTotalHK = insuranceTotalHK;
            }

            public double getImmovacleRate() {
                return immovacleRate;
            }

            public void setImmovacleRate(double immovacleRate) {
                this.immovacleRate = immovacleRate;
            }

            public double getFundTotal() {
                return fundTotal;
            }

            public void setFundTotal(double fundTotal) {
                this.fundTotal = fundTotal;
            }

            public double getPropertyTotal() {
                return propertyTotal;
            }

            public void setPropertyTotal(double propertyTotal) {
                this.propertyTotal = propertyTotal;
            }

            public double getInsuranceTotal() {
                return insuranceTotal;
            }

            public void setInsuranceTotal(double insuranceTotal) {
                this.insuranceTotal = insuranceTotal;
            }

            public double getAffianceTotal() {
                return affianceTotal;
            }

            public void setAffianceTotal(double affianceTotal) {
                this.affianceTotal = affianceTotal;
            }

            public double getAffianceRate() {
                return affianceRate;
            }

            public void setAffianceRate(double affianceRate) {
                this.affianceRate = affianceRate;
            }
        }

        /**
         * Like TotalBean, it only stores doubles that default to 0.0, and nothing here checks that
         * the rates and totals agree with each other.
         */
        public static class NetAssetTotalBean {
            private double netFundRate;
            private double netAffianceRate;
            private double netAssetRate;
            private double netAffianceTotal;
            /**
             * The lowercase f in netfundTotal differs from netFundRate, and its accessors keep
             * that casing, so name-based lookups must match it exactly.
             */
            private double netfundTotal;
            /**
             * Not derived from netAsset or from the other totals; each value is whatever was last
             * set.
             */
            private double netAssetTotal;
            private double netInsuranceRate;
            private double netInsuranceTotal;
            private double netAsset;
            private double netWealthTotal;
            private double netHkTotal;
            /**
             * The lowercase g in netgoldTotal differs from netGoldRate, and getNetgoldTotal keeps
             * that spelling.
             */
            private double netgoldTotal;
            private double netGoldRate;
            private double netWealthRate;
            private double netHkRate;

            public double getNetGoldRate() {
                return netGoldRate;
            }

            public void setNetGoldRate(double netGoldRate) {
                this.netGoldRate = netGoldRate;
            }

            /**
             * Returns the field with the lowercase g spelling, which is separate from the rate
             * returned by getNetGoldRate.
             */
            public double getNetgoldTotal() {
                return netgoldTotal;
            }

            public void setNetgoldTotal(double netgoldTotal) {
                this.netgoldTotal = netgoldTotal;
            }

            public double getNetWealthTotal() {
                return netWealthTotal;
            }

            public void setNetWealthTotal(double netWealthTotal) {
                this.netWealthTotal = netWealthTotal;
            }

            /**
             * netAsset and netAssetTotal are different fields, so swapping these getters silently
             * shows the other figure.
             */
            public double getNetAsset() {
                return netAsset;
            }

            public void setNetAsset(double netAsset) {
                this.netAsset = netAsset;
            }

            public double getNetHkTotal() {
                return netHkTotal;
            }

            public void setNetHkTotal(double netHkTotal) {
                this.netHkTotal = netHkTotal;
            }

            public double getNetInsuranceRate() {
                return netInsuranceRate;
            }

            public void setNetInsuranceRate(double netInsuranceRate) {
                this.netInsuranceRate = netInsuranceRate;
            }

            /**
             * Matches the netfundTotal spelling, not the capitalised form used by getNetFundRate.
             */
            public double getNetfundTotal() {
                return netfundTotal;
            }

            public void setNetfundTotal(double netfundTotal) {
                this.netfundTotal = netfundTotal;
            }

            public double getNetInsuranceTotal() {
                return netInsuranceTotal;
            }

            public void setNetInsuranceTotal(double netInsuranceTotal) {
                this.netInsuranceTotal = netInsuranceTotal;
            }

            public double getNetFundRate() {
                return netFundRate;
            }

            public void setNetFundRate(double netFundRate) {
                this.netFundRate = netFundRate;
            }

            public double getNetAffianceRate() {
                return netAffianceRate;
            }

            public void setNetAffianceRate(double netAffianceRate) {
                this.netAffianceRate = netAffianceRate;
            }

            public double getNetWealthRate() {
                return netWealthRate;
            }

            public void setNetWealthRate(double netWealthRate) {
                this.netWealthRate = netWealthRate;
            }

            public double getNetHkRate() {
                return netHkRate;
            }

            public void setNetHkRate(double netHkRate) {
                this.netHkRate = netHkRate;
            }

            /**
             * Returns the stored double; the object of the same name lives in DataBean.
             */
            public double getNetAssetTotal() {
                return netAssetTotal;
            }

            public void setNetAssetTotal(double netAssetTotal) {
                this.netAssetTotal = netAssetTotal;
            }

            public double getNetAffianceTotal() {
                return netAffianceTotal;
            }

            public void setNetAffianceTotal(double netAffianceTotal) {
                this.netAffianceTotal = netAffianceTotal;
            }

            public double getNetAssetRate() {
                return netAssetRate;
            }

            /**
             * Plain assignment with no range check, so negative values or values above 100 are
             * kept exactly as given.
             */
            public void setNetAssetRate(double netAssetRate) {
                this.netAssetRate = netAssetRate;
            }
        }
    }
}
