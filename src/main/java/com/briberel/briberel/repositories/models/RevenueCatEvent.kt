/*
 * Holds a purchase time in milliseconds and a product id, both defaulted so the class can be built
 * without arguments.
 */
package com.briberel.briberel.repositories.models

data class RevenueCatEvent(var purchased_at_ms:Long =0, var product_id:String="")
