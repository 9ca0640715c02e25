/*
 * Contract for loading what a deep link points to, delivered as a Flow of State values wrapping a
 * DeepLinkContentModel.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.DeepLinkModel;

import com.briberel.briberel.repositories.models.DeepLinkContentModel;

import kotlinx.coroutines.flow.Flow;

public interface DeepLinkContentRepository {
    Flow<State<DeepLinkContentModel>> getDeepLinkContent(DeepLinkModel deepLinkModel);
}
