/*
 * Empty final class with no members; it exists only as a type that can be named.
 */
package com.briberel.briberel;

public final class BribeRelApplication_ComponentTreeDeps {
}
