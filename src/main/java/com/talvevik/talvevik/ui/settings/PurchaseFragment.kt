/*
 * Sells a yearly subscription, a lifetime item and three repeatable donations through Google Play
 * Billing, and shows which of them the user owns. When the view exists, a BillingClient is built
 * and connected. A successful connection starts a coroutine that loads product details, fills the
 * price labels, then asks Play for owned in-app items and, from that callback, for subscriptions.
 * Buy buttons start the Play purchase sheet only once their details have loaded. New purchases
 * come back through one shared listener, are acknowledged, and then either mark the item as
 * purchased or are consumed. The purchased flag in UtilsPref is reset and set again as these
 * callbacks report ownership.
 */
package com.talvevik.talvevik.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.talvevik.talvevik.R
import app.binding.DonateBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import androidx.fragment.app.Fragment
import com.google.android.gms.common.GoogleApiAvailability
import app.utils.UtilsPref.Companion as UtilsPref

class PurchaseFragment : Fragment() {
    // View binding
    private var _binding: DonateBinding? = null
    
    // UI
    // Only valid once the view has been created.
    private val binding get() = _binding!!
    
    // Google Play Billing
    private lateinit var billingClient: BillingClient
    
    // Purchase Product
    private var subscriptionProduct: ProductDetails? = null
    /**
     * Each product field stays null until queryProducts finds the matching ID in Play's reply.
     * While it is null, the matching click handler does nothing, so buttons stay inert before
     * loading and for IDs Play does not return.
     */
    private var lifetimeProduct: ProductDetails? = null
    private var donate10Product: ProductDetails? = null
    private var donate50Product: ProductDetails? = null
    private var donate100Product: ProductDetails? = null
    
    /**
     * Product ID
     */
    private val productSubscription = "one_year_subscription"
    /**
     * These IDs are sent in the detail queries and also compared with the IDs on returned
     * purchases. A product renamed in Play must be changed here, or lookup, price display and
     * purchase handling will no longer match it.
     */
    private val productLifetime = "lifetime_service"
    private val productDonate10 = "donate_10"
    private val productDonate50 = "donate_50"
    private val productDonate100 = "donate_100"
    
    /**
     * This single instance is handed to the client builder. Play reports the result of every
     * launchBillingFlow call here, and it forwards to onPurchasesUpdated.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Click listeners read the product fields only when tapped. That is why they can be set up
        // here, before any product has been loaded.
        _binding = DonateBinding.inflate(inflater, container, false)
        
        // Setup button listeners
        binding.oneYearBuyButton.setOnClickListener { onSubscriptionClicked(it) }
        binding.lifetimeBuyButton.setOnClickListener { onLifetimeClicked(it) }
        binding.donate10Button.setOnClickListener { onDonate10Clicked(it) }
        binding.donate50Button.setOnClickListener { onDonate50Clicked(it) }
        binding.donate100Button.setOnClickListener { onDonate100Clicked(it) }
        
        // Hidden until billing setup has finished
        binding.infoImageView.visibility = View.GONE
        
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        
        // Google Play Services
        val googleApi = GoogleApiAvailability.getInstance()
        // The result is only logged; billing setup below runs whatever it reports.
        val result = googleApi.isGooglePlayServicesAvailable(requireContext())
        // 0: Play services available
        if (result != 0) {
            Logger.debug("Google Play services not available")
        } else {
            Logger.debug("Google Play services is available")
        }
        
        // Allowing pending one-time purchases means a purchase can arrive in PENDING state.
        // onPurchasesUpdated acts only on PURCHASED, so a pending purchase is left alone until it
        // is reported again as purchased.
        val purchaseParams = PendingPurchasesParams.newBuilder()
            .enableOneTimeProducts()
            .build()
        
        // A new client is built each time the view is created. launchPurchaseFlow is reached only
        // after a product field is filled, which happens only after this client has connected.
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(purchaseParams)
            .build()
        
        // View changes in these callbacks are posted through runOnUiThread. When the fragment has
        // no activity, activity is null and those updates are skipped.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                activity?.runOnUiThread {
                    // The spinner is hidden for both success and failure. On success,
                    // queryProducts shows it again right away.
                    binding.progressBar.visibility = View.GONE
                    binding.infoImageView.visibility = View.VISIBLE
                }
                
                // On failure no products are queried, so every product field stays null and every
                // buy button does nothing.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    val errorMessage = getString(R.string.billing_connection_failed) + ": ${billingResult.debugMessage}"
                    activity?.runOnUiThread {
                        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                        binding.descriptionTextView.text = errorMessage
                        Logger.error(errorMessage)
                    }
                } else {
                    Logger.debug("BillingClient connected")
                    activity?.runOnUiThread {
                        binding.descriptionTextView.text = getString(R.string.billing_connected)
                    }
                    
                    // This only logs. The subscription product is still queried even when the
                    // feature is unsupported.
                    checkSubscriptionSupport()
                    
                    // lifecycleScope ties the query to the fragment's lifecycle. An exception from
                    // any step is logged, and the steps after it in queryProducts do not run,
                    // including the final showContent.
                    lifecycleScope.launch {
                        try {
                            queryProducts()
                        } catch (e: Exception) {
                            Logger.error("queryProducts exception: ${e.localizedMessage}")
                        }
                    }
                }
            }
            
            override fun onBillingServiceDisconnected() {
                // Only logs; nothing here starts the connection again.
                Logger.error("BillingClient disconnected")
            }
            
        })
    }
    
    private fun onDonate50Clicked(view: View) {
        donate50Product?.let { product ->
            launchPurchaseFlow(product)
        }
    }
    
    private fun onDonate100Clicked(view: View) {
        donate100Product?.let { product ->
            launchPurchaseFlow(product)
        }
    }
    
    /**
     * Uses the subscription flow, because that flow needs an offer token that one-time products
     * lack.
     */
    private fun onSubscriptionClicked(view: View) {
        subscriptionProduct?.let { product ->
            launchSubscriptionUpdateFlow(product)
        }
    }
    
    private fun onLifetimeClicked(view: View) {
        lifetimeProduct?.let { product ->
            launchPurchaseFlow(product)
        }
    }
    
    private fun onDonate10Clicked(view: View) {
        donate10Product?.let { product ->
            launchPurchaseFlow(product)
        }
    }
    
    /**
     * Check Subscription is Support.
     */
    private fun checkSubscriptionSupport() {
        // Check subscription support
        val result: BillingResult =
            billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        val responseCode: Int = result.responseCode
        val debugMessage: String? = result.debugMessage
        // Only logs the outcome; no caller's behaviour depends on it.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> Logger.info("Support BillingClient.FeatureType.SUBSCRIPTIONS")
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ->
                Logger.info("Not support BillingClient.FeatureType.SUBSCRIPTIONS")
            else -> Logger.error("Support BillingClient.FeatureType.SUBSCRIPTIONS error: $responseCode - $debugMessage")
        }
    }
    
    /**
     * Consume the Google purchase token.
     */
    private fun consumePurchase(purchase: Purchase) {
        // Consuming removes ownership in Play so the same item can be bought again. It is used for
        // donation purchases and for the fallback branch of onPurchaseAcknowledged, never for
        // lifetime or subscription.
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        
        billingClient.consumeAsync(consumeParams) { result, purchaseToken ->
            onPurchaseConsumed(result, purchaseToken)
        }
    }
    
    private fun onPurchaseConsumed(result: BillingResult, purchaseToken: String) {
        // The result is only logged. If consumption fails, the donation stays owned, and the next
        // onPurchasesQueried run finds it as PURCHASED and consumes it again.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            Logger.info("Product consumed successfully. Purchase token: $purchaseToken")
        } else {
            Logger.error("Failed to consume product: ${result.debugMessage}")
        }
    }
    
    /**
     * To update UI in main thread.
     */
    private fun showLoading() {
        // Reverses what the setup callback just posted: the spinner shows again and the info image
        // hides until showContent runs.
        binding.progressBar.visibility = View.VISIBLE
        binding.infoImageView.visibility = View.GONE
        binding.descriptionTextView.text = getString(R.string.loading)
    }
    
    /**
     * Shows the content once loading has finished.
     */
    private fun showContent() {
        binding.progressBar.visibility = View.GONE
        binding.infoImageView.visibility = View.VISIBLE
    }
    
    private fun showError(message: String) {
        binding.descriptionTextView.text = message
        // Uses the activity as the Toast context.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
    
    /**
     * To update subscription price.
     */
    private fun updateSubscriptionPrice(price: String) {
        binding.oneYearPriceTextView.text = price
    }
    
    /**
     * To update purchase price.
     */
    private fun updateDonationPrices() {
        // "--" appears when an ID was missing from Play's reply or has no one-time offer. For
        // example, if only lifetime_service and donate_10 come back, the 50 and 100 labels show
        // "--".
        val lifetimePrice = lifetimeProduct?.oneTimePurchaseOfferDetails
            ?.formattedPrice ?: "--"
        binding.lifetimePriceTextView.text = lifetimePrice
        
        val donate10Price = donate10Product?.oneTimePurchaseOfferDetails
            ?.formattedPrice ?: "--"
        binding.donate10PriceTextView.text = donate10Price
        
        val donate50Price = donate50Product?.oneTimePurchaseOfferDetails
            ?.formattedPrice ?: "--"
        binding.donate50PriceTextView.text = donate50Price
        
        val donate100Price = donate100Product?.oneTimePurchaseOfferDetails
            ?.formattedPrice ?: "--"
        binding.donate100PriceTextView.text = donate100Price
        
        // Set whatever number of products were found, even when all four labels show "--".
        binding.descriptionTextView.text = getString(R.string.products_loaded)
    }
    
    /**
     * Query and get product from Google Play.
     */
    private suspend fun queryProducts() {
        // Update UI to show loading
        activity?.runOnUiThread {
            showLoading()
        }
        
        // Query Subscription Products
        val subscriptionProductList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productSubscription)
                .setProductType(BillingClient.ProductType.SUBS)
                .build())
        
        val subscriptionQueryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(subscriptionProductList)
                .build()
        
        // The suspending query runs on the IO dispatcher. Afterwards execution resumes in
        // lifecycleScope, where the product fields are assigned.
        val subscriptionProductDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(subscriptionQueryProductDetailsParams)
        }
        
        if (subscriptionProductDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val subscriptionProductDetails = subscriptionProductDetailsResult.productDetailsList
            // An OK reply with no details shows an error, but the in-app query below still runs.
            if (subscriptionProductDetails != null && subscriptionProductDetails.isNotEmpty()) {
                // Only one subscription ID is requested, so the first entry is that product.
                subscriptionProduct = subscriptionProductDetails.first()
                
                // Display subscription price
                val subscriptionOffer = subscriptionProduct?.subscriptionOfferDetails?.firstOrNull()
                // The price shown is the first pricing phase of the first offer. If that offer
                // starts with a trial or intro phase, that phase's price is what appears.
                val subscriptionPrice = subscriptionOffer?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: "--"
                activity?.runOnUiThread { updateSubscriptionPrice(subscriptionPrice) }
            } else {
                val errorMessage = getString(R.string.product_query_failed)
                activity?.runOnUiThread { showError(errorMessage) }
            }
        } else {
            // A non-OK subscription result does not stop the in-app query below.
            val errorMessage = getString(R.string.product_query_failed) + ": ${subscriptionProductDetailsResult.billingResult.debugMessage}"
            activity?.runOnUiThread { showError(errorMessage) }
        }
        
        // Query In-App Products
        val inAppProductList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productLifetime)
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productDonate10)
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productDonate50)
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productDonate100)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        
        val inAppQueryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(inAppProductList)
                .build()
        
        // One request covers all four IDs. The results are matched by productId below rather than
        // by their position in the reply.
        val inAppProductDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(inAppQueryProductDetailsParams)
        }
        
        if (inAppProductDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val productDetails = inAppProductDetailsResult.productDetailsList
            // Only a non-OK response skips the owned-purchase check. An OK reply with an empty
            // list shows an error but still goes on to queryInAppPurchases.
            if (productDetails != null && productDetails.isNotEmpty()) {
                // find gives null for an ID missing from the reply, which overwrites any value
                // loaded earlier.
                lifetimeProduct = productDetails.find { it.productId == productLifetime }
                donate10Product = productDetails.find { it.productId == productDonate10 }
                donate50Product = productDetails.find { it.productId == productDonate50 }
                donate100Product = productDetails.find { it.productId == productDonate100 }
                
                activity?.runOnUiThread { updateDonationPrices() }
            } else {
                val errorMessage = getString(R.string.product_query_failed)
                activity?.runOnUiThread { showError(errorMessage) }
            }
            
            // Query purchases after getting product details
            queryInAppPurchases()
        } else {
            val errorMessage = getString(R.string.product_query_failed) + ": ${inAppProductDetailsResult.billingResult.debugMessage}"
            activity?.runOnUiThread { showError(errorMessage) }
        }
        
        // Update UI to show content
        activity?.runOnUiThread {  showContent() }
    }
    
    private fun launchPurchaseFlow(productDetails: ProductDetails) {
        // Launch purchase flow
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            )
            .build()
        
        // The returned BillingResult is not read; the outcome of the purchase arrives in
        // onPurchasesUpdated.
        billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
    }
    private fun launchSubscriptionUpdateFlow(product: ProductDetails) {
        // Returns without doing anything when the product has no subscription offers. Otherwise
        // the first offer's token is used, the same offer whose price is shown.
        val offerToken = product.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return
        
        // Create the billing flow params
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(product)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .build()
        
        // Launch the billing flow
        billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
    }
    
    /**
     * The purchase event after payment.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        // There is no branch for OK with a null list, USER_CANCELED or ITEM_ALREADY_OWNED, so
        // those return silently. Every other response code is logged as a failure.
        when {
            responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                for (purchase in purchases) {
                    // A purchase with one product gives a plain ID such as "donate_50". A purchase
                    // with several gives a string like "donate_10,donate_50", which matches none
                    // of the named branches in onPurchaseAcknowledged and falls to its else
                    // branch.
                    val productId = purchase.products.joinToString(",")
                    
                    // PENDING purchases are skipped here.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        // Acknowledge every purchased product once
                        if (!purchase.isAcknowledged) {
                            // Purchases that are already acknowledged get no callback, so they
                            // cause no UI change and no consumption here. Owned donations of that
                            // kind are consumed later by onPurchasesQueried.
                            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                            
                            // The purchase is captured so the callback can consume it afterwards.
                            billingClient.acknowledgePurchase(acknowledgeParams) { acknowledgeBillingResult ->
                                onPurchaseAcknowledged(productId, purchase, acknowledgeBillingResult)
                            }
                        }
                    }
                }
            }
            // User cancel payment or item already owned: nothing to report
            responseCode != BillingClient.BillingResponseCode.USER_CANCELED &&
                responseCode != BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Failed purchase
                Logger.error("Purchase failed: : ${billingResult.debugMessage}")
            }
        }
    }
    
    private fun onPurchaseAcknowledged(productId: String, purchase: Purchase, acknowledgeBillingResult: BillingResult) {
        if (acknowledgeBillingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Subscription and lifetime are only marked and never consumed, so they stay owned.
            // donate_50 and donate_100 set the flag and are consumed. Any other ID, including
            // donate_10, is consumed without setting the flag. Nothing happens when
            // acknowledgement fails.
            when (productId) {
                productSubscription -> {
                    activity?.runOnUiThread { showSubscriptionPurchased() }
                }
                productLifetime -> {
                    activity?.runOnUiThread { showLifetimePurchased() }
                }
                productDonate50 -> {
                    // consume product
                    consumePurchase(purchase)
    
                    // The flag is saved before consumption finishes, so it stays set even if
                    // consuming fails.
                    UtilsPref.savePurchased(true, requireContext())
                    Logger.info("PurchaseFragment: purchased donate_50 or donate_100")
                }
                productDonate100 -> {
                    // consume product
                    consumePurchase(purchase)
    
                    UtilsPref.savePurchased(true, requireContext())
                    Logger.info("PurchaseFragment: purchased donate_50 or donate_100")
                }
                else -> {
                    // Handle donation purchase - consume the purchase so it can be bought again
                    consumePurchase(purchase)
    
                    Logger.info("PurchaseFragment: purchased donate_10")
                }
            }
        }
    }
    
    private fun showSubscriptionPurchased() {
        // Reached only after acknowledgement succeeds. The effect on the button and the flag
        // matches showSubscriptionPurchasedMessage.
        binding.oneYearBuyButton.text = getString(R.string.purchased)
        UtilsPref.savePurchased(true, requireContext())
        Logger.info("PurchaseFragment: purchased ${productSubscription}")
    }
    
    private fun showLifetimePurchased() {
        binding.lifetimeBuyButton.text = getString(R.string.purchased)
        UtilsPref.savePurchased(true, requireContext())
        Logger.info("PurchaseFragment: purchased ${productLifetime}")
    }
    
    private fun queryInAppPurchases() {
        // The literal equals the value of BillingClient.ProductType.INAPP.
        val inAppParams = QueryPurchasesParams.newBuilder()
            .setProductType("inapp")
            .build()
        
        billingClient.queryPurchasesAsync(inAppParams) { inAppResult, purchases ->
            onPurchasesQueried(inAppResult, purchases)
        }
    }
    
    private fun onPurchasesQueried(result: BillingResult, purchases: List<Purchase>) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // The flag is cleared first and then set again by the lifetime or subscription
            // branches. For example, with lifetime owned it is false until the posted
            // onLifetimeAcknowledged runs. With only donate_50 owned it stays false, even though
            // acknowledging that donation earlier set it to true.
            UtilsPref.savePurchased(false, requireContext())
            
            for (purchase in purchases) {
                // Only the first product ID of each purchase is compared.
                val productId = purchase.products[0]
                
                when (productId) {
                    productLifetime -> {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            activity?.runOnUiThread {
                                onLifetimeAcknowledged()
                            }
                        }
                    }
                    productDonate10, productDonate50, productDonate100 -> {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                            purchase.products.isNotEmpty()
                        ) {
                            // consumeAsync also acknowledges the purchase. This means owned
                            // donations are cleared here whether or not onPurchasesUpdated
                            // acknowledged them.
                            consumePurchase(purchase)
                            Logger.info("PurchaseFragment: purchased donate_10 or donate_50 or donate_100")
                        }
                    }
                }
            }
            
            // Then check subscriptions
            val subsParams = QueryPurchasesParams.newBuilder()
                .setProductType("subs")
                .build()
            
            // The subscription check runs only inside this successful in-app callback. A failed
            // in-app query skips it, and the flag keeps its earlier value because the reset above
            // never ran.
            billingClient.queryPurchasesAsync(subsParams) { subsResult, subs ->
                onSubscriptionsQueried(subsResult, subs)
            }
        } else {
            Logger.error("Failed to query purchases: ${result.debugMessage}")
        }
    }
    
    private fun onLifetimeAcknowledged() {
        // Called from the owned-purchase query for any PURCHASED lifetime item, whether or not it
        // has been acknowledged.
        binding.lifetimeBuyButton.text = getString(R.string.purchased)
        UtilsPref.savePurchased(true, requireContext())
        Logger.info("PurchaseFragment: purchased ${productLifetime}")
    }
    
    private fun onSubscriptionsQueried(result: BillingResult, purchases: List<Purchase>) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchases.isNotEmpty()) {
                // Only the first returned subscription purchase is examined.
                val purchase = purchases[0]
                if (purchase.products.isNotEmpty() &&
                    purchase.products[0] == productSubscription &&
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    activity?.runOnUiThread { showSubscriptionPurchasedMessage() }
                }
            }
        } else {
            Logger.error("PurchaseFragment: Failed to query purchases: ${result.debugMessage}")
        }
    }
    
    private fun showSubscriptionPurchasedMessage() {
        // Same effects as showSubscriptionPurchased, but reached from the query path rather than
        // from acknowledgement.
        binding.oneYearBuyButton.text = getString(R.string.purchased)
        UtilsPref.savePurchased(true, requireContext())
        Logger.info("PurchaseFragment: purchased ${productSubscription}")
    }
}
