/*
 * Holds one title and its text, both mutable and non-null.
 */
package com.briberel.briberel.repositories.models

data class FAQModel (
    var title: String,
    var text: String)
