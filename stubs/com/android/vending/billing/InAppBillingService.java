// Stand-in for the Play Store's billing service, not on this device: sells nothing, knows only the purchases a test adds.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppBillingService extends Binder {

    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    /** What the client asked, as "call argument", in order. */
    public final List<String> asked = Collections.synchronizedList(new ArrayList<>());

    private final List<JSONObject> purchases = Collections.synchronizedList(new ArrayList<>());

    /** An acknowledged purchase of sku, as if the user had bought it before. */
    public void addPurchase(String sku, String orderId) throws JSONException {
        purchases.add(new JSONObject().put("orderId", orderId).put("productId", sku).put("purchaseState", 0)
                .put("purchaseToken", "token-" + orderId).put("acknowledged", true));
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        data.readInt();
        data.readString();
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 0);
        reply.writeNoException();
        switch (code) {
            case 1:
                asked.add("isBillingSupported " + data.readString());
                reply.writeInt(0);
                return true;
            case 901:
                String type = data.readString();
                asked.add("getSkuDetails " + type);
                ArrayList<String> details = new ArrayList<>();
                data.readInt();
                for (String sku : Bundle.CREATOR.createFromParcel(data).getStringArrayList("ITEM_ID_LIST")) {
                    details.add("{\"productId\":" + JSONObject.quote(sku) + ",\"type\":" + JSONObject.quote(type) + "}");
                }
                answer.putStringArrayList("DETAILS_LIST", details);
                break;
            case 11:
                asked.add("getPurchases " + data.readString());
                ArrayList<String> skus = new ArrayList<>();
                ArrayList<String> purchaseData = new ArrayList<>();
                ArrayList<String> signatures = new ArrayList<>();
                for (JSONObject purchase : new ArrayList<>(purchases)) {
                    skus.add(purchase.optString("productId"));
                    purchaseData.add(purchase.toString());
                    // Every signature is empty here, while the Play Store signs each purchase's
                    // data.
                    signatures.add("");
                }
                answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
                answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", purchaseData);
                answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
                break;
            case 8:
                asked.add("getBuyIntent " + data.readString());
                // No BUY_INTENT is returned and the code is 1, so a purchase flow never starts,
                // unlike the Play Store, which returns a buy intent for a valid sku.
                answer.putInt("RESPONSE_CODE", 1);
                break;
            case 902:
                asked.add("acknowledgePurchase " + data.readString());
                break;
            default:
                return false;
        }
        reply.writeInt(1);
        answer.writeToParcel(reply, 0);
        return true;
    }
}
