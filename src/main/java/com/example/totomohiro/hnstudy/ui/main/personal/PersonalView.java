package com.example.totomohiro.hnstudy.ui.main.personal;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;

/**
 * The callbacks of PersonalPersenter: a course page, the next course page, an error, the unread
 * message count.
 */
public interface PersonalView {
    void onSuccess(HomeListBean bean);

    void onAddSuccess(HomeListBean bean);

    void onError(String msg);

    void onGetMessageNumSuccess(PublicBean bean);
}
