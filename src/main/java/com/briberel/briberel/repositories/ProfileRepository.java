/*
 * Declares profile and device operations. The current ProfileModel is read and set directly and is
 * published through profileUpdated as a StateFlow of State, while a picture update returns a Flow.
 */
package com.briberel.briberel.repositories;

import android.graphics.Bitmap;

import com.briberel.briberel.repositories.models.DeviceModel;
import com.briberel.briberel.repositories.models.ProfileModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;

public interface ProfileRepository {
    StateFlow<State<ProfileModel>> profileUpdated();
    boolean hasUsername();
    ProfileModel getProfileModel();
    void setProfileModel(ProfileModel profile);
    void updateProfile(ProfileModel profile);
    Flow<State<ProfileModel>> updateProfilePicture(Bitmap bitmap);
    void savePushToken(String token);
    /**
     * Written in Kotlin suspend style: the Boolean answer arrives through the continuation, and
     * the returned Object is either that answer or the suspension marker.
     */
    Object usernameExists(String username, Continuation<? super Boolean> continuation);
    DeviceModel currentDevice();
    void updateDevice(DeviceModel device);

    void startUp();
}
