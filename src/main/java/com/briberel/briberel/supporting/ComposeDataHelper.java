/*
 * Fills in an artist view model's missing initials by looking up an artist with the same name in
 * the media repository's artist snapshot, and logs the outcome.
 */
package com.briberel.briberel.supporting;

import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.models.ArtistModel;
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel;

import java.util.Objects;

public final class ComposeDataHelper {
  public static final int $stable = 8;
  private final MediaRepository mediaRepository;

  public ComposeDataHelper(MediaRepository mediaRepository) {
    this.mediaRepository = mediaRepository;
  }

  public final void loadInitials(ArtistViewModel viewModel) {
    String initials = viewModel.getInitials();
    // Initials that are already set are never replaced; when no artist matches, null is written,
    // so a later call scans the snapshot again.
    if (initials == null) {
      ArtistModel foundArtist = null;
      for (ArtistModel artist : mediaRepository.artistListSnapshot()) {
        // Objects.equals lets a null name match only another null name; the first match in
        // snapshot order wins.
        if (Objects.equals(artist.getName(), viewModel.getArtist().getName())) {
          foundArtist = artist;
          break;
        }
      }
      SKDebug.Companion.getCurrent().info("found initials for " + viewModel.getArtist() + " : " + (foundArtist != null ? foundArtist.getInitials() : null));
      viewModel.setInitials(foundArtist != null ? foundArtist.getInitials() : null);
    }

  }
}
