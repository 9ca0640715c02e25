package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.DeepLinkModel;

import io.e_2;

/**
 * Looks up the content a deep link points to.
 */
public interface DeepLinkContentRepository {
    e_2 getDeepLinkContent(DeepLinkModel deepLinkModel);
}
