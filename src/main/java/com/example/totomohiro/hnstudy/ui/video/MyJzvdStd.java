package com.example.totomohiro.hnstudy.ui.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;

/**
 * The course player: the standard Jzvd player plus a list button, a speed selector, a seek cap
 * (currentPositionWhenMax) and an OnVideoListener told of every state change.
 */
public class MyJzvdStd extends JzvdStd {

    /** Speeds offered by the selector; onSelectSpeed gets the chosen one in percent (150 = 1.5x). */
    static final float[] SPEEDS = {0.75f, 1.0f, 1.25f, 1.5f, 2.0f};

    /** Furthest position (ms) the user may seek to; what has been played here is always allowed. */
    public long currentPositionWhenMax;
    /** Furthest position reached by playing in this player. */
    long playedMax;
    /** Last known length of the current video (ms), kept after the engine is released. */
    long lastDuration;

    public TextView liebiaoButton;
    public TextView speedButton;
    public LinearLayout speedLayout;
    public Handler handle = new Handler();
    /** Hides the speed list a while after it was opened. */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            speedLayout.setVisibility(GONE);
        }
    };

    private OnVideoListener onVideoListener;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Both buttons sit in the bottom bar, before the fullscreen button.
        speedButton = barButton(context, R.string.course_speed);
        liebiaoButton = barButton(context, R.string.course_list);
        int at = bottomContainer.indexOfChild(fullscreenButton);
        bottomContainer.addView(speedButton, at);
        bottomContainer.addView(liebiaoButton, at + 1);

        speedLayout = new LinearLayout(context);
        speedLayout.setOrientation(LinearLayout.VERTICAL);
        speedLayout.setBackgroundColor(0xCC000000);
        speedLayout.setVisibility(GONE);
        for (final float speed : SPEEDS) {
            TextView item = barButton(context, 0);
            item.setText(speed + "X");
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectSpeed(speed);
                }
            });
            speedLayout.addView(item);
        }
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        addView(speedLayout, lp);

        speedButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                handle.removeCallbacks(runnable);
                speedLayout.setVisibility(speedLayout.getVisibility() == VISIBLE ? GONE : VISIBLE);
                handle.postDelayed(runnable, 3000);
            }
        });
    }

    private TextView barButton(Context context, int text) {
        TextView view = new TextView(context);
        if (text != 0) {
            view.setText(text);
        }
        view.setTextColor(Color.WHITE);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /** Applies a speed (only while the engine exists) and reports it in percent. */
    void selectSpeed(float speed) {
        handle.removeCallbacks(runnable);
        speedLayout.setVisibility(GONE);
        if (mediaInterface == null) {
            return;
        }
        mediaInterface.setSpeed(speed);
        speedButton.setText(speed == 1.0f ? getContext().getString(R.string.course_speed) : speed + "X");
        if (onVideoListener != null) {
            try {
                onVideoListener.onSelectSpeed(Math.round(speed * 100));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setOnVideoListener(OnVideoListener onVideoListener) {
        this.onVideoListener = onVideoListener;
    }

    @Override
    public void setUp(String url, String title, int screen, Class mediaInterfaceClass) {
        playedMax = 0;
        lastDuration = 0;
        super.setUp(url, title, screen, mediaInterfaceClass);
    }

    /** The furthest position seeking may reach now. */
    public long seekCap() {
        return Math.max(currentPositionWhenMax, playedMax);
    }

    /** 0 before the engine exists (the library would throw). */
    @Override
    public long getDuration() {
        long d = mediaInterface == null ? 0 : super.getDuration();
        if (d > 0) {
            lastDuration = d;
        }
        return d > 0 ? d : lastDuration;
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (position > playedMax) {
            playedMax = position;
        }
    }

    @Override
    public void startVideo() {
        super.startVideo();
        if (onVideoListener != null) {
            onVideoListener.startVideo();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (onVideoListener != null) {
            try {
                onVideoListener.onStatePlaying();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (onVideoListener != null) {
            try {
                onVideoListener.onStatePause();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (onVideoListener != null) {
            onVideoListener.onStateError();
        }
    }

    /** Told after the library has finished its own completion work (it releases the engine). */
    @Override
    public void onAutoCompletion() {
        getDuration();
        super.onAutoCompletion();
        if (onVideoListener != null) {
            onVideoListener.onStateAutoComplete();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        if (onVideoListener != null) {
            onVideoListener.onStartTrackingTouch();
        }
    }

    /** A drag past the cap is pulled back to the cap before the library seeks. */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = getDuration();
        if ((state == STATE_PLAYING || state == STATE_PAUSE) && duration > 0) {
            long target = seekBar.getProgress() * duration / 100;
            if (target > seekCap()) {
                seekBar.setProgress((int) (seekCap() * 100 / duration));
                ToastUtil.showMessage(getContext(), getContext().getString(R.string.course_seek_limit));
            }
        }
        super.onStopTrackingTouch(seekBar);
        if (onVideoListener != null && duration > 0) {
            try {
                onVideoListener.onStopTrackingTouch(seekBar.getProgress() * duration / 100);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /** The same cap for a horizontal swipe on the picture. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == cn.jzvd.R.id.surface_container && event.getAction() == MotionEvent.ACTION_UP
                && mChangePosition && mSeekTimePosition > seekCap()) {
            Log.e("MyJzvdStd", "seek capped at " + seekCap());
            mSeekTimePosition = seekCap();
        }
        return super.onTouch(v, event);
    }

    public interface OnVideoListener {
        void startVideo();

        void onStatePause() throws JSONException;

        void onStatePlaying() throws JSONException;

        void onStartTrackingTouch();

        void onStopTrackingTouch(long skipTime) throws JSONException;

        void onStateError();

        void onStateAutoComplete();

        void onSelectSpeed(int selectSpeed) throws JSONException;
    }
}
