/*
 * Connects a course-record screen to its network layer. The four request methods forward their
 * arguments to the ShopRecordInteraction, passing this object as the listener. Each listener
 * callback passes its result on to the ShopRecordView unchanged. The presenter keeps no state
 * beyond the two references set in the constructor, so results reach the view in whatever order
 * the interaction delivers them.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord;

import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;
import com.example.totomohiro.hnstudy.entity.course.WeekLatelyCourseBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;

import org.json.JSONException;

public class ShopRecordPersenter implements ShopRecordInteraction.OnShopRecordListener {
    private ShopRecordView shopRecordView;
    private ShopRecordInteraction shopRecordInteraction;

    /**
     * Both collaborators come from the caller, and neither is replaced afterwards.
     */
    public ShopRecordPersenter(ShopRecordView shopRecordView, ShopRecordInteraction shopRecordInteraction) {
        this.shopRecordView = shopRecordView;
        this.shopRecordInteraction = shopRecordInteraction;
    }

    /** courseSource and status may be "" (no filter); status "0" learning, "1" completed. */
    public void getData(String pageNum, String pageSize, String courseSource, String status) throws JSONException {
        // Passes false as the fifth argument. getAddData passes true there, which is its only
        // difference from this call besides the empty status.
        shopRecordInteraction.getData(pageNum, pageSize, courseSource, status, false, this);
    }

    public void getAddData(String pageNum, String pageSize, String courseSource) throws JSONException {
        // Status is fixed to "", so the list is never filtered by learning state, and the flag is
        // true. What the flag changes is decided inside the interaction.
        shopRecordInteraction.getData(pageNum, pageSize, courseSource, "", true, this);
    }

    public void getVideoLog(int position, String pageNum, String pageSize, int courseId, int courseType, String userId) throws JSONException {
        // position is not used here. It travels with the request so that onVideoLogSuccess can
        // match the reply to a list row.
        shopRecordInteraction.getVideoLog(position, pageNum, pageSize, courseId, courseType, userId, this);
    }

    public void getWeekCourse() {
        shopRecordInteraction.getWeekCourse(this);
    }

    @Override
    public void onSuccess(HomeListBean homeListBean) {
        shopRecordView.onSuccess(homeListBean);
    }

    @Override
    public void onAddSuccess(HomeListBean homeListBean) {
        shopRecordView.onAddSuccess(homeListBean);
    }

    @Override
    public void onError(int errorCode, String msg) {
        shopRecordView.onError(errorCode, msg);
    }

    @Override
    public void onVideoLogSuccess(int position, VideoLogBean videoLogBean) {
        shopRecordView.onVideoLogSuccess(position, videoLogBean);
    }

    @Override
    public void onVideoLogError(String msg) {
        shopRecordView.onVideoLogError(msg);
    }

    @Override
    public void onWeekLatelyCoursesSuccess(WeekLatelyCourseBean weekLatelyCourseBean) {
        shopRecordView.onWeekLatelyCoursesSuccess(weekLatelyCourseBean);
    }

    @Override
    public void onWeekLatelyCoursesError(String msg) {
        shopRecordView.onWeekLatelyCoursesError(msg);
    }
}
