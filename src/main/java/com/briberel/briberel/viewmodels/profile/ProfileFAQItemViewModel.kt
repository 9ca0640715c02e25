/*
 * A mutable FAQ entry with a title and text, hidden by default.
 */
package com.briberel.briberel.viewmodels.profile

class ProfileFAQItemViewModel(var title: String, var text: String, var hidden: Boolean = true)
