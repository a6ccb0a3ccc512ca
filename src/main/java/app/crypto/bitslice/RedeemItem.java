package app.crypto.bitslice;

/**
 * One row of requests 1898 and 2098: the wallet number or bonus title, amount, date and status.
 */
public class RedeemItem {
    public String name;
    public String amount;
    public String date;
    public String status;
}
