package com.lf.ccdapp.model.shaixuan;

import java.util.List;

/**
 * Reply of infor/advancedSearchCompany: one page of institutions for the filter screens.
 */
public class Shaixuan_gongsiBean {
    /**
     * Gives getter-only access to one page of a search reply: an int status code and data.list of
     * institutions. Nothing declares a total count, so how many pages exist cannot be read from
     * this object.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no list, and empty when the page has no institutions.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One institution. id, type and administratorId are what its profile page is opened with.
         */
        public static class ListBean {
            /**
             * id is a String, so a missing id reads as null.
             */
            private String id;
            private String fullName;
            private String institutionType;
            private String establishment;
            /**
             * type and administratorId are ints, so unlike id they read as 0 when missing.
             */
            private int type;
            private int administratorId;

            public String getId() {
                return id;
            }

            public String getFullName() {
                return fullName;
            }

            public String getInstitutionType() {
                return institutionType;
            }

            public String getEstablishment() {
                return establishment;
            }

            public int getType() {
                return type;
            }

            public int getAdministratorId() {
                return administratorId;
            }
        }
    }
}
