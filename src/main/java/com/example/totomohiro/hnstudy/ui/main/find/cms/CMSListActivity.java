/*
 * initView finds the views, sets the title from the "flag" extra, and attaches NewsRecyclerAdapter
 * to listData. initData then asks a new CMSListPersenter for page 1 with up to 100 items of the
 * type named by the same extra. On success, each CMS item is copied into the home page's NewsBean
 * type, the list is replaced, and the empty-state text is toggled. On error, a toast is shown and
 * the current list stays.
 */
package com.example.totomohiro.hnstudy.ui.main.find.cms;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.home.NewsRecyclerAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.main.home.HomePageInfoBean;
import com.example.totomohiro.hnstudy.entity.news.CmsListBean;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * CMS article list chosen by the "flag" extra: "1" news, "2" share/video, "3" activities. Rows are
 * shown like the home news; a tap opens the article in WebTextActivity.
 */
public class CMSListActivity extends BaseActivity implements CMSListView {

    ImageView returnPublic;
    TextView titlePublic;
    RecyclerView cmsRecycler;
    TextView nullText;
    /**
     * The adapter reads this same list instance, so it is changed in place rather than reassigned.
     */
    private List<HomePageInfoBean.DataBean.NewsBean> listData = new ArrayList<>();
    private NewsRecyclerAdapter newsRecyclerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cms_list;
    }

    @Override
    protected void initView() {
        returnPublic = findViewById(R.id.returnPublic);
        titlePublic = findViewById(R.id.titlePublic);
        cmsRecycler = findViewById(R.id.cmsRecycler);
        nullText = findViewById(R.id.nullText);
        String flag = getIntent().getStringExtra("flag");
        // Any flag other than "1" or "2", including a missing one, gets the third title.
        titlePublic.setText("1".equals(flag) ? "新闻资讯" : "2".equals(flag) ? "分享视频" : "精彩活动");
        newsRecyclerAdapter = new NewsRecyclerAdapter(this, listData);
        cmsRecycler.setLayoutManager(new LinearLayoutManager(this));
        cmsRecycler.setAdapter(newsRecyclerAdapter);
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The presenter is not stored in a field. Its reply comes back through this activity's
        // CMSListView methods.
        new CMSListPersenter(new CMSListInteractor(), this).getCmsList("1", "100", getIntent().getStringExtra("flag"));
    }

    @Override
    public void onCmsListSuccess(CmsListBean bean) {
        // The list is cleared first, so a reply replaces the rows instead of appending to them.
        listData.clear();
        for (CmsListBean.DataBean.ContentBean cms : bean.getData().getContent()) {
            // Only title, description, icon and content are copied; other NewsBean fields keep
            // their defaults.
            HomePageInfoBean.DataBean.NewsBean news = new HomePageInfoBean.DataBean.NewsBean();
            news.setCmsTitle(cms.getCmsTitle());
            news.setCmsDesc(cms.getCmsDesc());
            news.setCmsIco(cms.getCmsIco());
            news.setCmsContent(cms.getCmsContent());
            listData.add(news);
        }
        newsRecyclerAdapter.notifyDataSetChanged();
        // For example, zero returned items shows nullText, and one or more hides it.
        nullText.setVisibility(listData.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCmsListError(String s) {
        // The list is left as it was; only the message is shown.
        ToastUtil.showMessage(this, s);
    }
}
