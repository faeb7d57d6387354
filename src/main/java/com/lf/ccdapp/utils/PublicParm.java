package com.lf.ccdapp.utils;

import com.lf.ccdapp.model.fengxianceping.bean.Timubean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 风险测评的答案：one answer per question while the questionnaire is filled in.
 */
public class PublicParm {

    private static PublicParm publicParm;
    private final List<Timubean.AnswerVo> answers = new ArrayList<>();

    public static synchronized PublicParm getInstance() {
        if (publicParm == null) {
            publicParm = new PublicParm();
        }
        return publicParm;
    }

    public int getListSize() {
        return answers.size();
    }

    /**
     * The answers so far, in the order they were given.
     */
    public List<Timubean.AnswerVo> getAllKeys() {
        return new ArrayList<>(answers);
    }

    /**
     * Drops the answer to question questionNo, if there is one.
     */
    public void removeContains(int questionNo) {
        Iterator<Timubean.AnswerVo> it = answers.iterator();
        while (it.hasNext()) {
            if (it.next().getQuestionNo() == questionNo) {
                it.remove();
            }
        }
    }

    public void addAnswer(Timubean.AnswerVo answerVo) {
        answers.add(answerVo);
    }

    /**
     * Forgets every answer, so a new questionnaire starts empty.
     */
    public void clear() {
        answers.clear();
    }
}
