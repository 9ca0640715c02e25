/*
 * A contract that holds the current Firebase user and reports whether that user is logged in.
 */
package com.briberel.briberel.repositories;

import com.google.firebase.auth.FirebaseUser;

public interface UserRepository {
  void setUser(FirebaseUser user);

  FirebaseUser getUser();

  boolean isLoggedIn();
}
