/*
 * Shows the written description of one lecture inside the lecture details screen. When initData
 * runs, it builds its own presenter and asks it for the details of the lecture whose id is held in
 * LectureDetailsActivity.lectureId. On success it puts the description into lectureDesc. The
 * fragment implements the whole LectureDetailsView interface, but only the details-success
 * callback does anything, so comment results and errors reach it and are dropped.
 */
package com.example.totomohiro.hnstudy.ui.lecture.details.written;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.course.lecture.LectureCommentListBean;
import com.example.totomohiro.hnstudy.entity.course.lecture.LectureDetailsBean;
import com.example.totomohiro.hnstudy.ui.lecture.details.LectureDetailsActivity;
import com.example.totomohiro.hnstudy.ui.lecture.details.LectureDetailsInteractor;
import com.example.totomohiro.hnstudy.ui.lecture.details.LectureDetailsPresenter;
import com.example.totomohiro.hnstudy.ui.lecture.details.LectureDetailsView;

/**
 * lectureDesc is filled by LectureWrittenFragment_ViewBinding, and it must be bound before
 * onGetLectureDetailsSuccess can write to it.
 */
public class LectureWrittenFragment extends BaseFragment implements LectureDetailsView {

    @BindView(R.id.lectureDesc)
    TextView lectureDesc;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_lecture_written;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // The presenter is a local, so a new one is built on each initData call. The id is read
        // from a static field, so LectureDetailsActivity must set lectureId before this runs.
        LectureDetailsPresenter lectureDetailsPresenter=new LectureDetailsPresenter(new LectureDetailsInteractor(),this);
        lectureDetailsPresenter.getLectureDetails(LectureDetailsActivity.lectureId);
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    @Override
    public void onGetLectureDetailsSuccess(LectureDetailsBean bean) {
        LectureDetailsBean.DataBean data = bean.getData();
        lectureDesc.setText(data.getLectureDesc());

    }

    /**
     * A failed details load leaves the description text unchanged and shows no message.
     */
    @Override
    public void onGetLectureDetailsError(String s) {

    }

    @Override
    public void onGetCommentListSuccess(LectureCommentListBean bean) {

    }

    @Override
    public void onGetCommentListError(String s) {

    }

    @Override
    public void onCommentAddSuccess(PublicBean bean) {


    }

    @Override
    public void onCommentAddError(String s) {

    }

    @Override
    public void onCommentDeleteSuccess(PublicBean bean) {


    }

    @Override
    public void onCommentDeleteError(String s) {

    }

    @Override
    public void onCommentDiggSuccess(PublicBean bean) {


    }

    @Override
    public void onCommentDiggError(String s) {

    }
}
