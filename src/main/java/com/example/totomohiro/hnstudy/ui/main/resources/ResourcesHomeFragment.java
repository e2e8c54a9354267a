/*
 * Shows the user's courses on three tabs and keeps a list of course rows in step with server
 * replies. Tab changes, pull-to-refresh, load-more and a type-400 HomeEventBean all call
 * ShopRecordPersenter, which answers through the ShopRecordView callbacks. Those callbacks refill
 * listData, switch between the list and the empty layout and close the progress dialog. Each list
 * reply then asks for one video log per row, and those answers patch progress counts into the rows
 * by index. The fields num, status and courseSource are shared between the request paths and the
 * callbacks. initView must run before setAdapter, and setAdapter before setListener, because the
 * later steps use activity, dialog and myCurriculumAdapter.
 */
package com.example.totomohiro.hnstudy.ui.main.resources;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.GrabViewPagerAdapter;
import com.example.totomohiro.hnstudy.adapter.MyCurriculumAdapter;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;
import com.example.totomohiro.hnstudy.entity.course.WeekLatelyCourseBean;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.ShopRecordPersenter;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.ShopRecordView;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.fragment.CompleteCourseFragment;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.fragment.StudyingCourseFragment;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.fragment.WeekCourseFragment;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class ResourcesHomeFragment extends BaseFragment implements ShopRecordView
{
    @BindView(R.id.recyclerMyCourse)
    XRecyclerView recyclerMyCourse;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.smallProgram)
    ImageView smallProgram;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Rows shown by myCurriculumAdapter; the callbacks clear, append to or patch this same list
     * and then notify the adapter, and video-log replies address rows by their index here.
     */
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList();
    private ProgressDialog dialog;
    private MyCurriculumAdapter myCurriculumAdapter;
    private ShopRecordPersenter shopRecordPersenter;
    /**
     * Page number sent to the presenter as a string, with page size "15"; reset to 1 on each tab
     * change, refresh or type-400 event, and raised by one for each load-more.
     */
    private int num = 1;
    private FragmentActivity activity;
    /**
     * Passed to every list request and to the adapter; when it equals "1" the click handler never
     * offers the certificate.
     */
    private String courseSource = "0";
    /**
     * Set to "0" for tab 1 and "1" for tab 2 when those tabs are selected, and reused by refreshes
     * and events so they reload whichever of those two lists was last chosen.
     */
    private String status = "";
    /**
     * Kept in a field so the item click listener, which is created before the dialog exists, can
     * dismiss it after launching the mini program.
     */
    private AlertDialog alertDialog;
    @Override
    protected int getLayoutRes()
    {
        return R.layout.fragment_resources_home;
    }
    @Override
    public void onResume()
    {
        super.onResume();
        Log.e("ResourcesHomeFragment", "onResume");
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Log.e("ResourcesHomeFragment", "onCreate");
    }

    @Override
    public void setBundle(Bundle bundle)
    {

    }

    @Override
    protected void initData()
    {
        // The lists are fields, so they outlive a recreated view; the guard keeps a second set of
        // fragments and titles from being appended if initData runs again.
        if (listString.size() == 0)
        {
            listFragment.add(new WeekCourseFragment());
            listFragment.add(new StudyingCourseFragment());
            listFragment.add(new CompleteCourseFragment());

            listString.add("最近在学");
            listString.add("学习中");
            listString.add("已完成");

            // Fragment i is paired with title i, so the three adds above must stay in the same
            // order.
            GrabViewPagerAdapter adapter = new GrabViewPagerAdapter(listFragment, listString, getChildFragmentManager());
            // 绑定适配器
            pager.setAdapter(adapter);
            // setupWithViewPager builds the tabs from the adapter's titles, so tab positions 0 to
            // 2 line up with the three fragments.
            tabLayout.setupWithViewPager(pager);
        }
    }

    private void setAdapter()
    {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        // The adapter receives listData itself, so later changes to that list only need
        // notifyDataSetChanged.
        myCurriculumAdapter = new MyCurriculumAdapter(activity, listData, courseSource);
        recyclerMyCourse.setLayoutManager(linearLayoutManager);
        recyclerMyCourse.setAdapter(myCurriculumAdapter);
    }

    private void setListener()
    {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                // Shown before each request; onSuccess, onError and the two week-course callbacks
                // dismiss it.
                dialog.show();
                num = 1;
                // Position 0 loads recent courses via getWeekCourse, whose reply goes to
                // onWeekLatelyCoursesSuccess; positions 1 and 2 load the paged list with status
                // "0" or "1", answered by onSuccess or onError.
                switch (tab.getPosition())
                {
                    case 0:
                        shopRecordPersenter.getWeekCourse();
                        break;
                    case 1:
                        status = "0";
                        try
                        {
                            // num was just reset, so this always asks for page "1".
                            shopRecordPersenter.getData(num + "", "15", courseSource, status);
                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        status = "1";
                        try
                        {
                            shopRecordPersenter.getData(num + "", "15", courseSource, status);
                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });
        // Opens CurriculumDetailsActivity for the tapped row, passing its fields as string extras.
        myCurriculumAdapter.setOnSelectListener(new MyCurriculumAdapter.OnSelectListener()
        {
            @Override
            public void itemClickListener(View v, int pos)
            {
                HomeListBean.DataBean.ContentBean homeModule = listData.get(pos);
                int courseCount = homeModule.getTotal_count();
                long lastTime = homeModule.getFinish_time();
                int finishCount = homeModule.getFinish_count();
                // Starts as "1" and stays so when total_count is 0, which also skips the division.
                String showCertificate = "1";
                if (courseCount != 0)
                {
                    // Needs strictly more than 90% finished: 10 of 10 gives 1.0 and "1", while 9
                    // of 10 gives 0.9 and "0". The counts are overwritten by onVideoLogSuccess, so
                    // a row whose log has not arrived uses the values it was built with.
                    if ((double) finishCount / courseCount > 0.9)
                    {
                        showCertificate = "1";
                    } else
                    {
                        showCertificate = "0";
                    }
                }
                if (courseSource.equals("1"))
                {
                    showCertificate = "0";
                }
                int courseId = homeModule.getCourseId();
                String title = homeModule.getCourseTitle();
                String content = homeModule.getCourseDesc();
                String courseDetail = homeModule.getCourseDetail();
                String courseCoverUrl = homeModule.getCourseCoverUrl();
                HomeListBean.DataBean.ContentBean.LastWatchInfoBean lastInfo = homeModule.getLastWatchInfo();
                // Stays empty when the row has no last-watch info.
                String courseVideoId = "";
                if (lastInfo != null)
                {
                    courseVideoId = lastInfo.getCourseVideoId();
                }
                // keys[i] is sent with values[i], so both arrays must keep the same length and
                // order; courseId and lastTime become strings by concatenation.
                String[] keys = {"courseSource", "courseId", "title", "content", "courseCoverUrl",
                        "courseDetail", "showCertificate", "lastTime", "courseVideoId"};
                String[] values = {courseSource, courseId + "", title + "", content, courseCoverUrl,
                        courseDetail, showCertificate, lastTime + "", courseVideoId};
                IntentUtil.showIntent(activity, CurriculumDetailsActivity.class, keys, values);
            }
        });
        recyclerMyCourse.setLoadingListener(new XRecyclerView.LoadingListener()
        {
            @Override
            public void onRefresh()
            {
                num = 1;

                try
                {
                    // Tab 0 reloads recent courses; the other tabs reload page 1 of the list with
                    // the last chosen status.
                    if (tabLayout.getSelectedTabPosition() == 0)
                    {
                        shopRecordPersenter.getWeekCourse();
                    } else
                    {
                        shopRecordPersenter.getData(num + "", "15", courseSource, status);
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore()
            {
                // Load-more calls getAddData without a status, and its reply goes to onAddSuccess.
                num += 1;
                try
                {
                    shopRecordPersenter.getAddData(num + "", "15", courseSource);
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });
        smallProgram.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                final String items[] = {"进入微信小程序"};
                // A one-item chooser; tapping its item sends a release-type mini-program launch
                // request through the WeChat API and then closes the chooser.
                AlertDialog.Builder alertBuider = new AlertDialog.Builder(activity);
                alertBuider.setTitle("提示");
                alertBuider.setItems(items, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        final IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        // 小程序原始id
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                        // 拉起小程序页面的路径
                        req.path = "pages/index/main?code=YOUR_MINI_PROGRAM_CODE";
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        api.sendReq(req);
                        // alertDialog is assigned below before the dialog is shown, so it is set
                        // by the time an item can be tapped.
                        alertDialog.dismiss();
                    }
                });
                alertDialog = alertBuider.create();
                alertDialog.show();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }
    @Override
    protected void initView(View view)
    {
        activity = getActivity();
        // The progress dialog is created once here and reused by every request path.
        dialog = new ProgressDialog(activity);
        dialog.setMessage("正在加载");
    }

    /**
     * Delivered on the main thread. Type 400 reloads the current tab from page 1 with the current
     * status, as a refresh does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEventBean eventBean)
    {
        if (eventBean.getType() == 400)
        {
            num = 1;

            if (tabLayout.getSelectedTabPosition() == 0)
            {
                shopRecordPersenter.getWeekCourse();
            } else
            {
                try
                {
                    shopRecordPersenter.getData(num + "", "15", courseSource, status);
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onSuccess(HomeListBean courseBean)
    {
        // A list reply replaces all rows: the pull spinner and progress dialog are stopped,
        // listData is cleared and refilled, and the empty layout is shown instead of the list when
        // no rows came back.
        recyclerMyCourse.refreshComplete();
        dialog.dismiss();
        listData.clear();
        listData.addAll(courseBean.getData().getContent());
        myCurriculumAdapter.notifyDataSetChanged();
        int listSize = listData.size();
        if (listSize == 0)
        {
            recyclerMyCourse.setVisibility(View.GONE);
            nullLayout.setVisibility(View.VISIBLE);
        } else
        {
            recyclerMyCourse.setVisibility(View.VISIBLE);
            nullLayout.setVisibility(View.GONE);
        }
        // The user id read from the "user" preferences, defaulting to empty, is sent with each
        // video-log request.
        SharedPreferences user = SP_Utils.getSp(App.mBaseActivity, "user");
        String userId = user.getString("userId", "");
        // One getVideoLog request per row, each carrying its row index so onVideoLogSuccess can
        // patch that row; ten rows mean ten requests.
        for (int i = 0; i < listData.size(); i++)
        {
            HomeListBean.DataBean.ContentBean homeModule = listData.get(i);
            try
            {
                shopRecordPersenter.getVideoLog(i, "1", "15", homeModule.getCourseId(), homeModule.getCourseType(), userId);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(int code, String msg)
    {
        // Both spinners are stopped because this callback serves refresh and load-more alike. A
        // failed load-more asks for the same page next time. Any old rows are hidden.
        recyclerMyCourse.refreshComplete();
        recyclerMyCourse.loadMoreComplete();
        if (num > 1)
        {
            num--;
        }
        dialog.dismiss();
        recyclerMyCourse.setVisibility(View.GONE);
        nullLayout.setVisibility(View.VISIBLE);
        // Code 2001 shows a dialog built from the stored student name and teacher; any other code
        // shows msg as a toast.
        if (code == 2001)
        {
            SharedPreferences sp = SP_Utils.getSp(activity, "user");
            String studentName = sp.getString("name", "");
            String teacher = sp.getString("teacher", "");
            new AlertDialog.Builder(activity)
                    .setTitle(getString(R.string.tips))
                    .setMessage(studentName + "学员您好，您是新录取学员，还没有分班，不能查看班级课程，请联系教学部老师进行分配班级，电话：" + teacher + "\n" +
                            "      或请耐心等候，教学部会统一分配班级，给你造成的不便，敬请谅解。")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                        }
                    }).create().show();
        } else
        {
            ToastUtil.showMessage(activity, msg);
        }
    }

    @Override
    public void onAddSuccess(HomeListBean courseBean)
    {
        // Both branches stop the load-more spinner; an empty page leaves the rows as they are,
        // otherwise its rows are appended after the existing ones.
        if (courseBean.getData().getContent().size() == 0)
        {
            recyclerMyCourse.loadMoreComplete();
        } else
        {
            recyclerMyCourse.loadMoreComplete();
            listData.addAll(courseBean.getData().getContent());
            myCurriculumAdapter.notifyDataSetChanged();
        }
        SharedPreferences user = SP_Utils.getSp(App.mBaseActivity, "user");
        String userId = user.getString("userId", "");
        // Requests logs again for every row, old and new, with the current value of num as the
        // page.
        for (int i = 0; i < listData.size(); i++)
        {
            HomeListBean.DataBean.ContentBean homeModule = listData.get(i);
            try
            {
                shopRecordPersenter.getVideoLog(i, num + "", "15", homeModule.getCourseId(), homeModule.getCourseType(), userId);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onVideoLogSuccess(int pos, VideoLogBean videoLogBean)
    {
        // Only the first log entry is used; an empty log leaves the row untouched.
        List<VideoLogBean.DataBean.ContentBean> listContent = videoLogBean.getData().getContent();
        if (listContent.size() > 0)
        {
            VideoLogBean.DataBean.ContentBean firstLog = listContent.get(0);
            // These fields feed the certificate check in the click handler; pos is the index that
            // was given to getVideoLog.
            listData.get(pos).setFinish_time(firstLog.getLast_time());
            listData.get(pos).setFinish_count(firstLog.getFinish_count());
            listData.get(pos).setSum_time(firstLog.getSum_time());
            listData.get(pos).setTotal_count(firstLog.getTotal_count());
            myCurriculumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onVideoLogError(String msg)
    {
        ToastUtil.showMessage(activity, msg);
    }

    @Override
    public void onWeekLatelyCoursesSuccess(WeekLatelyCourseBean courseBean)
    {
        recyclerMyCourse.refreshComplete();
        listData.clear();
        dialog.dismiss();
        // Each recent-course entry is copied into a HomeListBean row so the same adapter and click
        // handler serve every tab; finish counts are not set here and come from the video-log
        // requests below.
        List<WeekLatelyCourseBean.DataBean.WeekLatelyCoursesBean> weekLatelyCourses = courseBean.getData().getWeekLatelyCourses();
        for (int i = 0; i < weekLatelyCourses.size(); i++)
        {
            WeekLatelyCourseBean.DataBean.WeekLatelyCoursesBean weekLatelyCoursesBean = weekLatelyCourses.get(i);
            HomeListBean.DataBean.ContentBean contentBean = new HomeListBean.DataBean.ContentBean();
            contentBean.setCourseCoverUrl(weekLatelyCoursesBean.getCourseCoverUrl());
            contentBean.setCourseId(weekLatelyCoursesBean.getCourseId());
            contentBean.setCourseTitle(weekLatelyCoursesBean.getCourseTitle());
            contentBean.setCourseName(weekLatelyCoursesBean.getCourseName());
            contentBean.setProfessor(weekLatelyCoursesBean.getProfessor());
            contentBean.setTotal_count(weekLatelyCoursesBean.getTotalCnt());
            contentBean.setCourseSource(weekLatelyCoursesBean.getCourseSource());
            listData.add(contentBean);
        }
        myCurriculumAdapter.notifyDataSetChanged();
        if (listData.size() == 0)
        {
            recyclerMyCourse.setVisibility(View.GONE);
            nullLayout.setVisibility(View.VISIBLE);
        } else
        {
            recyclerMyCourse.setVisibility(View.VISIBLE);
            nullLayout.setVisibility(View.GONE);
        }
        SharedPreferences user = SP_Utils.getSp(App.mBaseActivity, "user");
        String userId = user.getString("userId", "");
        for (int i = 0; i < listData.size(); i++)
        {
            HomeListBean.DataBean.ContentBean homeModule = listData.get(i);
            try
            {
                shopRecordPersenter.getVideoLog(i, "1", "15", homeModule.getCourseId(), homeModule.getCourseType(), userId);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onWeekLatelyCoursesError(String msg)
    {
        // Stops the pull spinner and the progress dialog but leaves the current rows and their
        // visibility as they were.
        recyclerMyCourse.refreshComplete();
        dialog.dismiss();
        ToastUtil.showMessage(activity, msg);
    }

    /**
     * Tab titles, filled once by initData alongside listFragment.
     */
    private List<String> listString = new ArrayList();

    List<Fragment> listFragment = new ArrayList();

    int tab = 0;
}
