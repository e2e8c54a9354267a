/*
 * Receives the lesson list bean or an error message.
 */
package com.example.totomohiro.hnstudy.ui.main.curriculum;

import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;

public interface AuditionListView {
    void onOnlineListSuccess(LiveDataBean bean);

    void onOnlineListError(String s);
}
