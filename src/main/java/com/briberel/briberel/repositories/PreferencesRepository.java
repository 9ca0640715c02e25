/*
 * Declares preference storage: load and save of a PreferenceModel, which preferences() returns,
 * plus a new-install flag.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.PreferenceModel;

public interface PreferencesRepository {
    void loadPreferences();
    void savePreferences(PreferenceModel model);
    void setNewInstall(boolean value);
    boolean getNewInstall();
    PreferenceModel preferences();
}
