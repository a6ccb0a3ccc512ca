/*
 * Holds a drawer row's id, title and icon resource, all fixed at construction; only title and icon
 * have getters.
 */
package app.crypto.bitslice;

/**
 * One row of the navigation drawer.
 */
public class NavMenuItem {
    private final int id;
    private final String title;
    private final int icon;

    public NavMenuItem(int id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
