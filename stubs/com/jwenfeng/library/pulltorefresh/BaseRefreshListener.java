/* Stand-in for PullToRefreshLayout's listener (com.jwenfeng.library.pulltorefresh), not served. */
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
