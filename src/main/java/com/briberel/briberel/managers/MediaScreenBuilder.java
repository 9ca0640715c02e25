/*
 * Declares one operation that turns a media screen model into a flow of state-wrapped view models
 * for the home screen.
 */
package com.briberel.briberel.managers;

import com.briberel.briberel.repositories.models.MediaScreenModel;

import com.briberel.briberel.repositories.State;
import com.briberel.briberel.viewmodels.mediascreen.MediaScreenViewModel;

import kotlinx.coroutines.flow.Flow;

public interface MediaScreenBuilder {
    Flow<State<MediaScreenViewModel>> buildHomeScreen(MediaScreenModel mediaScreenModel);
}
