/*
 * Holds one store product for display. create fills the sku, formatted price and subscription flag
 * from a RevenueCat Package. setProductInfo later overlays the name, description, sticker and
 * hours from a ProductModel, and until it runs those fields keep their defaults.
 */
package com.briberel.briberel.viewmodels

import com.revenuecat.purchases.Package
import com.briberel.briberel.repositories.models.ProductModel

class ProductItemViewModel(
    var name: String = "",
    var description: String = "",
    var price: String = "",
    var sku: String,
    var sticker: String? = null,
    var subscription: Boolean = false,
    var hours: Int? = null
) {
    /**
     * The price is empty unless create or a caller has set it.
     */
    fun isPriceEmpty(): Boolean {
        return price.isEmpty()
    }

    /**
     * Leaves the sku, price and subscription flag unchanged.
     */
    fun setProductInfo(product: ProductModel) {
        this.name = product.name
        this.description = product.description
        this.sticker = product.sticker
        this.hours = product.hours
    }

    companion object {
        fun create(revenuePackage: Package, subscription: Boolean): ProductItemViewModel {
            val p = ProductItemViewModel(sku = revenuePackage.product.id)

            p.price = revenuePackage.product.price.formatted
            p.subscription = subscription

            return p
        }
    }
}
