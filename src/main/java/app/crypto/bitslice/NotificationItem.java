package app.crypto.bitslice;

/**
 * One line of request 1698: its text and date.
 */
public class NotificationItem {
    public String name;
    public String createdDate;
}
