package com.briberel.briberel.managers;

import com.briberel.briberel.repositories.models.MediaScreenModel;

import io.e_2;

/**
 * Produces the home screen value from a media screen model.
 */
public interface MediaScreenBuilder {
    e_2 buildHomeScreen(MediaScreenModel mediaScreenModel);
}
