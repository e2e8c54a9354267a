/*
 * Plays a course video in a plain JCVideoPlayer and uploads the playback position when the
 * activity pauses. onCreate builds the player from the Intent extras and starts it; onPause calls
 * saveProgress before releasing all players, and onDestroy releases this one.
 */
package com.example.totomohiro.hnstudy.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import com.example.totomohiro.hnstudy.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import org.json.JSONException;

public class VideoActivity extends AppCompatActivity {

    private JCVideoPlayer player;
    private String courseVideoId;
    private long currentPositionWhenPlaying;
    private long duration;
    boolean isComplete = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String imgUrl = intent.getStringExtra("imgUrl");
        intent.getStringExtra("currentTime");
        courseVideoId = intent.getStringExtra("courseVideoId");
        player = findViewById(R.id.player_list_video);
        player.setUp("https://media.videohost.example/" + url, 1, "");
        if (!TextUtils.isEmpty(imgUrl)) {


        }
        player.startVideo();

    }

    public void saveProgress(){

        try {
            // The complete branch reports the duration as both current and total time; in either
            // branch the watch time sent is an empty string.
            if (isComplete){
                duration = player.getDuration();
                if (duration != 0){
                    VideoInteractor.upVideoCurrentTime(courseVideoId,""+duration,"" +duration,"");
                }
                Log.e("currenenPlaying", duration+","+duration);
            }else {
                currentPositionWhenPlaying = player.getCurrentPositionWhenPlaying();
                duration = player.getDuration();
                // A position or duration of 0 means nothing is uploaded, though both values are
                // still logged.
                if (currentPositionWhenPlaying>0&&duration>0){
                    VideoInteractor.upVideoCurrentTime(courseVideoId,""+currentPositionWhenPlaying,"" +duration,"");
                }
                Log.e("currenenPlaying", currentPositionWhenPlaying+","+duration);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // saveProgress must run before releaseAllVideos, as it reads the position and duration
        // from the player.
        saveProgress();

        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
