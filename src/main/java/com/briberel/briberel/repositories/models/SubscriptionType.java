package com.briberel.briberel.repositories.models;

import com.google.gson.annotations.SerializedName;

/**
 * Each constant is written as the string shown in its SerializedName annotation, so renaming a constant
 * does not change the wire form but changing the annotation does.
 */
public enum SubscriptionType {
  @SerializedName("0") Unregistered,
  @SerializedName("1") Registered,
  @SerializedName("2") Subscribed
}
