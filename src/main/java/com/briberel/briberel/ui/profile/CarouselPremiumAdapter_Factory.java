/*
 * Creates CarouselPremiumAdapter instances for Dagger. create returns one shared factory, held by
 * a nested class that loads on first access. get and newInstance build a new adapter on every
 * call, so no adapter is shared.
 */
package com.briberel.briberel.ui.profile;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CarouselPremiumAdapter_Factory implements Factory<CarouselPremiumAdapter> {
  @Override
  public CarouselPremiumAdapter get() {
    return newInstance();
  }

  public static CarouselPremiumAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarouselPremiumAdapter newInstance() {
    return new CarouselPremiumAdapter();
  }

  public static final class InstanceHolder {
    private static final CarouselPremiumAdapter_Factory INSTANCE = new CarouselPremiumAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
