package com.example.totomohiro.hnstudy.ui.main.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

import lecho.lib.hellocharts.view.LineChartView;

public class PersonalHome2Fragment_ViewBinding implements Unbinder {
    private PersonalHome2Fragment target;

    private View view2131296954;
    private View view2131296651;
    private View view2131296957;
    private View view2131297156;
    private View view2131296861;
    private View view2131297252;
    private View view2131296439;
    private View view2131296348;
    private View view2131297022;
    private View view2131296298;
    private View view2131296794;
    private View view2131296427;
    private View view2131297249;
    private View view2131297250;
    private View view2131297190;
    private View view2131297148;
    private View view2131296885;

    @UiThread
    public PersonalHome2Fragment_ViewBinding(final PersonalHome2Fragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.myPortrait, "field 'myPortrait' and method 'onNoDoubleClick'");
        target.myPortrait = Utils.castView(view, R.id.myPortrait, "field 'myPortrait'", RoundImageView.class);
        view2131296954 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartView.class);
        view = Utils.findRequiredView(source, R.id.goStudy, "field 'goStudy' and method 'onNoDoubleClick'");
        target.goStudy = Utils.castView(view, R.id.goStudy, "field 'goStudy'", Button.class);
        view2131296651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        target.schoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'schoolName'", TextView.class);
        target.studentNo = Utils.findRequiredViewAsType(source, R.id.studentNo, "field 'studentNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onNoDoubleClick'");
        target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
        view2131296957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.schoolLayout, "field 'schoolLayout' and method 'onNoDoubleClick'");
        target.schoolLayout = Utils.castView(view, R.id.schoolLayout, "field 'schoolLayout'", AutoLinearLayout.class);
        view2131297156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        target.majorName = Utils.findRequiredViewAsType(source, R.id.majorName, "field 'majorName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.majorLayout, "field 'majorLayout' and method 'onNoDoubleClick'");
        target.majorLayout = Utils.castView(view, R.id.majorLayout, "field 'majorLayout'", AutoLinearLayout.class);
        view2131296861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.studySituationBtn, "field 'studySituationBtn' and method 'onNoDoubleClick'");
        target.studySituationBtn = Utils.castView(view, R.id.studySituationBtn, "field 'studySituationBtn'", AutoLinearLayout.class);
        view2131297252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
        target.minuteText = Utils.findRequiredViewAsType(source, R.id.minuteText, "field 'minuteText'", TextView.class);
        target.dayText = Utils.findRequiredViewAsType(source, R.id.dayText, "field 'dayText'", TextView.class);
        target.totalLearnTimeText = Utils.findRequiredViewAsType(source, R.id.totalLearnTimeText, "field 'totalLearnTimeText'", TextView.class);
        target.certNumText = Utils.findRequiredViewAsType(source, R.id.certNumText, "field 'certNumText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.classLayout, "field 'classLayout' and method 'onNoDoubleClick'");
        target.classLayout = Utils.castView(view, R.id.classLayout, "field 'classLayout'", AutoLinearLayout.class);
        view2131296439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.applyLayout, "field 'applyLayout' and method 'onNoDoubleClick'");
        target.applyLayout = Utils.castView(view, R.id.applyLayout, "field 'applyLayout'", AutoLinearLayout.class);
        view2131296348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.passwordLayout, "field 'passwordLayout' and method 'onNoDoubleClick'");
        target.passwordLayout = Utils.castView(view, R.id.passwordLayout, "field 'passwordLayout'", AutoLinearLayout.class);
        view2131297022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.aboutLayout, "field 'aboutLayout' and method 'onNoDoubleClick'");
        target.aboutLayout = Utils.castView(view, R.id.aboutLayout, "field 'aboutLayout'", AutoLinearLayout.class);
        view2131296298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.learningDataLayout, "field 'learningDataLayout' and method 'onNoDoubleClick'");
        target.learningDataLayout = Utils.castView(view, R.id.learningDataLayout, "field 'learningDataLayout'", AutoLinearLayout.class);
        view2131296794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.certificateLayout, "field 'certificateLayout' and method 'onNoDoubleClick'");
        target.certificateLayout = Utils.castView(view, R.id.certificateLayout, "field 'certificateLayout'", AutoLinearLayout.class);
        view2131296427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.studyReportLayout, "field 'studyReportLayout' and method 'onNoDoubleClick'");
        target.studyReportLayout = Utils.castView(view, R.id.studyReportLayout, "field 'studyReportLayout'", AutoLinearLayout.class);
        view2131297249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.studyRouteBtn, "field 'studyRouteBtn' and method 'onNoDoubleClick'");
        target.studyRouteBtn = Utils.castView(view, R.id.studyRouteBtn, "field 'studyRouteBtn'", AutoLinearLayout.class);
        view2131297250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingBtn, "field 'settingBtn' and method 'onNoDoubleClick'");
        target.settingBtn = Utils.castView(view, R.id.settingBtn, "field 'settingBtn'", ImageView.class);
        view2131297190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        target.readIcon = Utils.findRequiredViewAsType(source, R.id.readIcon, "field 'readIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.saoyisaoBtn, "field 'saoyisaoBtn' and method 'onNoDoubleClick'");
        target.saoyisaoBtn = Utils.castView(view, R.id.saoyisaoBtn, "field 'saoyisaoBtn'", ImageView.class);
        view2131297148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.messageBtn, "field 'messageBtn' and method 'onNoDoubleClick'");
        target.messageBtn = Utils.castView(view, R.id.messageBtn, "field 'messageBtn'", ImageView.class);
        view2131296885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalHome2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myPortrait = null;
        target.lineChart = null;
        target.goStudy = null;
        target.schoolName = null;
        target.studentNo = null;
        target.name = null;
        target.schoolLayout = null;
        target.majorName = null;
        target.majorLayout = null;
        target.studySituationBtn = null;
        target.className = null;
        target.minuteText = null;
        target.dayText = null;
        target.totalLearnTimeText = null;
        target.certNumText = null;
        target.classLayout = null;
        target.applyLayout = null;
        target.passwordLayout = null;
        target.aboutLayout = null;
        target.learningDataLayout = null;
        target.certificateLayout = null;
        target.studyReportLayout = null;
        target.studyRouteBtn = null;
        target.settingBtn = null;
        target.readIcon = null;
        target.saoyisaoBtn = null;
        target.messageBtn = null;

        view2131296954.setOnClickListener(null);
        view2131296954 = null;
        view2131296651.setOnClickListener(null);
        view2131296651 = null;
        view2131296957.setOnClickListener(null);
        view2131296957 = null;
        view2131297156.setOnClickListener(null);
        view2131297156 = null;
        view2131296861.setOnClickListener(null);
        view2131296861 = null;
        view2131297252.setOnClickListener(null);
        view2131297252 = null;
        view2131296439.setOnClickListener(null);
        view2131296439 = null;
        view2131296348.setOnClickListener(null);
        view2131296348 = null;
        view2131297022.setOnClickListener(null);
        view2131297022 = null;
        view2131296298.setOnClickListener(null);
        view2131296298 = null;
        view2131296794.setOnClickListener(null);
        view2131296794 = null;
        view2131296427.setOnClickListener(null);
        view2131296427 = null;
        view2131297249.setOnClickListener(null);
        view2131297249 = null;
        view2131297250.setOnClickListener(null);
        view2131297250 = null;
        view2131297190.setOnClickListener(null);
        view2131297190 = null;
        view2131297148.setOnClickListener(null);
        view2131297148 = null;
        view2131296885.setOnClickListener(null);
        view2131296885 = null;
    }
}
