/*
 * Logging channels, one per message category, each taking a single preformatted string.
 */
package com.briberel.briberel.supporting;

public interface SKDebugInterface {
    void analytics(String str);

    void api(String str);

    void error(String str);

    void info(String str);

    void purchase(String str);

    void user(String str);

    void userAction(String str);
}
