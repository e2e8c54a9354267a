/*
 * Fills the course-details tab from fields held by its host CurriculumDetailsActivity. The title
 * goes to the name view. courseDetail is rendered as HTML, or replaced by the course_no_detail
 * string when it is null or empty. The fragment works only inside that activity, because initData
 * casts getActivity() to it.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.details;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;

/**
 * Description 课程详情 tab: the course name and its description (HTML) from CurriculumDetailsActivity.
 */
public class CourseDetailsFragment extends BaseFragment {

    @BindView(R.id.courseNameText)
    TextView courseNameText;
    @BindView(R.id.courseDetailText)
    TextView courseDetailText;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_course_details;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
        CurriculumDetailsActivity activity = (CurriculumDetailsActivity) getActivity();
        courseNameText.setText(activity.title);
        // isEmpty treats both null and "" as no description, so fromHtml never receives null.
        if (TextUtils.isEmpty(activity.courseDetail)) {
            courseDetailText.setText(R.string.course_no_detail);
        } else {
            // Html.fromHtml turns the tags into styled spans, so bold text and paragraph breaks
            // show in the TextView.
            courseDetailText.setText(Html.fromHtml(activity.courseDetail));
        }
    }

    @Override
    public void setBundle(Bundle bundle) {
    }
}
