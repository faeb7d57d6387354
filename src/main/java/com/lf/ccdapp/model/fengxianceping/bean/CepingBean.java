/*
 * Response model for the assessment questions: a status code and a list in which each DataBean
 * pairs one QuestionBean, with its title and number, with the list of that question's options,
 * each a text and a number. The classes declare only getters, so nothing in them sets a field. Any
 * part the response leaves out stays null, or 0 for the ints.
 */
package com.lf.ccdapp.model.fengxianceping.bean;

import java.util.List;

/**
 * 风险测评题库：infor/getQuestion, one entry per question with its options.
 */
public class CepingBean {

    private int code;
    /**
     * Stays null unless the response fills it, so a caller has to check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private QuestionBean question;
        private List<QuestionOptionsBean> questionOptions;

        public QuestionBean getQuestion() {
            return question;
        }

        public List<QuestionOptionsBean> getQuestionOptions() {
            return questionOptions;
        }
    }

    public static class QuestionBean {

        private String questionTitle;
        private int questionNo;

        public String getQuestionTitle() {
            return questionTitle;
        }

        public int getQuestionNo() {
            return questionNo;
        }
    }

    public static class QuestionOptionsBean {

        private String optionContent;
        private int optionNo;

        public String getOptionContent() {
            return optionContent;
        }

        public int getOptionNo() {
            return optionNo;
        }
    }
}
