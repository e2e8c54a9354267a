/*
 * Shows a course list that the search button refills with results for the typed keyword. At start
 * it sends an empty keyword with 1 and 10. Each button press sends the trimmed keyword with 1 and
 * 100. Every successful reply replaces the whole list and shows the empty text when the reply has
 * no rows. An error only shows a toast, and tapping a row opens that course's details by its id.
 */
package com.example.totomohiro.hnstudy.ui.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.CourseListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程搜索: the most followed courses at first, then the courses matching the typed keyword.
 * A tap opens the course.
 */
public class SearchActivity extends BaseActivity implements SearchView {

    ImageView returnPublic;
    EditText searchEdit;
    TextView searchBtn;
    RecyclerView searchRecycler;
    TextView nullText;
    /**
     * The adapter and the click handler both use this list. It is cleared and refilled in place on
     * each reply.
     */
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>();
    private CourseListAdapter courseListAdapter;
    private SearchPersenter searchPersenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        returnPublic = findViewById(R.id.returnPublic);
        searchEdit = findViewById(R.id.searchEdit);
        searchBtn = findViewById(R.id.searchBtn);
        searchRecycler = findViewById(R.id.searchRecycler);
        nullText = findViewById(R.id.nullText);
        searchPersenter = new SearchPersenter(new SearchInteractor(), this);
        courseListAdapter = new CourseListAdapter(this, listData);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchRecycler.setAdapter(courseListAdapter);
        courseListAdapter.setOnSelectListener(new CourseListAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // position indexes listData, and the list changes only inside onSearchSuccess.
                CurriculumDetailsActivity.actionAcitvity(listData.get(position).getCourseId() + "", SearchActivity.this);
            }
        });
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box is not blocked here. It sends "" with 1 and 100, not the 1 and 10
                // used at start.
                searchPersenter.search(searchEdit.getText().toString().trim(), 1, 100);
            }
        });
    }

    @Override
    protected void initData() {
        // An empty keyword lists the hot courses.
        searchPersenter.search("", 1, 10);
    }

    @Override
    public void onSearchSuccess(HomeListBean bean) {
        // The list is replaced, not appended, so each reply shows only its own results.
        listData.clear();
        listData.addAll(bean.getData().getContent());
        courseListAdapter.notifyDataSetChanged();
        // The empty text depends only on this reply. A keyword with no matches, for example,
        // clears the list and shows the text.
        nullText.setVisibility(listData.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSearchError(String s) {
        // On error the previous results stay on screen.
        ToastUtil.showMessage(this, s);
    }
}
