/*
 * Key and value strings, both defaulting to empty, attached to notifications.
 */
package com.briberel.briberel.repositories.models

data class Payload(
    val key: String = "",
    val value: String = "")
