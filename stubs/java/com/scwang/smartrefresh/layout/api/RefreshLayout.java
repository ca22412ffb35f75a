/* Stand-in for SmartRefreshLayout 1.x (JCenter only; the served 2.x is built on the support library). */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);
}
