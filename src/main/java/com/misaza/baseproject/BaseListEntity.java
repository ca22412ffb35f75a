/*
 * Generic page wrapper from which only the records list is read.
 */
package com.misaza.baseproject;

import java.util.List;

/**
 * 分页列表的数据，只取出 records
 */
public class BaseListEntity<T> {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
