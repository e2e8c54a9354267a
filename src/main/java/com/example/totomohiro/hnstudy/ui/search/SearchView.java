/*
 * Receives a search's outcome: the found course page or the error text.
 */
package com.example.totomohiro.hnstudy.ui.search;

import com.example.totomohiro.hnstudy.entity.home.HomeListBean;

public interface SearchView {
    void onSearchSuccess(HomeListBean bean);

    void onSearchError(String s);
}
