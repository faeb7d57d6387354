/*
 * Request body that sends the assessment answers: one AnswerVo per question, plus the id of the
 * question bank they belong to. The fields are set through setters and are not read here, except
 * questionNo, which also has a getter.
 */
package com.lf.ccdapp.model.fengxianceping.bean;

import java.util.List;

/**
 * 风险测评答卷：the JSON body of infor/insertUserAnswer.
 */
public class Timubean {

    private List<AnswerVo> answerVos;
    private long questionBankId;

    public void setAnswerVos(List<AnswerVo> answerVos) {
        this.answerVos = answerVos;
    }

    public void setQuestionBankId(long questionBankId) {
        this.questionBankId = questionBankId;
    }

    /**
     * One answer: the 1-based question number and the chosen option (1 to 4).
     */
    public static class AnswerVo {

        private int questionNo;
        private int optionNo;
        /**
         * optionValue is set on its own; nothing in this class ties it to optionNo.
         */
        private int optionValue;

        public int getQuestionNo() {
            return questionNo;
        }

        public void setQuestionNo(int questionNo) {
            this.questionNo = questionNo;
        }

        public void setOptionNo(int optionNo) {
            this.optionNo = optionNo;
        }

        public void setOptionValue(int optionValue) {
            this.optionValue = optionValue;
        }
    }
}
