/*
 * Three Firebase environments, each declared with a string argument.
 */
package com.briberel.briberel.supporting;

public enum FirebaseEnvironment {
    Production(""),
    Staging("staging"),
    Development("dev");

    FirebaseEnvironment(String str2) {
    }
}
