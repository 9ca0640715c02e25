/*
 * Lists the four states a download can be in: not started, in progress, finished or failed.
 */
package com.briberel.briberel.repositories;

public enum DownloadState {
    NotDownloaded,
    Downloading,
    Downloaded,
    Failed
}
