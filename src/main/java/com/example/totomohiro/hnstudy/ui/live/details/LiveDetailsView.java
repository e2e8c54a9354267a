/*
 * Callbacks the live details screen receives: the loaded course or an error, and the follow result
 * or an error.
 */
package com.example.totomohiro.hnstudy.ui.live.details;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDetailsBean;

public interface LiveDetailsView {
    void onDetailsSuccess(LiveDetailsBean bean);

    void onDetailsError(String s);

    void onFocusSuccess(PublicBean bean);

    void onFocusError(String s);
}
