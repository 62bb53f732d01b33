package com.bravoza.lvtu.ui.orderform.bean;

import java.util.List;

/**
 * One page of the order-list reply (data.pageNumber, count, pageSize, entities) as the legacy
 * presenters parse it; mlist holds the page's orders.
 */
public class DataOrderAllBean {
    private int pageNumber;
    private int pageSize;
    private List<OrderFromUserBean> mlist;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setCount(int count) {
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<OrderFromUserBean> getMlist() {
        return mlist;
    }

    public void setMlist(List<OrderFromUserBean> mlist) {
        this.mlist = mlist;
    }
}
