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

    private View myPortraitView;
    private View goStudyView;
    private View nameView;
    private View schoolLayoutView;
    private View majorLayoutView;
    private View studySituationBtnView;
    private View classLayoutView;
    private View applyLayoutView;
    private View passwordLayoutView;
    private View aboutLayoutView;
    private View learningDataLayoutView;
    private View certificateLayoutView;
    private View studyReportLayoutView;
    private View studyRouteBtnView;
    private View settingBtnView;
    private View saoyisaoBtnView;
    private View messageBtnView;

    @UiThread
    public PersonalHome2Fragment_ViewBinding(final PersonalHome2Fragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.myPortrait, "field 'myPortrait' and method 'onNoDoubleClick'");
        target.myPortrait = Utils.castView(view, R.id.myPortrait, "field 'myPortrait'", RoundImageView.class);
        myPortraitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartView.class);
        view = Utils.findRequiredView(source, R.id.goStudy, "field 'goStudy' and method 'onNoDoubleClick'");
        target.goStudy = Utils.castView(view, R.id.goStudy, "field 'goStudy'", Button.class);
        goStudyView = view;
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
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.schoolLayout, "field 'schoolLayout' and method 'onNoDoubleClick'");
        target.schoolLayout = Utils.castView(view, R.id.schoolLayout, "field 'schoolLayout'", AutoLinearLayout.class);
        schoolLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        target.majorName = Utils.findRequiredViewAsType(source, R.id.majorName, "field 'majorName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.majorLayout, "field 'majorLayout' and method 'onNoDoubleClick'");
        target.majorLayout = Utils.castView(view, R.id.majorLayout, "field 'majorLayout'", AutoLinearLayout.class);
        majorLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.studySituationBtn, "field 'studySituationBtn' and method 'onNoDoubleClick'");
        target.studySituationBtn = Utils.castView(view, R.id.studySituationBtn, "field 'studySituationBtn'", AutoLinearLayout.class);
        studySituationBtnView = view;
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
        classLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.applyLayout, "field 'applyLayout' and method 'onNoDoubleClick'");
        target.applyLayout = Utils.castView(view, R.id.applyLayout, "field 'applyLayout'", AutoLinearLayout.class);
        applyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.passwordLayout, "field 'passwordLayout' and method 'onNoDoubleClick'");
        target.passwordLayout = Utils.castView(view, R.id.passwordLayout, "field 'passwordLayout'", AutoLinearLayout.class);
        passwordLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.aboutLayout, "field 'aboutLayout' and method 'onNoDoubleClick'");
        target.aboutLayout = Utils.castView(view, R.id.aboutLayout, "field 'aboutLayout'", AutoLinearLayout.class);
        aboutLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.learningDataLayout, "field 'learningDataLayout' and method 'onNoDoubleClick'");
        target.learningDataLayout = Utils.castView(view, R.id.learningDataLayout, "field 'learningDataLayout'", AutoLinearLayout.class);
        learningDataLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.certificateLayout, "field 'certificateLayout' and method 'onNoDoubleClick'");
        target.certificateLayout = Utils.castView(view, R.id.certificateLayout, "field 'certificateLayout'", AutoLinearLayout.class);
        certificateLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.studyReportLayout, "field 'studyReportLayout' and method 'onNoDoubleClick'");
        target.studyReportLayout = Utils.castView(view, R.id.studyReportLayout, "field 'studyReportLayout'", AutoLinearLayout.class);
        studyReportLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.studyRouteBtn, "field 'studyRouteBtn' and method 'onNoDoubleClick'");
        target.studyRouteBtn = Utils.castView(view, R.id.studyRouteBtn, "field 'studyRouteBtn'", AutoLinearLayout.class);
        studyRouteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingBtn, "field 'settingBtn' and method 'onNoDoubleClick'");
        target.settingBtn = Utils.castView(view, R.id.settingBtn, "field 'settingBtn'", ImageView.class);
        settingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        target.readIcon = Utils.findRequiredViewAsType(source, R.id.readIcon, "field 'readIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.saoyisaoBtn, "field 'saoyisaoBtn' and method 'onNoDoubleClick'");
        target.saoyisaoBtn = Utils.castView(view, R.id.saoyisaoBtn, "field 'saoyisaoBtn'", ImageView.class);
        saoyisaoBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDoubleClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.messageBtn, "field 'messageBtn' and method 'onNoDoubleClick'");
        target.messageBtn = Utils.castView(view, R.id.messageBtn, "field 'messageBtn'", ImageView.class);
        messageBtnView = view;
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

        myPortraitView.setOnClickListener(null);
        myPortraitView = null;
        goStudyView.setOnClickListener(null);
        goStudyView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        schoolLayoutView.setOnClickListener(null);
        schoolLayoutView = null;
        majorLayoutView.setOnClickListener(null);
        majorLayoutView = null;
        studySituationBtnView.setOnClickListener(null);
        studySituationBtnView = null;
        classLayoutView.setOnClickListener(null);
        classLayoutView = null;
        applyLayoutView.setOnClickListener(null);
        applyLayoutView = null;
        passwordLayoutView.setOnClickListener(null);
        passwordLayoutView = null;
        aboutLayoutView.setOnClickListener(null);
        aboutLayoutView = null;
        learningDataLayoutView.setOnClickListener(null);
        learningDataLayoutView = null;
        certificateLayoutView.setOnClickListener(null);
        certificateLayoutView = null;
        studyReportLayoutView.setOnClickListener(null);
        studyReportLayoutView = null;
        studyRouteBtnView.setOnClickListener(null);
        studyRouteBtnView = null;
        settingBtnView.setOnClickListener(null);
        settingBtnView = null;
        saoyisaoBtnView.setOnClickListener(null);
        saoyisaoBtnView = null;
        messageBtnView.setOnClickListener(null);
        messageBtnView = null;
    }
}
