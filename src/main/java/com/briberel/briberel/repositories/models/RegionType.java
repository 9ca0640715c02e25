/*
 * Enum of three region scopes: global, region and country.
 */
package com.briberel.briberel.repositories.models;

public enum RegionType {
    Global,
    Region,
    Country,
}
