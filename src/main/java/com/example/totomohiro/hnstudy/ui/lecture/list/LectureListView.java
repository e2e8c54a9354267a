package com.example.totomohiro.hnstudy.ui.lecture.list;

import com.example.totomohiro.hnstudy.entity.main.home.VideoLectureListBean;

/**
 * Result of one lecture page request.
 */
public interface LectureListView {
    void onVideoLectureListSuccess(VideoLectureListBean bean);

    void onVideoLectureListError(String s);
}
