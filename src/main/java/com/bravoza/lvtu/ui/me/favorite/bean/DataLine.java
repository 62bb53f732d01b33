package com.bravoza.lvtu.ui.me.favorite.bean;

import java.util.List;

/**
 * One page of favourite routes: page counters and the routes.
 */
public class DataLine {

    private List<Line> mlistLine;

    public void setPageNumber(int pageNumber) {
    }

    public void setPageSize(int pageSize) {
    }

    public void setCount(int count) {
    }

    public List<Line> getMlistLine() {
        return mlistLine;
    }

    public void setMlistLine(List<Line> mlistLine) {
        this.mlistLine = mlistLine;
    }
}
