/*
 * Declares one method that returns the current analytics details.
 */
package com.briberel.briberel.repositories;

public interface AnalyticsInfoProvider {
    AnalyticsInfo getAnalyticsInfo();
}
