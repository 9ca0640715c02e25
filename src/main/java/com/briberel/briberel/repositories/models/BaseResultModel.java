/*
 * Empty base class that declares only a public static int constant set to zero.
 */
package com.briberel.briberel.repositories.models;

public class BaseResultModel {
    public static final int $stable = 0;
}
