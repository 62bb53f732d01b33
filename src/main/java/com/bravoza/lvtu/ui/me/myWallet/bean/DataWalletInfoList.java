package com.bravoza.lvtu.ui.me.myWallet.bean;

/**
 * Page counters of a wallet transaction list reply.
 */
public class DataWalletInfoList {


    public void setPageNumber(int pageNumber) {
    }

    public void setPageSize(int pageSize) {
    }
}
