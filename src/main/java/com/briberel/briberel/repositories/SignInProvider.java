/*
 * Names the two sign-in methods: Google account or emailed link.
 */
package com.briberel.briberel.repositories;

public enum SignInProvider {
    Google,
    EmailLink
}
