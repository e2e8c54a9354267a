/*
 * Lists a course's videos and lets the user pick one to play. Callers open it through
 * actionActivity, which copies the video list into a static field and passes courseId, title and
 * the current video id as string extras. initData builds a CourseVideoAdapter over that static
 * list with the current video marked. A tap stores the position in
 * CurriculumDetailsActivity.selectPosition, posts a HomeEventBean with code 300 and the video's
 * fields on the default EventBus, and closes the screen.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.list;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.curriculum.video.CourseVideoAdapter;
import com.example.totomohiro.hnstudy.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description 选择课程: the chooser opened from the player's list button. A pick plays that video
 * at once (HomeEventBean 300) and closes the chooser.
 */
public class SelectCourseActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerSelectCourse)
    RecyclerView recyclerSelectCourse;

    /** The course's videos, handed over by actionActivity (beans are not Parcelable). */
    static List<VideoBean.DataBean.ContentBean> listData = new ArrayList<>();

    public static void actionActivity(String courseId, String title, int courseVideoId,
                                      List<VideoBean.DataBean.ContentBean> listData, Activity activity) {
        // The list is copied, so later changes to the caller's list do not show here. The beans
        // themselves are shared.
        SelectCourseActivity.listData = new ArrayList<>(listData);
        // courseVideoId travels as a string, e.g. 42 becomes "42", and initData parses it back.
        IntentUtil.showIntent(activity, SelectCourseActivity.class,
                new String[]{"courseId", "title", "courseVideoId"},
                new String[]{courseId, title, courseVideoId + ""});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_course;
    }

    @Override
    protected void initView() {
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String title = getIntent().getStringExtra("title");
        // Without a "title" extra, the screen falls back to the course_select string.
        titlePublic.setText(title == null ? getString(R.string.course_select) : title);
    }

    @Override
    protected void initData() {
        // Held in a final local, so the click listener indexes the same list the adapter shows,
        // even if listData is replaced later.
        final List<VideoBean.DataBean.ContentBean> videos = listData;
        CourseVideoAdapter adapter = new CourseVideoAdapter(this, videos);
        // Integer.parseInt throws if the extra is missing, so this screen relies on being opened
        // through actionActivity.
        adapter.selectVideoId = Integer.parseInt(getIntent().getStringExtra("courseVideoId"));
        recyclerSelectCourse.setLayoutManager(new LinearLayoutManager(this));
        recyclerSelectCourse.setAdapter(adapter);
        adapter.setOnSelectListener(new CourseVideoAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                VideoBean.DataBean.ContentBean bean = videos.get(position);
                // The position is kept in a static field of CurriculumDetailsActivity, so that
                // screen can still read it after this one closes.
                CurriculumDetailsActivity.selectPosition = position;
                // Numbers go into the event as strings through + "", e.g. a total time of 600
                // becomes "600". The fields follow the constructor's order: url, cover, last
                // position, id, title, ratio, total time.
                EventBus.getDefault().post(new HomeEventBean(300, bean.getVideoUrl(), bean.getVideoCoverUrl(),
                        bean.getLastCurrentTime() + "", bean.getCourseVideoId() + "", bean.getVideoTitle(),
                        bean.getViewRatio() + "", bean.getTotalTime() + ""));
                // Closing right after the post means one tap both switches the video and leaves
                // the chooser.
                finish();
            }
        });
    }
}
