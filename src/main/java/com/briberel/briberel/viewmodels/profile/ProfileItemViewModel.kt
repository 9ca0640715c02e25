/*
 * A mutable profile row with an optional icon, link and selection flag.
 */
package com.briberel.briberel.viewmodels.profile

class ProfileItemViewModel(var title: String, var subTitle: String, var icon: Int = 0, var link: ProfileLink = ProfileLink.Default, var selected: Boolean = false)
