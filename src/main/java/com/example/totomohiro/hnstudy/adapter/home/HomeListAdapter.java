/*
 * Feeds a ListView with home page course rows from item_home_course. Each row shows the cover,
 * title, professor and an integer learning percentage. getView reuses a recycled row when one is
 * offered and looks up the four views again each time, because no holder is kept. The percentage
 * comes from the finished and total counts in the course's progress data.
 */
package com.example.totomohiro.hnstudy.adapter.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.main.home.HomePageInfoBean;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;

import java.util.List;

/**
 * 首页 最近在学/学习中/全部课程 列表适配器
 */
public class HomeListAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Is the caller's list, read on every getCount and getView call.
     */
    private List<HomePageInfoBean.DataBean.WeekLatelyCoursesBean> listData;

    public HomeListAdapter(Activity activity, List<HomePageInfoBean.DataBean.WeekLatelyCoursesBean> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when the ListView offers no recycled row. A reused row still shows the old
        // content until the lines below overwrite it.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_home_course, parent, false);
        }
        HomePageInfoBean.DataBean.WeekLatelyCoursesBean bean = listData.get(position);
        ImageView courseImg = convertView.findViewById(R.id.courseImg);
        TextView courseTitle = convertView.findViewById(R.id.courseTitle);
        TextView teacherName = convertView.findViewById(R.id.teacherName);
        TextView percentage = convertView.findViewById(R.id.percentage);

        ShowImageUtils.showImageView(activity, bean.getCourseCoverUrl(), courseImg);
        courseTitle.setText(bean.getCourseTitle());
        teacherName.setText(bean.getProfessor());
        HomePageInfoBean.DataBean.WeekLatelyCoursesBean.ProgressData progressData = bean.getProgressData();
        int percent = 0;
        // Missing progress data or a zero total leaves 0%, which avoids dividing by zero.
        if (progressData != null && progressData.getTotal_count() > 0) {
            // Multiplies before dividing so partial progress is not lost. For example, 3 finished
            // of 7 gives 300/7 = 42, truncated rather than rounded.
            percent = progressData.getFinish_count() * 100 / progressData.getTotal_count();
        }
        percentage.setText("已学" + percent + "%");
        return convertView;
    }
}
