/*
 * Carries playback and login signals between screens: type selects the meaning, and the other
 * fields carry what a load event needs. The one-argument constructor leaves every String null and
 * suits payload-free events such as progress saved or logged in. The eight-argument constructor
 * fills everything at once for load events. Times, ids and ratios are all Strings, so receivers
 * parse them themselves.
 */
package com.example.totomohiro.hnstudy.entity.event;

/**
 * EventBus event, not JSON.
 */
public class HomeEventBean {

    private int type;  // 100 progress saved, 200 load video, 300 load and start, 400 logged in
    private String url;
    private String imgUrl;
    private String currentTime;
    private String courseVideoId;
    private String title;
    private String viewRatio;
    private String totalTime;

    /**
     * Only type is set here; every other field stays null, so receivers of these events must not
     * read them.
     */
    public HomeEventBean(int type) {
        this.type = type;
    }

    /**
     * The arguments are in the fixed order type, url, imgUrl, currentTime, courseVideoId, title,
     * viewRatio, totalTime. All seven after type are Strings, so swapping two of them still
     * compiles but puts data under the wrong name.
     */
    public HomeEventBean(int type, String url, String imgUrl, String currentTime, String courseVideoId, String title,
                         String viewRatio, String totalTime) {
        this.type = type;
        this.url = url;
        this.imgUrl = imgUrl;
        this.currentTime = currentTime;
        this.courseVideoId = courseVideoId;
        this.title = title;
        this.viewRatio = viewRatio;
        this.totalTime = totalTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getCourseVideoId() {
        return courseVideoId;
    }

    public void setCourseVideoId(String courseVideoId) {
        this.courseVideoId = courseVideoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getViewRatio() {
        return viewRatio;
    }

    public void setViewRatio(String viewRatio) {
        this.viewRatio = viewRatio;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }
}
