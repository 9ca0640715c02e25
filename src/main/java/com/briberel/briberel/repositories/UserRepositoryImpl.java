package com.briberel.briberel.repositories;

import ve.s_2;

/**
 * Keeps the current user in memory; it starts out null until setUser is called.
 */
public final class UserRepositoryImpl implements UserRepository {
  public static final int $stable = 8;

  private s_2 user;

  @Override
  public s_2 getUser() {
    return user;
  }

  @Override
  public void setUser(s_2 value) {
    user = value;
  }

  @Override
  public boolean isLoggedIn() {
    s_2 currentUser = getUser();
    boolean loggedIn = currentUser != null ? AuthenticationRepositoryKt.isLoggedIn(currentUser) : false;
    return loggedIn;
  }
}
