package com.example.totomohiro.hnstudy.entity;

/**
 * School info reply. No member is read by present code.
 */
public class MySchoolBean {
}
