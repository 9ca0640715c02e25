/*
 * Callback that receives a list of note strings in one call.
 */
package com.briberel.briberel.viewmodels.game;

import java.util.List;

public interface PitchNotesListener {
    void notes(List<String> notes);
}
