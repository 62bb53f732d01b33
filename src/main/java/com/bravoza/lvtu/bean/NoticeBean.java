package com.bravoza.lvtu.bean;

/**
 * One row of the old notice list (SmallNoticeActivity). Callers pass fourteen values; only the
 * second one, the time shown in the row's day slot, is read, so only it is kept.
 */
public class NoticeBean {

    public String str_date;

    public NoticeBean(String str_title, String str_date, int mIcon, String str_text, String str_price, int amount, String str_time,
                      String str_space, String str_seller, String str_name, String str_contactType, String str_phone, String str_status, int mBackIcon) {
        this.str_date = str_date;
    }
}
