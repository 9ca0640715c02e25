// Stand-in for RevenueCat's offerings (com.revenuecat.purchases.Offerings, Offering, Package), as
// read from the stand-in's data file.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Offerings internal constructor(val current: Offering?, val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]
}

class Offering internal constructor(
    val identifier: String,
    val metadata: Map<String, Any>,
    val availablePackages: List<Package>
)

class Package internal constructor(val identifier: String, val product: StoreProduct)
