/*
 * Connects the search screen to SearchInteractor. search forwards the request with this presenter
 * as the listener, and each callback hands the course page or the error text unchanged to
 * SearchView.
 */
package com.example.totomohiro.hnstudy.ui.search;

import com.example.totomohiro.hnstudy.entity.home.HomeListBean;

/**
 * Passes a keyword to SearchInteractor and the matching courses to the view.
 */
public class SearchPersenter implements SearchInteractor.OnSearchListener {
    private SearchInteractor searchInteractor;
    private SearchView searchView;

    public SearchPersenter(SearchInteractor searchInteractor, SearchView searchView) {
        this.searchInteractor = searchInteractor;
        this.searchView = searchView;
    }

    public void search(String keyword, int pageNum, int pageSize) {
        // The result arrives later through onSearchSuccess or onSearchError, not as a return
        // value.
        searchInteractor.search(keyword, pageNum, pageSize, this);
    }

    @Override
    public void onSearchSuccess(HomeListBean bean) {
        searchView.onSearchSuccess(bean);
    }

    @Override
    public void onSearchError(String s) {
        searchView.onSearchError(s);
    }
}
