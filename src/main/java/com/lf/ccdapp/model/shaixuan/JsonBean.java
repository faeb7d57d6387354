/*
 * Gives read-only access to the filter choice lists. With private fields, no setters and no
 * constructor arguments, it can only be filled from outside by a reflection-based mapper such as a
 * JSON parser, not built by hand. Fifteen lists share the flat CodeBean entry, whose code is an
 * int. The insurance category list alone is two levels deep, and its codes are strings.
 */
package com.lf.ccdapp.model.shaixuan;

import java.util.List;

/**
 * The filter choices of assets/code.json: for each dropdown or grid the names shown, in order, with
 * the code sent for each.
 */
public class JsonBean {
    /**
     * Stays null when the JSON has no data object. Likewise, each list below stays null when its
     * key is missing.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * These fifteen lists share the CodeBean entry type, so they all hold a shown name paired
         * with an int code.
         */
        private List<CodeBean> chenglinianxian;
        private List<CodeBean> zhinengpaixu_gongsi_simu;
        private List<CodeBean> zhinengpaixu_gongsi_xintuoandyinhang;
        private List<CodeBean> xintuoleixing;
        private List<CodeBean> zhuyaotouxiang;
        private List<CodeBean> caichanyunyongfangshi;
        private List<CodeBean> zhengquangongsileixing;
        private List<CodeBean> jigouleibie;
        private List<CodeBean> fengxiandengji;
        private List<CodeBean> mujibizhong;
        private List<CodeBean> mujifangshi;
        private List<CodeBean> qixianleixing;
        private List<CodeBean> touzixingzhi;
        private List<CodeBean> xiaoshouquyu;
        private List<CodeBean> yunzuomoshi;
        /**
         * Unlike the lists above, this one nests sub-category lists inside each entry, and its
         * codes are strings.
         */
        private List<BaoxianchanpinleibieBean> baoxianchanpinleibie;

        /**
         * Each getter returns the list object itself, so a caller that changes it also changes
         * what later callers see.
         */
        public List<CodeBean> getChenglinianxian() {
            return chenglinianxian;
        }

        public List<CodeBean> getZhinengpaixu_gongsi_simu() {
            return zhinengpaixu_gongsi_simu;
        }

        public List<CodeBean> getZhinengpaixu_gongsi_xintuoandyinhang() {
            return zhinengpaixu_gongsi_xintuoandyinhang;
        }

        public List<CodeBean> getXintuoleixing() {
            return xintuoleixing;
        }

        public List<CodeBean> getZhuyaotouxiang() {
            return zhuyaotouxiang;
        }

        public List<CodeBean> getCaichanyunyongfangshi() {
            return caichanyunyongfangshi;
        }

        public List<CodeBean> getZhengquangongsileixing() {
            return zhengquangongsileixing;
        }

        public List<CodeBean> getJigouleibie() {
            return jigouleibie;
        }

        public List<CodeBean> getFengxiandengji() {
            return fengxiandengji;
        }

        public List<CodeBean> getMujibizhong() {
            return mujibizhong;
        }

        public List<CodeBean> getMujifangshi() {
            return mujifangshi;
        }

        public List<CodeBean> getQixianleixing() {
            return qixianleixing;
        }

        public List<CodeBean> getTouzixingzhi() {
            return touzixingzhi;
        }

        public List<CodeBean> getXiaoshouquyu() {
            return xiaoshouquyu;
        }

        public List<CodeBean> getYunzuomoshi() {
            return yunzuomoshi;
        }

        public List<BaoxianchanpinleibieBean> getBaoxianchanpinleibie() {
            return baoxianchanpinleibie;
        }

        /**
         * One choice: the name shown and the int code sent.
         */
        public static class CodeBean {
            private String name;
            /**
             * code is an int, so a choice whose code is missing from the JSON reads as 0 and
             * cannot be told apart from a real 0.
             */
            private int code;

            public String getName() {
                return name;
            }

            public int getCode() {
                return code;
            }
        }

        /**
         * An insurance product category and its sub-categories. A category with an empty list is
         * chosen on its own.
         */
        public static class BaoxianchanpinleibieBean {
            /**
             * type is only the shown name of the category. Only the ListBean entries under it
             * carry a code, and list is null when its key is missing.
             */
            private String type;
            private List<ListBean> list;

            public String getType() {
                return type;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * A sub-category: the name shown and the insuranceType code sent.
             */
            public static class ListBean {
                private String name;
                /**
                 * Here code is a String, unlike CodeBean's int, so a missing code reads as null
                 * rather than 0.
                 */
                private String code;

                public String getName() {
                    return name;
                }

                public String getCode() {
                    return code;
                }
            }
        }
    }
}
