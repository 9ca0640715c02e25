package com.briberel.briberel.repositories;

import ve.s_2;

/**
 * Holds the current signed-in user and reports whether the user is logged in.
 */
public interface UserRepository {
  void setUser(s_2 user);

  s_2 getUser();

  boolean isLoggedIn();
}
