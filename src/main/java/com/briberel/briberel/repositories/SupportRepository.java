/*
 * A contract for support data: the running environment, a version label, and prefilled email
 * bodies for general reports and for song game issue reports.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.supporting.FirebaseEnvironment;
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel;

public interface SupportRepository {
  FirebaseEnvironment environment();

  String getVersionAndEnvironment();

  String supportEmailBody();

  String gameIssueEmailBody(GameIssue issue, SongViewModel songViewModel);
}
