/*
 * Tracks paging state: requestPage is the page being asked for, and currentPage is the last one
 * confirmed. A caller runs firstPage or nextPage before a request, then commitPage on success or
 * rollbackPage on failure, and setTotalNum after a response feeds isArriveTotalNum. Under Gson the
 * fields appear as pageSize, pageNum and totalNum.
 */
package com.misaza.baseproject.mvp;

import com.google.gson.annotations.SerializedName;

/**
 * 分页数据操作
 */

public class QueryParams {
    //请求类型
    public static final int REFRESH = 0;
    public static final int LOAD_MORE = 1;
    //状态
    int type = -1;
    @SerializedName("pageSize")
    int sizePerPage = 20;

    @SerializedName("pageNum")
    private int requestPage = 1;

    /**
     * Holds REFRESH or LOAD_MORE; set by firstPage and nextPage.
     */
    private int mode = 0;
    /**
     * 当前页
     */
    private int currentPage = 1;

    @SerializedName("totalNum")
    private int totalNum = 0;

    /**
     * 提交分页
     */
    public void commitPage() {
        currentPage = requestPage;
    }

    public boolean isFirstPage() {
        return currentPage == 1;
    }


    /**
     * Ceiling division: with a total of 45 and a page size of 20 there are 2 full pages plus a
     * remainder of 5, which gives 3. sizePerPage must be non-zero.
     */
    public int getPageWith(int total) {
        int remain = total % sizePerPage;
        int count = total / sizePerPage;
        count = (remain > 0) ? (count + 1) : count;
        return count;
    }


    // 已加载的整页条数小于总条数时还可以加载更多
    public boolean isArriveTotalNum() {
        // For example, currentPage 2 with size 20 and total 45 gives 40 < 45, which is true.
        return currentPage * sizePerPage < totalNum;
    }

    /**
     * Undoes a failed nextPage: with current 2 and a failed request for 3, requestPage returns to
     * 2, so the next nextPage asks for 3 again.
     */
    public void rollbackPage() {
        requestPage = currentPage;
    }

    public void firstPage() {
        requestPage = 1;
        mode = REFRESH;
    }

    public void nextPage() {
        requestPage = requestPage + 1;
        mode = LOAD_MORE;
    }

    public boolean isRefreshMode() {
        return mode == REFRESH;
    }

    public int getCurrentPage() {
        return currentPage;
    }


    public int getRequestPage() {
        return requestPage;
    }

    public void setRequestPage(int requestPage) {
        this.requestPage = requestPage;
    }


    public int getSizePerPage() {
        return sizePerPage;
    }

    public void setSizePerPage(int sizePerPage) {
        this.sizePerPage = sizePerPage;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * mode and totalNum are left as they are.
     */
    public void clear() {
        sizePerPage = 20;
        type = -1;
        currentPage = 1;
        requestPage = 1;
    }

}
