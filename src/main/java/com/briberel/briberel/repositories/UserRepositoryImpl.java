/*
 * Keeps the current FirebaseUser in a plain field that is null until setUser is called. isLoggedIn
 * returns false for null and otherwise defers to AuthenticationRepositoryKt.isLoggedIn.
 */
package com.briberel.briberel.repositories;

import com.google.firebase.auth.FirebaseUser;

public final class UserRepositoryImpl implements UserRepository {
  public static final int $stable = 8;

  private FirebaseUser user;

  @Override
  public FirebaseUser getUser() {
    return user;
  }

  @Override
  public void setUser(FirebaseUser value) {
    user = value;
  }

  @Override
  public boolean isLoggedIn() {
    FirebaseUser currentUser = getUser();
    boolean loggedIn = currentUser != null ? AuthenticationRepositoryKt.isLoggedIn(currentUser) : false;
    return loggedIn;
  }
}
