/*
 * A plain enum without fields, so a button is in exactly one of these states.
 */
package com.briberel.briberel.repositories;

/**
 * What a download button for a group of songs offers: download them, cancel a download in
 * progress, or show that all are downloaded.
 */
public enum ButtonDownloadState {
    Download,
    CancelDownload,
    Downloaded
}
