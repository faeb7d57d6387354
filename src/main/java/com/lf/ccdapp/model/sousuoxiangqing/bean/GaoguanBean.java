/*
 * Holds one response made of an integer code, a message string and a single DataBean, which groups
 * a name string with three nested beans: SynopsisBean, TitleBean and RecordBean. Every member is a
 * private field behind a plain getter and setter pair, with no validation, conversion or
 * cross-field logic, so an object carries only what callers put into it. Nested objects start as
 * null and the code field starts as 0 until a setter runs, so a caller reading down from the top
 * object to a record field must check each level for null.
 */
package com.lf.ccdapp.model.sousuoxiangqing.bean;

public class GaoguanBean {

    /**
     * As a primitive int, code can never be null; a response whose setCode was never called reads
     * as 0, and that cannot be told apart from a real 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is given an object; getData returns that same object, so changes
     * made through it are seen by every holder of this response.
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
     * Static nested, so a DataBean can be created without an enclosing GaoguanBean instance; its
     * three sub-beans are static in the same way and independent of each other.
     */
    public static class DataBean {

        private String adminName;
        private SynopsisBean synopsis;
        private TitleBean title;
        private RecordBean record;

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public SynopsisBean getSynopsis() {
            return synopsis;
        }

        public void setSynopsis(SynopsisBean synopsis) {
            this.synopsis = synopsis;
        }

        public TitleBean getTitle() {
            return title;
        }

        public void setTitle(TitleBean title) {
            this.title = title;
        }

        public RecordBean getRecord() {
            return record;
        }

        public void setRecord(RecordBean record) {
            this.record = record;
        }

        public static class SynopsisBean {

            private String qualification;
            private String basicIntroduction;
            private String qualifiedWay;

            public String getQualification() {
                return qualification;
            }

            public void setQualification(String qualification) {
                this.qualification = qualification;
            }

            public String getBasicIntroduction() {
                return basicIntroduction;
            }

            public void setBasicIntroduction(String basicIntroduction) {
                this.basicIntroduction = basicIntroduction;
            }

            public String getQualifiedWay() {
                return qualifiedWay;
            }

            public void setQualifiedWay(String qualifiedWay) {
                this.qualifiedWay = qualifiedWay;
            }
        }

        public static class TitleBean {

            private String seniorExecutiveName;
            private String duty;
            private String administratorFullName;

            public String getSeniorExecutiveName() {
                return seniorExecutiveName;
            }

            public void setSeniorExecutiveName(String seniorExecutiveName) {
                this.seniorExecutiveName = seniorExecutiveName;
            }

            public String getDuty() {
                return duty;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }

            public String getAdministratorFullName() {
                return administratorFullName;
            }

            public void setAdministratorFullName(String administratorFullName) {
                this.administratorFullName = administratorFullName;
            }
        }

        /**
         * RecordBean and TitleBean both declare duty and administratorFullName, but these are
         * separate fields on separate objects, so setting one never updates the other.
         */
        public static class RecordBean {

            private String duty;
            private String administratorFullName;
            private String administratorOfficeAddress;

            public String getAdministratorOfficeAddress() {
                return administratorOfficeAddress;
            }

            public void setAdministratorOfficeAddress(String administratorOfficeAddress) {
                this.administratorOfficeAddress = administratorOfficeAddress;
            }

            /**
             * Declared below the office address accessors; Java does not care where a field sits
             * in the class body, so this placement changes nothing.
             */
            private String administratorNature;
            private String administratorNumberOfEmployees;
            /**
             * Kept as a plain String, so no date parsing or format check happens here; the format
             * is whatever the setter was given.
             */
            private String inaugurationTime;

            public String getDuty() {
                return duty;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }

            public String getAdministratorFullName() {
                return administratorFullName;
            }

            public void setAdministratorFullName(String administratorFullName) {
                this.administratorFullName = administratorFullName;
            }

            public String getAdministratorNature() {
                return administratorNature;
            }

            public void setAdministratorNature(String administratorNature) {
                this.administratorNature = administratorNature;
            }

            public String getAdministratorNumberOfEmployees() {
                return administratorNumberOfEmployees;
            }

            public void setAdministratorNumberOfEmployees(String administratorNumberOfEmployees) {
                this.administratorNumberOfEmployees = administratorNumberOfEmployees;
            }

            public String getInaugurationTime() {
                return inaugurationTime;
            }

            public void setInaugurationTime(String inaugurationTime) {
                this.inaugurationTime = inaugurationTime;
            }
        }
    }
}
