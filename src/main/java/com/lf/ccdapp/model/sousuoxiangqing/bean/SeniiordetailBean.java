package com.lf.ccdapp.model.sousuoxiangqing.bean;

import java.util.List;

public class SeniiordetailBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String imageUrl;
        private String introduction;
        private int certType;
        private List<WorkResumeBean> workResume;
        private List<RelateCompanyBean> relateCompany;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public int getCertType() {
            return certType;
        }

        public void setCertType(int certType) {
            this.certType = certType;
        }

        public List<WorkResumeBean> getWorkResume() {
            return workResume;
        }

        public void setWorkResume(List<WorkResumeBean> workResume) {
            this.workResume = workResume;
        }

        public List<RelateCompanyBean> getRelateCompany() {
            return relateCompany;
        }

        public void setRelateCompany(List<RelateCompanyBean> relateCompany) {
            this.relateCompany = relateCompany;
        }

        public static class WorkResumeBean {

            private String time;
            private String companyName;
            private String duty;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getDuty() {
                return duty;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }
        }

        public static class RelateCompanyBean {

            private String id;
            private String companyName;
            private int type;
            private int administratorId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getAdministratorId() {
                return administratorId;
            }

            public void setAdministratorId(int administratorId) {
                this.administratorId = administratorId;
            }
        }
    }
}
