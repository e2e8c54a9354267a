/*
 * Sends a video's viewing progress to the course video log service as JSON and retries failed
 * requests. The public method fixes the retry budget at 3, and the private one builds and posts
 * the request. That private method calls itself from the failure callbacks with one fewer retry,
 * so a single report can cause up to four requests.
 */
package com.example.totomohiro.hnstudy.ui.video;

import android.util.Log;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoInteractor {
    public static void upVideoCurrentTime(String courseVideoId, String currentTime, String totalTime,
                                          String watchTime) throws JSONException {
        // Callers pass values already turned into strings, such as "" + duration.
        upVideoCurrentTime(courseVideoId, currentTime, totalTime, watchTime, 3);
    }

    /** As above; a failed submission is sent again while retries are left. */
    private static void upVideoCurrentTime(final String courseVideoId, final String currentTime, final String totalTime,
                                           final String watchTime, final int retries) throws JSONException {

        // Only the exact string "0" stops the report, so an empty or "00" total is still sent.
        if (totalTime.equals("0")) {
            return;
        }
        JSONObject object = new JSONObject();
        object.put("courseVideoId", courseVideoId);
        object.put("currentTime", currentTime);
        object.put("totalTime", totalTime);
        object.put("watchTime", watchTime);
        object.put("source", "Android");
        Log.e("currenenPlaying", object.toString());

        HttpFactory.createOK().postJson2000("https://service.videohost.example/haip-biz/course-video-log/insert", object, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // A response code of 1000 counts as accepted; any other code shows the server's
                // message as a toast on App.mBaseActivity and is not retried.
                if (bean.getCode() == 1000) {
                    Log.e("Jzvd", "进度提交成功");
                } else {
                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());

                }
                Log.e("currenenPlaying", bean.getMessage());

            }

            // On failure the same progress is submitted again, at most retries more times
            @Override
            public void onError(int code, String message) {
                Log.e("currenenPlaying", message);
                try {
                    // Each retry builds a new request with the same values, and the loop ends when
                    // a response reaches onSuccess or no retry is left.
                    if (retries > 0) {
                        upVideoCurrentTime(courseVideoId, currentTime, totalTime, watchTime, retries - 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(String message) {
                Log.e("currenenPlaying", message);
                try {
                    // Same retry as onError, sent at once with no delay between attempts.
                    if (retries > 0) {
                        upVideoCurrentTime(courseVideoId, currentTime, totalTime, watchTime, retries - 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

}
