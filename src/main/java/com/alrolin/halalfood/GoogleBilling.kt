/*
 * Handles the in-app purchases that remove ads, through the Play Billing client kept in
 * billingClient. loadGogglePlayBilling must run first, because every other call dereferences that
 * client. It connects, loads details for the two ad-removal products into skuList, then queries
 * owned purchases to set adCancel and adsCancelOrderId and post RefreshAdsEvent. New or resumed
 * purchases that are bought but not yet acknowledged are acknowledged and reported to a server by
 * POST. Once acknowledged, ShowAdResultEvent(true) is posted and owned purchases are queried
 * again. btnMarket and txtBuyInfo build the dialog and its text from adCancel and the order ID.
 */
package com.alrolin.halalfood

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.alrolin.halalfood.alert.AlertCommon
import com.alrolin.halalfood.alert.AlertInterface
import com.alrolin.halalfood.event.RefreshAdsEvent
import com.alrolin.halalfood.event.ShowAdResultEvent

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object GoogleBilling {
    @JvmStatic
    var adCancel: Boolean = false
    const val adsCancelText = "ads_canceling"
    private const val adCancelText = "ad_cancel"
    private var billingClient: BillingClient? = null
    /**
     * Order ID of the last matching owned purchase; it stays empty until one is found and decides
     * whether txtBuyInfo adds the order lines.
     */
    var adsCancelOrderId: String = ""
    @JvmStatic
    lateinit var skuList: List<SkuDetails>
    private fun acknowledgePurchase(purchase: Purchase) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            acknowledgeResult(billingResult)
        }
    }

    /**
     * A failed acknowledgement posts nothing and leaves adCancel as it was.
     */
    private fun acknowledgeResult(billingResult: BillingResult) {
        if(billingResult.responseCode == OK) {
            EventBus.getDefault().post(ShowAdResultEvent(true))
            firstConfigurePlayBilling()
        }
    }

    @JvmStatic
    fun btnMarket(callback: AlertInterface, activity: Activity): AlertCommon {
        // With ads already removed, the dialog shows purchase info and an OK button; otherwise it
        // offers the purchase with yes and no.
        val layout = if(adCancel) R.layout.alert_ok_2 else R.layout.alert_shop
        val title = GetString.read(activity, "close_ads")
        val message = if(adCancel) txtBuyInfo(activity) else
            GetString.read(activity, "adsAlertMessage")
        val txtYes = GetString.read(activity, "yes")
        val txtNo = if(adCancel) activity.getString(R.string.ok) else GetString.read(activity, "no")
        return AlertCommon(callback, activity, 2, layout, R.raw.gif_ads, title, message, txtYes, txtNo)
    }

    @JvmStatic
    fun buyProduct(activity: Activity, skuDetail: SkuDetails) {
        val purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetail).build()
        billingClient!!.launchBillingFlow(activity, purchaseParams)
    }

    private fun firstConfigurePlayBilling() {
        billingClient!!.queryPurchasesAsync(BillingClient.SkuType.INAPP) { billingResult, purchases ->
            firstConfigureResult(billingResult, purchases)
        }
    }

    private fun firstConfigureResult(billingResult: BillingResult, purchaseList: MutableList<Purchase>) {
        // Reset first, so a failed query or an empty purchase list leaves ads enabled.
        adCancel = false
        if (billingResult.responseCode == OK) {
            for(purchase in purchaseList) {
                // Only the first SKU of each purchase is checked, and both product IDs set the
                // same state; if two purchases match, the later order ID is kept.
                when(purchase.skus[0]) {
                    adsCancelText -> {
                        adCancel = true
                        adsCancelOrderId = purchase.orderId!!
                    }
                    adCancelText -> {
                        adCancel = true
                        adsCancelOrderId = purchase.orderId!!
                    }
                }
            }
        }
        // Posted whether or not the query succeeded, so listeners always reread adCancel.
        EventBus.getDefault().post(RefreshAdsEvent())
    }

    @JvmStatic
    fun loadGogglePlayBilling(context: Context) {
        // Pending purchases may be delivered, but loadResult acts only on those in the PURCHASED
        // state.
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases()
                .setListener { billingResult, purchases ->
                    loadResult(context, billingResult, purchases)
                }.build()
        connectToGogglePlayBilling()
    }

    /**
     * Receives updates from the purchase flow; a non-OK code or a null list is ignored.
     */
    private fun loadResult(context: Context, billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if(billingResult.responseCode == OK) {
            if(purchases != null) {
                for (purchase in purchases) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged) {
                            verifyPurchase(context, purchase)
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun onResumeForGogglePlayBilling(context: Context) {
        billingClient!!.queryPurchasesAsync(BillingClient.SkuType.INAPP) { billingResult, purchaseList ->
            onResumeResult(context, billingResult, purchaseList)
        }
    }

    private fun onResumeResult(context: Context, billingResult: BillingResult, purchaseList: MutableList<Purchase>) {
        if (billingResult.responseCode == OK) {
            for(purchase in purchaseList) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged) {
                        verifyPurchase(context, purchase)
                    }
                }
            }
        }
    }

    private fun productDetailsResult(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
        // Owned purchases are queried again even when the details query fails, so adCancel is
        // still set.
        firstConfigurePlayBilling()
        if (billingResult.responseCode == OK && skuDetailsList != null) {
            skuList = skuDetailsList
        }
    }

    @JvmStatic
    fun setLinerLayoutParams(view: View, height: Int, width: Int) {
        // The view must sit in a LinearLayout; any other parameter type throws ClassCastException.
        val params = view.layoutParams as LinearLayout.LayoutParams
        params.height = height
        params.width = width
        view.layoutParams = params
    }

    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun txtBuyInfo(context: Context): String {
        // The order lines are added only when adsCancelOrderId is non-empty, that is, after an
        // owned ad-removal purchase was found.
        return "\n" + GetString.read(context, "txtBuyInfoString1") +
                "\ncontact@mail.example" + if(adsCancelOrderId.isEmpty())"" else  {
            "\n" + context.getString(R.string.close_ads) + " - " +
                    context.getString(R.string.txtBuyInfoString2) + "\n" + adsCancelOrderId
        }
    }

    private fun verifyPurchase(context: Context, purchase: Purchase) {
        // Acknowledgement starts before the server request and does not depend on it.
        acknowledgePurchase(purchase)
        var subscriptionCodes  = ""
        // Each pass replaces the string, so it ends as the last SKU plus an underscore; SKUs
        // ["ad_cancel"] become "ad_cancel_halal" after the next line.
        purchase.skus.forEach {
            subscriptionCodes = it + "_"
        }
        subscriptionCodes += "halal"
        // All values travel in the query string of a POST that has no body.
        val sendUrl = "https://billing-api.example/veriftyPurchases?purchaseToken=" +
                purchase.purchaseToken + "&purchaseTime=" + purchase.purchaseTime + "&purchaseSkus=" + subscriptionCodes +
                "&orderId=" + purchase.orderId
        val mStringRequest = StringRequest(Request.Method.POST, sendUrl, { response ->
            verifyPurchaseResponse(response)
        }) { error ->
            verifyPurchaseError(error)
        }
        // A new request queue is created for each verification.
        val mRequestQueue = Volley.newRequestQueue(context)
        mRequestQueue.add(mStringRequest)
    }

    // The server answer is only parsed; its result is not used.
    private fun verifyPurchaseResponse(response: String) {
        try {
            val obj = JSONObject(response)
            obj.getBoolean("isValid")
        } catch (_: Exception) {}
    }

    private fun verifyPurchaseError(error: VolleyError) {

    }

    /**
     * Each disconnect starts a new connection attempt at once; only a successful setup goes on to
     * the product details query.
     */
    fun connectToGogglePlayBilling() {
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == OK) {
                    productDetails()
                }
            }
            override fun onBillingServiceDisconnected() {
                connectToGogglePlayBilling()
            }
        })
    }

    fun productDetails() {
        // This local list hides the skuList property and holds the two product IDs to query as
        // in-app items.
        val skuList: MutableList<String> = ArrayList()
        skuList.add(adsCancelText)
        skuList.add(adCancelText)
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        billingClient!!.querySkuDetailsAsync(params.build()
        ) { billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>? ->
            productDetailsResult(billingResult, skuDetailsList)
        }
    }
}
