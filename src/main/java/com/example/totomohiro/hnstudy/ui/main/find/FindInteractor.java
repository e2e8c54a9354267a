/*
 * Wraps the home tab's HTTP requests. Each public method builds a JSON body, posts it through
 * HttpFactory.createOK(), and turns the three NetWorkCallBack outcomes (onSuccess, onError,
 * onFail) into exactly one OnFindListener callback. A reply counts as success when its code is
 * 1000; the home info and ad list replies also need non-null data. Any other reply sends the
 * server's message to the matching error callback, while transport errors forward only their
 * string. No state is kept between calls, so requests may be issued in any order and their replies
 * arrive independently, except addAdClicks, which is static and only logs.
 */
package com.example.totomohiro.hnstudy.ui.main.find;

import android.util.Log;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.home.AdListBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.entity.main.home.HomePageInfoBean;
import com.example.totomohiro.hnstudy.entity.main.home.VideoLectureListBean;
import com.example.totomohiro.hnstudy.entity.news.CmsListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home tab requests. Each ends in one success or one error callback of OnFindListener.
 */
public class FindInteractor {

    /**
     * Every request has a success/error pair here except the banner, whose failures go to the
     * shared onError.
     */
    interface OnFindListener {
        void onHomeInfoSuccess(HomePageInfoBean bean);

        void onHomeInfoError(String msg);

        void onFocusSuccess(PublicBean bean);

        void onFocusError(String msg);

        void onMyCourseListSuccess(HomeListBean bean);

        void onMyCourseListError(String msg);

        void onVideoLectureListSuccess(VideoLectureListBean bean);

        void onVideoLectureListError(String msg);

        void onGetAdListSuccess(AdListBean bean);

        void onGetAdListError(String msg);

        void onNewsSuccess(CmsListBean bean);

        void onNewsError(String msg);

        void onBannerSuccess(BannerBean bean);

        /**
         * Only getBanner reaches this callback, so a failure here means the banner request failed.
         */
        void onError(String msg);
    }

    /**
     * 首页数据；带 token 时含个人部分（最近在学、学习中、关注状态）
     */
    public void getHomeInfo(final OnFindListener listener) {
        // Sends an empty body through postJson. It shares homeInfoCallBack with
        // getNotLoginHomeInfo, so the listener cannot tell which of the two requests answered.
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/home/getHomeInfo", new JSONObject(), homeInfoCallBack(listener));
    }

    /**
     * 未登录首页数据
     */
    public void getNotLoginHomeInfo(final OnFindListener listener) {
        // Same reply handling as getHomeInfo, but sent with postNotHeaderJson instead of postJson.
        HttpFactory.createOK().postNotHeaderJson("https://service.learning.example/haip-biz/home/getNotLoginHomeInfo", new JSONObject(), homeInfoCallBack(listener));
    }

    /**
     * Builds a fresh callback for each request, capturing the listener it reports to.
     */
    private NetWorkCallBack<HomePageInfoBean> homeInfoCallBack(final OnFindListener listener) {
        return new NetWorkCallBack<HomePageInfoBean>() {
            @Override
            public void onSuccess(HomePageInfoBean bean) {
                // Both conditions must hold. A reply with code 1000 but null data is reported
                // through onHomeInfoError with whatever message the bean carries.
                if (bean.getCode() == 1000 && bean.getData() != null) {
                    listener.onHomeInfoSuccess(bean);
                } else {
                    listener.onHomeInfoError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                // The numeric code is dropped; only the error text reaches the listener.
                listener.onHomeInfoError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onHomeInfoError(fail);
            }
        };
    }

    /**
     * Always asks for page 1 with 10 items, sent as JSON numbers. A JSONException from put
     * propagates to the caller instead of being caught as in getMyCourse.
     */
    public void getBanner(final OnFindListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", 1);
        jsonObject.put("pageSize", 10);
        HttpFactory.createOK().postNotHeaderJson("https://service.learning.example/haip-biz/home/getBanner", jsonObject, new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                // Only the code is checked here, so a success callback may carry a bean whose data
                // is null.
                if (bean.getCode() == 1000) {
                    listener.onBannerSuccess(bean);
                } else {
                    // Banner refusals go to the generic onError rather than to a banner-specific
                    // error callback.
                    listener.onError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                listener.onError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onError(fail);
            }
        });
    }

    public void getAdList(final OnFindListener listener) {
        // Sends an empty body; the server decides which ads are returned.
        HttpFactory.createOK().postNotHeaderJson("https://service.learning.example/haip-biz/home/getAdList", new JSONObject(), new NetWorkCallBack<AdListBean>() {
            @Override
            public void onSuccess(AdListBean bean) {
                // Same double check as the home info: code 1000 and non-null data.
                if (bean.getCode() == 1000 && bean.getData() != null) {
                    listener.onGetAdListSuccess(bean);
                } else {
                    listener.onGetAdListError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                listener.onGetAdListError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onGetAdListError(fail);
            }
        });
    }

    /**
     * 添加广告(banner)点击统计，不关心结果
     */
    public static void addAdClicks(int id) {
        // Fire-and-forget: there is no listener, and every outcome is only written to the log
        // under the "addAdClicks" tag.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            // The stack trace is printed and the request is still sent with whatever the body
            // holds.
            e.printStackTrace();
        }
        HttpFactory.createOK().postNotHeaderJson("https://service.learning.example/haip-biz/home/addAdClicks", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // String.valueOf turns a null message into the text "null" before logging.
                Log.e("addAdClicks", String.valueOf(bean.getMessage()));
            }

            @Override
            public void onError(int code, String error) {
                Log.e("addAdClicks", String.valueOf(error));
            }

            @Override
            public void onFail(String fail) {
                Log.e("addAdClicks", String.valueOf(fail));
            }
        });
    }

    /**
     * CMS 列表：type 1 新闻，2 分享/视频，3 活动
     */
    public void getNewsList(String pageNum, String pageSize, String type, final OnFindListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The paging values and type are put as strings, so they go out as JSON strings, unlike
        // the numbers used by getBanner.
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("type", type);
        HttpFactory.createOK().postNotHeaderJson("https://service.learning.example/haip-biz/cms/getNewsList", jsonObject, new NetWorkCallBack<CmsListBean>() {
            @Override
            public void onSuccess(CmsListBean bean) {
                // Success depends on the code alone; content is not checked for null.
                if (bean.getCode() == 1000) {
                    listener.onNewsSuccess(bean);
                } else {
                    listener.onNewsError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                listener.onNewsError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onNewsError(fail);
            }
        });
    }

    /**
     * Fixed first page of 10 lectures, sent as numbers. A JSONException propagates to the caller.
     */
    public void getVideoLectureList(final OnFindListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", 1);
        jsonObject.put("pageSize", 10);
        HttpFactory.createOK().postNotHeaderJson("https://service.learning.example/haip-biz/videoLecture/getVideoLectureList", jsonObject, new NetWorkCallBack<VideoLectureListBean>() {
            @Override
            public void onSuccess(VideoLectureListBean bean) {
                if (bean.getCode() == 1000) {
                    listener.onVideoLectureListSuccess(bean);
                } else {
                    listener.onVideoLectureListError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                listener.onVideoLectureListError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onVideoLectureListError(fail);
            }
        });
    }

    /**
     * 我的课程第一页(首页没有最近在学和学习中时)
     */
    public void getMyCourse(final OnFindListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Here the values are strings "1" and "15", so the server receives JSON strings rather
            // than numbers.
            jsonObject.put("pageNum", "1");
            jsonObject.put("pageSize", "15");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses postJson, as getHomeInfo does, rather than postNotHeaderJson.
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/course/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean bean) {
                if (bean.getCode() == 1000) {
                    listener.onMyCourseListSuccess(bean);
                } else {
                    listener.onMyCourseListError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                listener.onMyCourseListError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onMyCourseListError(fail);
            }
        });
    }

    public void setFocus(int courseId, final OnFindListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // courseId goes out as a JSON number.
            jsonObject.put("courseId", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/live/setFocus", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // A code of 1000 is the only success test; the PublicBean is passed through as-is.
                if (bean.getCode() == 1000) {
                    listener.onFocusSuccess(bean);
                } else {
                    listener.onFocusError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                listener.onFocusError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onFocusError(fail);
            }
        });
    }
}
