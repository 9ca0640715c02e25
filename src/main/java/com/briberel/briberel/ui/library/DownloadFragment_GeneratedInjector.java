/*
 * Entry point through which the component sets DownloadFragment's injected members.
 */
package com.briberel.briberel.ui.library;

public interface DownloadFragment_GeneratedInjector {
    void injectDownloadFragment(DownloadFragment downloadFragment);
}
