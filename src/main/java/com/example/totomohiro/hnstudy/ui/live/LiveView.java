package com.example.totomohiro.hnstudy.ui.live;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;

/**
 * The live list screen: three lists by live status and the follow result.
 */
public interface LiveView {
    void onLiveNotSuccess(HomeListBean bean);

    void onLiveEndSuccess(HomeListBean bean, int type);

    void onLiveIngSuccess(HomeListBean bean, int type);

    void onLiveError(String s);

    void onFocusSuccess(PublicBean bean);

    void onFocusError(String s);
}
