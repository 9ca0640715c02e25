/*
 * Callback pair that reports, keyed by file id, either a local path for a ready file or a failed
 * download with its media type.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.supporting.MediaFileType;

public interface DownloadManagerRepositoryListener {
    void fileAvailable(String fileId, String filePath);

    void fileDownloadFailed(String fileId, MediaFileType mediaFileType);
}
