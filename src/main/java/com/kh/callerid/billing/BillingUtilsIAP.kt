/*
 * Connecting, querying a product and buying are all asynchronous, so a purchase asked for before
 * the client is ready is parked in one pending slot and run when setup succeeds. Play's result
 * comes back to onPurchasesUpdated, which acknowledges a new purchase before recording it. Any
 * failure before Play's flow opens ends in a toast on the activity that asked.
 */
package com.kh.callerid.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.kh.callerid.util.PrefUtils

/**
 * In-app purchases through Google Play Billing. The client connects when this is created; a
 * purchase asks Play for the product's details and opens Play's purchase flow. Only a purchase
 * that Play reports as bought and that is acknowledged is recorded, as a true preference under
 * its product id; without Play there is no connection and nothing is bought.
 */
class BillingUtilsIAP(context: Context) : PurchasesUpdatedListener {
    private val appContext: Context = context.applicationContext
    private val billingClient: BillingClient = BillingClient.newBuilder(appContext)
        .setListener(this)
        .enablePendingPurchases()
        .build()
    /**
     * True from startConnection until its first callback, so purchase does not start a second
     * connection while one is under way.
     */
    private var connecting = false
    /**
     * Holds one request: a later purchase call made before setup finishes replaces it and its
     * activity.
     */
    private var pendingPurchase: (() -> Unit)? = null
    private var pendingActivity: Activity? = null

    init {
        connect()
    }

    private fun connect() {
        connecting = true
        billingClient.startConnection(object : BillingClientStateListener {
            // Both pending fields are cleared before acting so a later reconnect cannot run the
            // same request twice; on failure only the saved activity is used, to show the toast.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                connecting = false
                val purchase = pendingPurchase
                val activity = pendingActivity
                pendingPurchase = null
                pendingActivity = null
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchase?.invoke()
                } else {
                    Log.e(TAG, "Billing setup failed: ${billingResult.debugMessage}")
                    if (activity != null) {
                        notBought(activity)
                    }
                }
            }

            // Clearing the flag lets the next purchase call connect again; nothing pending is
            // retried here.
            override fun onBillingServiceDisconnected() {
                connecting = false
            }
        })
    }

    /**
     * When the client is not ready the request waits for setup, and if a connection is already in
     * progress it only joins that one.
     */
    fun purchase(activity: Activity, productId: String) {
        val launch = { queryAndLaunch(activity, productId) }
        if (billingClient.isReady) {
            launch()
        } else {
            pendingPurchase = launch
            pendingActivity = activity
            if (!connecting) {
                connect()
            }
        }
    }

    private fun queryAndLaunch(activity: Activity, productId: String) {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()
        // The query names one product, so only the first returned details are used; an error code
        // or an empty list ends in the toast.
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            val productDetails = productDetailsList.firstOrNull()
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || productDetails == null) {
                Log.e(TAG, "No product details for $productId: ${billingResult.debugMessage}")
                notBought(activity)
                return@queryProductDetailsAsync
            }
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
                    )
                )
                .build()
            // runOnUiThread puts the launch on the activity's main thread whichever thread
            // delivered the query result.
            activity.runOnUiThread {
                val result = billingClient.launchBillingFlow(activity, flowParams)
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.e(TAG, "Purchase flow not started: ${result.debugMessage}")
                    notBought(activity)
                }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A cancel or an error records nothing, and with OK only entries in the PURCHASED state
        // are handled.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            Log.e(TAG, "Purchase not completed: ${billingResult.responseCode} ${billingResult.debugMessage}")
            return
        }
        for (purchase in purchases) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                continue
            }
            // An acknowledged purchase is recorded at once; otherwise the preference is set only
            // after Play confirms the acknowledgement, and a failed one records nothing.
            if (purchase.isAcknowledged) {
                recordPurchase(purchase)
            } else {
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.acknowledgePurchase(params) { result ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        recordPurchase(purchase)
                    } else {
                        Log.e(TAG, "Purchase not acknowledged: ${result.debugMessage}")
                    }
                }
            }
        }
    }

    private fun recordPurchase(purchase: Purchase) {
        // Sets one preference per product id in the purchase; buying product "premium" sets the
        // key "premium" to true.
        for (product in purchase.products) {
            PrefUtils.setBoolean(appContext, product, true)
        }
    }

    private fun notBought(activity: Activity) {
        // Posted to the UI thread because callers include the billing client's callbacks.
        activity.runOnUiThread {
            Toast.makeText(activity, "Purchase unavailable: nothing was bought", Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        private const val TAG = "BillingUtilsIAP"
    }
}
