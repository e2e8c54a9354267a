/*
 * Gives InputTextInfoActivity the key, current value and title of one text field of the student
 * record, here the work information.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;

/**
 * 工作信息: the student's workInfo text, started with "studentId".
 */
public class InputWorkInfoActivity extends InputTextInfoActivity {

    @Override
    protected String key() {
        // Pairs with getWorkInfo in value(); change both together.
        return "workInfo";
    }

    @Override
    protected String value(StudentInfoBean.DataBean data) {
        return data.getWorkInfo();
    }

    @Override
    protected String title() {
        return "工作信息";
    }
}
