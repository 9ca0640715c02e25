/*
 * A product with name, description, sku and sticker, an archive flag and an optional hours count.
 */
package com.briberel.briberel.repositories.models

data class ProductModel(
        var name: String = "",
        var description: String = "",
        var sku: String = "",
        var sticker: String = "",
        var archive: Boolean = false,
        var hours: Int? = 0
)
