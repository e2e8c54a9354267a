/*
 * Plays one course video with a seek limit and reports viewing progress to the server through
 * VideoInteractor. initData reads the start position, total length and allowed ratio from the
 * launching Intent and starts playback, while initView wires the player's listener. The listener,
 * onBackPressed and onPause all route through saveProgress. saveProgress shares the start position
 * and the isComplete flag with the completion handler, so once a video has been reported as
 * finished, later partial saves send nothing.
 */
package com.example.totomohiro.hnstudy.ui.video;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class Video3Activity extends BaseActivity {

    @BindView(R.id.videoplayer)
    MyJzvdStd videoplayer;
    private String courseVideoId;
    private long totalTime;
    private long currentTime;
    private String title;
    private long currentPositionWhenPlaying;
    private long duration;
    private double viewRatio;
    private long watchTime;
    /**
     * Set once the video ends on its own and never cleared, so every later saveProgress call in
     * this activity uploads nothing.
     */
    boolean isComplete = false;
    @Override
    protected void initData() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String imgUrl = intent.getStringExtra("imgUrl");
        // The currentTime, viewRatio and totalTime extras must be numeric strings; a missing or
        // malformed one makes the parse throw and initData fail.
        currentTime = Integer.parseInt(intent.getStringExtra("currentTime"));
        courseVideoId = intent.getStringExtra("courseVideoId");
        title = intent.getStringExtra("title");
        viewRatio = Double.parseDouble(intent.getStringExtra("viewRatio"));
        totalTime = Integer.parseInt(intent.getStringExtra("totalTime"));

        // A fully watched video starts again from the beginning
        if (currentTime == totalTime) {
            currentTime = 0;


        }
        videoplayer.setUp("https://media.videohost.example/" + url, title
                , Jzvd.SCREEN_NORMAL, JZMediaExo.class);
        if (!TextUtils.isEmpty(imgUrl)) {
            ShowImageUtils.showImageView(this, imgUrl, videoplayer.thumbImageView);
        }

        // Furthest position the user may seek to
        videoplayer.currentPositionWhenMax= (long) (totalTime*viewRatio);
        // The seek cap above is a fraction of the stored length, e.g. totalTime 600000 and
        // viewRatio 0.5 give 300000; playback then begins at currentTime, which is 0 if the
        // earlier check reset it.
        videoplayer.seekToInAdvance=currentTime;
        videoplayer.startVideo();






    }


    @Override
    protected void initView() {
        setListener();
    }

    private void setListener() {
        videoplayer.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Let the player undo any screen mode it entered before the activity closes;
                // finish() then leads to onPause, which saves progress.
                MyJzvdStd.backPress();
                finish();

            }
        });
        videoplayer.setOnVideoListener(new MyJzvdStd.OnVideoListener() {
            @Override
            public void startVideo() {

                Log.e("setListener", "开始");


            }

            @Override
            public void onStatePause() {
                Log.e("setListener", "暂停");
                saveProgress();


            }

            @Override
            public void onStatePlaying() throws JSONException {

            }

            @Override
            public void onStartTrackingTouch() {

            }

            @Override
            public void onStopTrackingTouch(long skipTime) throws JSONException {


            }

            @Override
            public void onStateError() {
                Log.e("setListener", "失败");
                saveProgress();

            }

            @Override
            public void onStateAutoComplete()  {
                Log.e("setListener", "完成");
                // A completed view is reported with the player's duration in all three fields,
                // then the video restarts from 0; isComplete keeps the pauses of that replay from
                // sending partial progress.
                isComplete = true;
                videoplayer.getCurrentPositionWhenPlaying();
                long videoDuration = videoplayer.getDuration();
                Log.e("currenenPlayingss", videoDuration+","+videoDuration+","+watchTime);
                try {
                    VideoInteractor.upVideoCurrentTime(courseVideoId, "" + videoDuration, "" + videoDuration, ""+videoDuration);
                    videoplayer.seekToInAdvance=0;
                    videoplayer.startVideo();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onSelectSpeed(int selectSpeed) throws JSONException {

            }
        });

    }

    public void saveProgress() {
        try {
            if (!isComplete) {
                currentPositionWhenPlaying = videoplayer.getCurrentPositionWhenPlaying();
                duration = videoplayer.getDuration();
                // Watch time is the distance covered in this session: resumed at 30000 and paused
                // at 45000 gives 15000, a fresh start gives the position itself, and a resumed
                // video still at position 0 keeps the previous watchTime.
                if (currentTime != 0&&currentPositionWhenPlaying!=0){
                    watchTime = currentPositionWhenPlaying - currentTime;
                }else if (currentTime == 0){
                    watchTime = currentPositionWhenPlaying ;
                }
                if (currentPositionWhenPlaying > 0 && duration > 0) {
                    VideoInteractor.upVideoCurrentTime(courseVideoId, "" + currentPositionWhenPlaying, "" + duration, "" + watchTime);
                    Log.e("currenenPlaying", currentPositionWhenPlaying + "," + duration+","+watchTime);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // When the player itself handles the back press, the activity stays open and no progress
        // is saved.
        if (Jzvd.backPress()) {
            return;
        }

        saveProgress();
        super.onBackPressed();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video3;
    }


    @Override
    protected void onPause() {
        super.onPause();

        saveProgress();
        // Progress is read before the players are released, since saveProgress queries the
        // player's position and duration.
        Jzvd.releaseAllVideos();
        EventBus.getDefault().post(new HomeEventBean(100));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drop the player's pending runnable so it does not run after the activity is destroyed.
        videoplayer.handle.removeCallbacks(videoplayer.runnable);
    }



}
