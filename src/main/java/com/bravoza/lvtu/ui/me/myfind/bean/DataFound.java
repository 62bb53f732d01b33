package com.bravoza.lvtu.ui.me.myfind.bean;

import java.util.List;

/**
 * One page of my posts: page counters and the posts.
 */
public class DataFound {

    private List<Found> mlistfound;

    public void setPageNumber(int pageNumber) {
    }

    public void setPageSize(int pageSize) {
    }

    public void setCount(int count) {
    }

    public List<Found> getMlistfound() {
        return mlistfound;
    }

    public void setMlistfound(List<Found> mlistfound) {
        this.mlistfound = mlistfound;
    }
}
