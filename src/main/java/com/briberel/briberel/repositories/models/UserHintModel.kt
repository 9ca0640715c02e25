/*
 * Holds a hint's header and body; both are required non-null strings.
 */
package com.briberel.briberel.repositories.models

data class UserHintModel (

    var header: String,

    var body: String

)
