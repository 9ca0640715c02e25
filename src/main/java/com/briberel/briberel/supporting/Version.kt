package com.briberel.briberel.supporting

/**
 * A version string's numeric parts, as StringExtensionsKt.convertVersion reads them; parts not given stay 0.
 */
class Version(var major: Int = 0, var minor: Int = 0, var point: Int = 0)
