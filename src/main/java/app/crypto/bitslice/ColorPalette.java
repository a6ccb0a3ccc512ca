package app.crypto.bitslice;

/**
 * The app's colours for drawables made in code.
 */
public enum ColorPalette {
    INSTANCE;

    /**
     * The theme's colorPrimary.
     */
    public int primaryColor() {
        return 0xFF2E7D32;
    }
}
