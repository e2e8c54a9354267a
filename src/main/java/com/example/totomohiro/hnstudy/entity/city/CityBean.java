/*
 * Holds one level of the province, city and county lists: code and message report the outcome, and
 * data.content lists the places at that level, each with an id and a name. There is no setData and
 * ContentBean has only getters, so these values can be set only inside the class or reflectively.
 */
package com.example.totomohiro.hnstudy.entity.city;

import java.util.List;

/**
 * Province, city or county list.
 */
public class CityBean {

    private int code;  // 1000 = success
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private int id;  // the parentId of the next level
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
