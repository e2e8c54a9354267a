/*
 * Drives a TextView from CountDownTimer callbacks: each tick makes it unclickable and shows the
 * whole seconds left through countdown_tick, and finishing shows countdown_finish and makes it
 * clickable again. Nothing runs until start() is called on the timer.
 */
package com.example.totomohiro.hnstudy.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;

/**
 * Countdown on the "send code" view: shows the seconds left and ignores taps until it finishes.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Seconds are truncated, so 59999 ms left shows 59.
        mTextView.setText(mTextView.getContext().getString(R.string.countdown_tick, (int) (millisUntilFinished / 1000)));
    }

    @Override
    public void onFinish() {
        mTextView.setText(R.string.countdown_finish);
        mTextView.setClickable(true);
    }
}
