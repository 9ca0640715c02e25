/*
 * Holds a profile's purchase and trial state. trialDays defaults to zero and every other field to
 * null.
 */
package com.briberel.briberel.repositories.models

import java.util.Date

data class PurchaseInfoModel(
    var premiumSubscriber: Boolean? = null,
    var product: ProductModel? = null,
    var trialDays: Int? = 0,
    var trialStartDate: Date? = null,
    var trialEndDate: Date? = null
)
