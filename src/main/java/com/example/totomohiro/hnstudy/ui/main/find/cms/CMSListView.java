/*
 * Implemented by CMSListActivity to receive CMSListPersenter's results.
 */
package com.example.totomohiro.hnstudy.ui.main.find.cms;

import com.example.totomohiro.hnstudy.entity.news.CmsListBean;

public interface CMSListView {
    void onCmsListSuccess(CmsListBean bean);

    void onCmsListError(String s);
}
