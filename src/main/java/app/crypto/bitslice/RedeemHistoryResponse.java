package app.crypto.bitslice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The decrypted reply of requests 1898 and 2098, read by Gson.
 */
public class RedeemHistoryResponse {
    @SerializedName("data")
    private List<RedeemItem> redeemList;

    public List<RedeemItem> getRedeemList() {
        return redeemList;
    }
}
