// Stand-in for RevenueCat's store models (com.revenuecat.purchases.models.StoreProduct, Price,
// ProductType, StoreTransaction).
package com.revenuecat.purchases.models

/**
 * Lacks RevenueCat's UNKNOWN type.
 */
enum class ProductType { SUBS, INAPP }

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class StoreProduct(val id: String, val type: ProductType, val price: Price)

class StoreTransaction(val skus: List<String>)
