/*
 * Pairs a DeepLinkType with its string data; neither field is nullable.
 */
package com.briberel.briberel.repositories.models

data class DeepLinkModel (
    var type: DeepLinkType,
    var data: String)
