package com.lf.ccdapp.model.guanzhu.bean;

import java.util.List;

public class Gaoguan {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String personId;
        private String seniorExecutiveId;
        private String seniorExecutiveName;
        private String duty;
        private String administratorFullName;

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getSeniorExecutiveId() {
            return seniorExecutiveId;
        }

        public void setSeniorExecutiveId(String seniorExecutiveId) {
            this.seniorExecutiveId = seniorExecutiveId;
        }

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
}
