/*
 * Builds the billing client in onCreate, connects it, and on a successful setup queries the owned
 * subscriptions. That query and Play's purchase updates both go through onPurchases. onPurchases
 * reduces the list to one flag and hands it to onChangeSubscribeState on the UI thread. subscribe
 * looks up the no_ads product and launches the purchase flow, and onDestroy closes the connection.
 */
package com.dorlevan.baseapp.ui

import android.os.Bundle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.dorlevan.base.base.BaseActivity
import com.dorlevan.base.extensions.toast

/**
 * Sells the no-ads subscription through Google Play billing. The owned purchases are checked once
 * connected, and every purchase answer reports the subscription state to the subclass.
 */
abstract class BaseInAppBillingActivity : BaseActivity(), PurchasesUpdatedListener {
    private lateinit var billingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is this activity, so purchase results arrive in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // If setup fails, no state is reported until a later purchase update arrives.
                if (result.responseCode == BillingClient.BillingResponseCode.OK)
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, purchases ->
                        onPurchases(purchases)
                    }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    fun subscribe() {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(SUBSCRIPTION_ID))
            .setType(BillingClient.SkuType.SUBS)
            .build()
        billingClient.querySkuDetailsAsync(params) { result, details ->
            val sku = details?.firstOrNull()
            runOnUiThread {
                // A null or empty details list gives a null sku, which leads to the toast with the
                // billing debug message.
                if (sku == null) toast("Subscription unavailable: ${result.debugMessage}")
                else billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(sku).build())
            }
        }
    }

    /**
     * Any other response code, such as a cancelled flow, leaves the reported state as it was.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) onPurchases(purchases)
    }

    private fun onPurchases(purchases: List<Purchase>?) {
        // Only a PURCHASED entry naming no_ads counts. A single pending no_ads purchase gives
        // false, and a null or empty list gives false too.
        val subscribed = purchases.orEmpty().any {
            it.purchaseState == Purchase.PurchaseState.PURCHASED && SUBSCRIPTION_ID in it.skus
        }
        runOnUiThread { onChangeSubscribeState(subscribed) }
    }

    abstract fun onChangeSubscribeState(isSubscribed: Boolean)

    override fun onDestroy() {
        billingClient.endConnection()
        super.onDestroy()
    }

    companion object {
        const val SUBSCRIPTION_ID = "no_ads"
    }
}
