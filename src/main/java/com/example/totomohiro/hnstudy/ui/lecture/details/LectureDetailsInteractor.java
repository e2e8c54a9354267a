/*
 * Sends five lecture requests: the lecture's details, its comment list, a like on a comment,
 * deleting a comment and posting a comment. Each request reports to a listener passed in by the
 * caller. Each method builds its parameters, starts one call through HttpFactory and passes a
 * callback that routes the reply to one method of the matching success/error pair. A reply counts
 * as success only when its body code equals 1000. Any other body code, and both transport
 * callbacks, end in the error method with a message string. The class keeps no state, so the
 * requests can be made in any order and can overlap.
 */
package com.example.totomohiro.hnstudy.ui.lecture.details;

import android.util.Log;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.course.lecture.LectureCommentListBean;
import com.example.totomohiro.hnstudy.entity.course.lecture.LectureDetailsBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LectureDetailsInteractor {
    /**
     * Callback contract with one success/error pair per request. Success methods receive the whole
     * parsed bean. Error methods receive only text: the bean's message or the transport message.
     */
    interface OnLectureDetailsListener{
        void onGetLectureDetailsSuccess(LectureDetailsBean bean);
        void onGetLectureDetailsError(String message);
        void onGetCommentListSuccess(LectureCommentListBean bean);
        void onGetCommentListError(String message);
        void onCommentDiggSuccess(PublicBean bean);
        void onCommentDiggError(String message);
        void onCommentDeleteSuccess(PublicBean bean);
        void onCommentDeleteError(String message);
        void onCommentAddSuccess(PublicBean bean);
        void onCommentAddError(String message);
    }
    //获取特别讲授详情
    public void getLectureDetails(final OnLectureDetailsListener onLectureDetailsListener,int lectureId){
        // The lecture id goes into the query string, and null is passed where the other calls pass
        // a parameter map.
        String httpUrl= "https://api.example/haip-biz/videoLecture/info?lectureId="+lectureId;
        HttpFactory.createOK().getToken(httpUrl, null, new NetWorkCallBack<LectureDetailsBean>() {
            @Override
            public void onSuccess(LectureDetailsBean lectureDetailsBean) {
                // The body code decides the outcome even after the transport succeeded. For
                // example, a bean with code 1000 goes to onGetLectureDetailsSuccess unchanged,
                // while code 2001 sends only its getMessage() text to onGetLectureDetailsError.
                if (lectureDetailsBean.getCode()== 1000){
                    onLectureDetailsListener.onGetLectureDetailsSuccess(lectureDetailsBean);
                }else {
                    onLectureDetailsListener.onGetLectureDetailsError(lectureDetailsBean.getMessage());
                }
            }

            // The numeric code is dropped here and in every other onError below. The listener
            // therefore cannot tell this case apart from onFail or from a non-1000 body.
            @Override
            public void onError(int code, String message) {
                onLectureDetailsListener.onGetLectureDetailsError(message);
            }

            @Override
            public void onFail(String msg) {
                onLectureDetailsListener.onGetLectureDetailsError(msg);
            }
        });
    }
    //获取评论列表
    public void getCommentList(final OnLectureDetailsListener onLectureDetailsListener,int lectureId){
        // Parameters travel as a string map, so the int is turned into text; for example,
        // lectureId 42 is sent as "42".
        Map<String,String>map=new HashMap<>();
        map.put("lectureId",lectureId+"");
        HttpFactory.createOK().postHeader("https://api.example/haip-biz/videoLectureComment/commentList",map, new NetWorkCallBack<LectureCommentListBean>() {
            @Override
            public void onSuccess(LectureCommentListBean lectureCommentListBean) {
                if (lectureCommentListBean.getCode()==1000){
                    onLectureDetailsListener.onGetCommentListSuccess(lectureCommentListBean);
                }else {
                    onLectureDetailsListener.onGetCommentListError(lectureCommentListBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                onLectureDetailsListener.onGetCommentListError(message);
            }

            @Override
            public void onFail(String msg) {
                onLectureDetailsListener.onGetCommentListError(msg);
            }
        });
    }
    //评论点赞
    public void diggComment(final OnLectureDetailsListener onLectureDetailsListener,int commentId){
        // Likes send only the comment id. The fragment has already updated the count on screen
        // before this reply arrives.
        Map<String,String>map=new HashMap<>();
        map.put("commentId",commentId+"");
        HttpFactory.createOK().postHeader("https://api.example/haip-biz/videoLectureComment/digg",map, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean commentDiggBean) {
                if (commentDiggBean.getCode()==1000){
                    onLectureDetailsListener.onCommentDiggSuccess(commentDiggBean);
                }else {
                    onLectureDetailsListener.onCommentDiggError(commentDiggBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                onLectureDetailsListener.onCommentDiggError(message);
            }

            @Override
            public void onFail(String msg) {
                onLectureDetailsListener.onCommentDiggError(msg);
            }
        });
    }
    //删除评论
    public void deleteComment(final OnLectureDetailsListener onLectureDetailsListener,int commentId){
        // Deletion is keyed by the comment id alone, built the same way as the like request.
        Map<String,String>map=new HashMap<>();
        map.put("commentId",commentId+"");
        HttpFactory.createOK().postHeader("https://api.example/haip-biz/videoLectureComment/delete",map, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean commentDeleteBean) {
                if (commentDeleteBean.getCode()==1000){
                    onLectureDetailsListener.onCommentDeleteSuccess(commentDeleteBean);
                }else {
                    onLectureDetailsListener.onCommentDeleteError(commentDeleteBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                onLectureDetailsListener.onCommentDeleteError(message);
            }

            @Override
            public void onFail(String msg) {
                onLectureDetailsListener.onCommentDeleteError(msg);
            }
        });
    }
    //发表评论
    public void addComment(final OnLectureDetailsListener onLectureDetailsListener, JSONObject jsonObject){
        // Unlike the other requests, the body here is a JSON object that the caller has already
        // assembled, and it is forwarded unchanged to postJson2000.
        Log.e("addComment",jsonObject.toString());
        HttpFactory.createOK().postJson2000("https://api.example/haip-biz/videoLectureComment/review",jsonObject,new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean commentAddBean) {
                // The same 1000 check applies even though a different post method is used. The
                // success bean is passed on, but the fragment only uses it as a signal to reload.
                if (commentAddBean.getCode()==1000){
                    onLectureDetailsListener.onCommentAddSuccess(commentAddBean);
                }else {
                    onLectureDetailsListener.onCommentAddError(commentAddBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                onLectureDetailsListener.onCommentAddError(message);
            }

            @Override
            public void onFail(String msg) {
                onLectureDetailsListener.onCommentAddError(msg);
            }
        });
    }
}
