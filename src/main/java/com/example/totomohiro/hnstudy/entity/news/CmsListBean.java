/*
 * A read-only model of one CMS page. It has no setters, so Gson's field access is the only way
 * values arrive. totalPages sits beside the content list so a pager can stop before asking past
 * the last page.
 */
package com.example.totomohiro.hnstudy.entity.news;

import java.util.List;

/**
 * News list (cms/getNewsList): one page of CMS articles of one type (1 news, 2 share/video,
 * 3 activities).
 */
public class CmsListBean {

    private int code;  // 1000 = success
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Reads 0 when the key is missing, so a pager loop reading it sees no further pages.
         */
        private int totalPages;
        private List<ContentBean> content;

        public int getTotalPages() {
            return totalPages;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private int cmsId;
            private String cmsTitle;
            private String cmsDesc;
            private String cmsIco;  // has a query string
            /**
             * Kept as received; the class neither sanitizes nor strips the markup.
             */
            private String cmsContent;  // HTML

            public int getCmsId() {
                return cmsId;
            }

            public String getCmsTitle() {
                return cmsTitle;
            }

            public String getCmsDesc() {
                return cmsDesc;
            }

            public String getCmsIco() {
                return cmsIco;
            }

            public String getCmsContent() {
                return cmsContent;
            }
        }
    }
}
