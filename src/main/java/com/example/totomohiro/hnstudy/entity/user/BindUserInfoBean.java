package com.example.totomohiro.hnstudy.entity.user;

/**
 * Bound user info. No member is read by present code.
 */
public class BindUserInfoBean {
}
