/*
 * Drives a TextView from CountDownTimer. Each tick disables the view and shows the seconds left.
 * onFinish sets the retry label and enables the view again.
 */
package com.lf.ccdapp.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时：计时期间“发送”不可点击，显示剩余秒数，结束后恢复。
 */
public class CountDownTimerUtil extends CountDownTimer {

    private TextView mTextView;

    public CountDownTimerUtil(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        // Rounds up, so 1,500 ms left shows 2s and 1,000 ms shows 1s.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s后重新发送");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
    }
}
