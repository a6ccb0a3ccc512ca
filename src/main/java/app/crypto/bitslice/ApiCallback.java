package app.crypto.bitslice;

/**
 * Hears the outcome of one ApiClient request, on the main thread.
 */
public interface ApiCallback {
    void onSuccess(String response);

    void onFailure(String response);
}
