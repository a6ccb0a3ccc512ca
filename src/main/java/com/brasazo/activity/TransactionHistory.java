package com.brasazo.activity;

/**
 * The user's credits from request 2098, shown as RedeemHistoryActivity shows redeems.
 */
public class TransactionHistory extends RedeemHistoryActivity {

    @Override
    protected int historyRequestCode() {
        return 2098;
    }
}
