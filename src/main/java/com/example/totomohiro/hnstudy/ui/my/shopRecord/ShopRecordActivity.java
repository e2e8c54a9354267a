/*
 * Shows the user's courses in three swipeable tabs, each backed by a fragment. onCreate copies two
 * intent extras into static fields before the base class builds the screen. initData builds the
 * fragment and title lists, which GrabViewPagerAdapter pairs by index and TabLayout shows as tabs.
 * The statics are shared with the fragments and are overwritten each time this activity is
 * created.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.GrabViewPagerAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.fragment.CompleteCourseFragment;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.fragment.StudyingCourseFragment;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.fragment.WeekCourseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 我的课程: the week's, the studying and the completed courses in three tabs.
 */
public class ShopRecordActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;

    /** Source filter the fragments send ("0" school courses); read by them when they start. */
    public static String courseSource;
    /** Non-empty: the studying list asks for every course, unfiltered. */
    public static String allCourse;

    /**
     * listFragment and listString are matched by index; a new tab needs an entry in both, at the
     * same position.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    private List<String> listString = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before any fragment (even a restored one) runs.
        courseSource = getIntent().getStringExtra("courseSource");
        // getStringExtra returns null for a missing extra, so an opening without it also clears a
        // value left by an earlier one.
        allCourse = getIntent().getStringExtra("allCourse");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_record;
    }

    @Override
    protected void initView() {
        titlePublic.setText(R.string.course_my_courses);
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        listFragment.add(new WeekCourseFragment());
        listFragment.add(new StudyingCourseFragment());
        listFragment.add(new CompleteCourseFragment());
        listString.add(getString(R.string.course_tab_week));
        listString.add(getString(R.string.course_tab_studying));
        listString.add(getString(R.string.course_tab_complete));
        pager.setAdapter(new GrabViewPagerAdapter(listFragment, listString, getSupportFragmentManager()));
        // With three pages, a limit of 2 keeps both other pages alive from any tab, so all three
        // fragments are created up front and none is destroyed when switching tabs.
        pager.setOffscreenPageLimit(2);
        // The tab titles come from the adapter's page titles, which is the listString order.
        tabLayout.setupWithViewPager(pager);
    }
}
