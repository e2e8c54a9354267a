/*
 * Fills the three hooks of InputTextInfoActivity, so the base class's fetch, prefill and update
 * flow edits educationInfo. The key sent on save and the getter used to prefill must name the same
 * field, or the screen would show one field and save another.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;

/**
 * 教育信息: the student's educationInfo text, started with "studentId".
 */
public class InputEducationInfoActivity extends InputTextInfoActivity {

    @Override
    protected String key() {
        return "educationInfo";
    }

    @Override
    protected String value(StudentInfoBean.DataBean data) {
        return data.getEducationInfo();
    }

    @Override
    protected String title() {
        return "教育信息";
    }
}
