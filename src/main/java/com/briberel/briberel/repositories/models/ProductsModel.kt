/*
 * Wraps the available products array, which stays null until set.
 */
package com.briberel.briberel.repositories.models

data class ProductsModel(
        var availableProducts: Array<ProductModel>? = null
)
