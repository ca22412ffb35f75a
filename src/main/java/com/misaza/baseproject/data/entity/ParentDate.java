package com.misaza.baseproject.data.entity;

/**
 * 父页面传给子页面的数据
 */
public class ParentDate {
}
