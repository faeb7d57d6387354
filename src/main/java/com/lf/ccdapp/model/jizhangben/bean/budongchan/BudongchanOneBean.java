/*
 * Holds one property as the reply of immovables/view gives it: a code, then data with the saved
 * record and facts about its community. The fields are private with getters only, so they can only
 * be filled by reflection on their names. For that reason, each name, including remarsks, has to
 * match the reply's key exactly.
 */
package com.lf.ccdapp.model.jizhangben.bean.budongchan;

/** Reply of immovables/view: one property. */
public class BudongchanOneBean {
    private int code;
    /**
     * Stays null when the reply carries no data, so callers must check it before reading either
     * part.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The user's own entries for the property.
         */
        private WealthProductVOBean wealthProductVO;
        /**
         * Community facts, apart from the record itself.
         */
        private ExtraInfoBean extraInfo;

        public WealthProductVOBean getWealthProductVO() {
            return wealthProductVO;
        }

        public ExtraInfoBean getExtraInfo() {
            return extraInfo;
        }

        /** The record as saved; repayment 2290 is 等额本息, 2291 等额本金. */
        public static class WealthProductVOBean {
            private String communityId;
            private String communityName;
            /**
             * The field name is spelled as it stands; changing it would stop the matching key from
             * filling it.
             */
            private String remarsks;
            /**
             * Amounts, area and dates are all text, so any arithmetic on them needs parsing and
             * must handle empty or formatted input.
             */
            private String purchaseValue;
            private String constructionArea;
            private String purchaseDate;
            /**
             * One text value; it is not split into floor and total here.
             */
            private String floorAndTotal;
            private String roomType;
            private String remainingLoan;
            private String monthlyRepayment;
            /**
             * An int, so a missing key leaves 0, which is neither of the two known codes.
             */
            private int repayment;
            private String adviserName;
            private String contactNumber;

            public String getCommunityId() {
                return communityId;
            }

            public String getCommunityName() {
                return communityName;
            }

            public String getRemarsks() {
                return remarsks;
            }

            public String getPurchaseValue() {
                return purchaseValue;
            }

            public String getConstructionArea() {
                return constructionArea;
            }

            public String getPurchaseDate() {
                return purchaseDate;
            }

            public String getFloorAndTotal() {
                return floorAndTotal;
            }

            public String getRoomType() {
                return roomType;
            }

            public String getRemainingLoan() {
                return remainingLoan;
            }

            public String getMonthlyRepayment() {
                return monthlyRepayment;
            }

            public int getRepayment() {
                return repayment;
            }

            public String getAdviserName() {
                return adviserName;
            }

            public String getContactNumber() {
                return contactNumber;
            }
        }

        /** Facts about the community, all text (they go to setText). */
        public static class ExtraInfoBean {
            private String cellAddress;
            private String referenceAveragePrice;
            private String buildingAge;
            private String buildingsAmount;
            private String housesAmount;

            public String getCellAddress() {
                return cellAddress;
            }

            public String getReferenceAveragePrice() {
                return referenceAveragePrice;
            }

            public String getBuildingAge() {
                return buildingAge;
            }

            public String getBuildingsAmount() {
                return buildingsAmount;
            }

            public String getHousesAmount() {
                return housesAmount;
            }
        }
    }
}
