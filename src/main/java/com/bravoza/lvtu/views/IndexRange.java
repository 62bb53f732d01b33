package com.bravoza.lvtu.views;

/**
 * A run of wheel item indexes: first .. first + count - 1.
 */
public class IndexRange {

    private final int first;
    private final int count;

    public IndexRange(int first, int count) {
        this.first = first;
        this.count = count;
    }

    public boolean contains(int index) {
        return index >= first && index < first + count;
    }
}
