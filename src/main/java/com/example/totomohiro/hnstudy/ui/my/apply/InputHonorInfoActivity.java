/*
 * Fills InputTextInfoActivity's hooks so its fetch, prefill and update flow edits honorInfo. The
 * saved key and the prefill getter must name the same field, or the screen would show one value
 * and save another.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;

/**
 * 荣誉信息: the student's honorInfo text, started with "studentId".
 */
public class InputHonorInfoActivity extends InputTextInfoActivity {

    @Override
    protected String key() {
        return "honorInfo";
    }

    @Override
    protected String value(StudentInfoBean.DataBean data) {
        return data.getHonorInfo();
    }

    @Override
    protected String title() {
        return "荣誉信息";
    }
}
