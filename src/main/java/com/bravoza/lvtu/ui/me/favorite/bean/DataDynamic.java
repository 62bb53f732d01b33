package com.bravoza.lvtu.ui.me.favorite.bean;

import java.util.List;

/**
 * One page of favourite posts: page counters and the posts.
 */
public class DataDynamic {

    private List<Dynamic> mlistDynamic;

    public void setPageNumber(int pageNumber) {
    }

    public void setPageSize(int pageSize) {
    }

    public void setCount(int count) {
    }

    public List<Dynamic> getMlistDynamic() {
        return mlistDynamic;
    }

    public void setMlistDynamic(List<Dynamic> mlistDynamic) {
        this.mlistDynamic = mlistDynamic;
    }
}
