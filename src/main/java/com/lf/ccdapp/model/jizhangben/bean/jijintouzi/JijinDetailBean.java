/*
 * Holds a code, a message and a data object, and the data object groups three parts: a fund
 * description and two report records. The two report classes, MustBean and NotBean, declare the
 * same six fields with the same types but are distinct types. A value of one therefore cannot be
 * assigned to the other, and copying between them takes one setter call per field. Everything is
 * stored as given, with no checks, and the nested objects stay null until a caller sets them.
 */
package com.lf.ccdapp.model.jizhangben.bean.jijintouzi;

public class JijinDetailBean {

    /**
     * This top-level int is separate from FundBean's String code; each class has its own field, so
     * the two never share a value.
     */
    private int code;
    private String msg;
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

        private FundBean fund;
        private MustBean must;
        /**
         * Null until setNot is called, so getData().getNot().getFundName() on a fresh object
         * throws NullPointerException at the first null level.
         */
        private NotBean not;

        public NotBean getNot() {
            return not;
        }

        public void setNot(NotBean not) {
            this.not = not;
        }

        public FundBean getFund() {
            return fund;
        }

        public void setFund(FundBean fund) {
            this.fund = fund;
        }

        public MustBean getMust() {
            return must;
        }

        public void setMust(MustBean must) {
            this.must = must;
        }

        public static class MustBean {

            private String fundName;
            /**
             * The four report counters are ints and read as 0 until set, so 0 cannot tell "set to
             * zero" apart from "never set".
             */
            private int monthReport;
            private int seasonReport;
            private int halfReport;
            private int yearReport;
            /**
             * Free text kept unchanged; no length or format is enforced.
             */
            private String inforDisclosure;

            public String getFundName() {
                return fundName;
            }

            public void setFundName(String fundName) {
                this.fundName = fundName;
            }

            public int getMonthReport() {
                return monthReport;
            }

            public void setMonthReport(int monthReport) {
                this.monthReport = monthReport;
            }

            public int getSeasonReport() {
                return seasonReport;
            }

            public void setSeasonReport(int seasonReport) {
                this.seasonReport = seasonReport;
            }

            public int getHalfReport() {
                return halfReport;
            }

            public void setHalfReport(int halfReport) {
                this.halfReport = halfReport;
            }

            public int getYearReport() {
                return yearReport;
            }

            public void setYearReport(int yearReport) {
                this.yearReport = yearReport;
            }

            public String getInforDisclosure() {
                return inforDisclosure;
            }

            public void setInforDisclosure(String inforDisclosure) {
                this.inforDisclosure = inforDisclosure;
            }
        }

        public static class FundBean {

            /**
             * Every FundBean field is a String, dates included, so recordTime and
             * dateOfEstablishment are never parsed or checked here.
             */
            private String type;
            private String fullName;
            /**
             * Has the same name as the outer int code, but getCode on FundBean returns this String
             * while getCode on JijinDetailBean returns the int.
             */
            private String code;
            private String administrator;
            private String recordTime;
            private String trusteeship;
            /**
             * Stored exactly as given, so any comparison a caller makes must match its exact text
             * and case.
             */
            private String fundState;
            private String dateOfEstablishment;
            private String methodImplementation;
            private String managementType;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getAdministrator() {
                return administrator;
            }

            public void setAdministrator(String administrator) {
                this.administrator = administrator;
            }

            public String getRecordTime() {
                return recordTime;
            }

            public void setRecordTime(String recordTime) {
                this.recordTime = recordTime;
            }

            public String getTrusteeship() {
                return trusteeship;
            }

            public void setTrusteeship(String trusteeship) {
                this.trusteeship = trusteeship;
            }

            public String getFundState() {
                return fundState;
            }

            public void setFundState(String fundState) {
                this.fundState = fundState;
            }

            public String getDateOfEstablishment() {
                return dateOfEstablishment;
            }

            public void setDateOfEstablishment(String dateOfEstablishment) {
                this.dateOfEstablishment = dateOfEstablishment;
            }

            public String getMethodImplementation() {
                return methodImplementation;
            }

            public void setMethodImplementation(String methodImplementation) {
                this.methodImplementation = methodImplementation;
            }

            public String getManagementType() {
                return managementType;
            }

            public void setManagementType(String managementType) {
                this.managementType = managementType;
            }
        }

        public static class NotBean {

            /**
             * Same fields as MustBean, but the classes are independent, so a change to one class's
             * fields does not carry over to the other.
             */
            private String fundName;
            /**
             * Like MustBean's counters, these ints read as 0 when never set.
             */
            private int monthReport;
            private int seasonReport;
            private int halfReport;
            private int yearReport;
            private String inforDisclosure;

            public String getFundName() {
                return fundName;
            }

            public void setFundName(String fundName) {
                this.fundName = fundName;
            }

            public int getMonthReport() {
                return monthReport;
            }

            public void setMonthReport(int monthReport) {
                this.monthReport = monthReport;
            }

            public int getSeasonReport() {
                return seasonReport;
            }

            public void setSeasonReport(int seasonReport) {
                this.seasonReport = seasonReport;
            }

            public int getHalfReport() {
                return halfReport;
            }

            public void setHalfReport(int halfReport) {
                this.halfReport = halfReport;
            }

            public int getYearReport() {
                return yearReport;
            }

            public void setYearReport(int yearReport) {
                this.yearReport = yearReport;
            }

            public String getInforDisclosure() {
                return inforDisclosure;
            }

            public void setInforDisclosure(String inforDisclosure) {
                this.inforDisclosure = inforDisclosure;
            }
        }
    }
}
