/*
 * Holds only the interactor and view passed in. Both callbacks are forwarded unchanged, with no
 * filtering or state.
 */
package com.example.totomohiro.hnstudy.ui.main.find.cms;

import com.example.totomohiro.hnstudy.entity.news.CmsListBean;

/**
 * Asks CMSListInteractor for one page of articles of a type and hands it to the view.
 */
public class CMSListPersenter implements CMSListInteractor.OnCmsListListener {
    private CMSListInteractor cmsListInteractor;
    private CMSListView cmsListView;

    public CMSListPersenter(CMSListInteractor cmsListInteractor, CMSListView cmsListView) {
        this.cmsListInteractor = cmsListInteractor;
        this.cmsListView = cmsListView;
    }

    public void getCmsList(String pageNum, String pageSize, String type) {
        // Passes itself as the listener, so the interactor's reply returns through the two methods
        // below.
        cmsListInteractor.getCmsList(pageNum, pageSize, type, this);
    }

    @Override
    public void onCmsListSuccess(CmsListBean bean) {
        cmsListView.onCmsListSuccess(bean);
    }

    @Override
    public void onCmsListError(String s) {
        cmsListView.onCmsListError(s);
    }
}
