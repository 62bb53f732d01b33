package com.bravoza.lvtu.ui.find.Bean;

import java.util.List;

/**
 * One page of the older moments feed as the presenters parse it: the paging values of the reply
 * and its entries.
 */
public class DiscoverDataListBean {

    private int count;
    private int pageNumber;
    private List<DiscoverListBean> mlistbean;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
    }

    public List<DiscoverListBean> getMlistbean() {
        return mlistbean;
    }

    public void setMlistbean(List<DiscoverListBean> mlistbean) {
        this.mlistbean = mlistbean;
    }
}
