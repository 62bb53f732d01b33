package com.bravoza.lvtu.utils;

/**
 * Date picker of the route editor; its caller only switches whether hours and minutes are picked too.
 */
public class CustomDatePicker {

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
    }
}
