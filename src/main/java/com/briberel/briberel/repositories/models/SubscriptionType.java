package com.briberel.briberel.repositories.models;

import serialization.WireValue;

/**
 * Each constant is written as the string shown in its WireValue annotation, so renaming a constant
 * does not change the wire form but changing the annotation does.
 */
public enum SubscriptionType {
  @WireValue("0") Unregistered,
  @WireValue("1") Registered,
  @WireValue("2") Subscribed
}
