/*
 * Dagger factory for CarouselCollectionAdapter. create stores four providers. Each get call then
 * reads an icon repository, a media repository, a subscription repository and an event bus from
 * them and passes the four to newInstance, which calls the adapter constructor. Because every get
 * asks the providers again, whether adapters share repository instances depends on how those
 * providers are scoped.
 */
package com.briberel.briberel.ui.home;

import com.briberel.briberel.repositories.EventBus;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CarouselCollectionAdapter_Factory implements Factory<CarouselCollectionAdapter> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<IconRepository> iconRepositoryProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    /**
     * Parameter order follows the adapter constructor, not the order of the field declarations;
     * keep the two in step if the constructor changes.
     */
    public CarouselCollectionAdapter_Factory(Provider<IconRepository> iconRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<EventBus> eventBusProvider) {
        this.iconRepositoryProvider = iconRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public CarouselCollectionAdapter get() {
        // Builds a new adapter on each call; the providers are read in constructor argument order.
        return newInstance(this.iconRepositoryProvider.get(), this.mediaRepositoryProvider.get(), this.subscriptionRepositoryProvider.get(), this.eventBusProvider.get());
    }

    public static CarouselCollectionAdapter_Factory create(Provider<IconRepository> iconRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<EventBus> eventBusProvider) {
        return new CarouselCollectionAdapter_Factory(iconRepositoryProvider, mediaRepositoryProvider, subscriptionRepositoryProvider, eventBusProvider);
    }

    /**
     * Lets code that already holds the four instances build an adapter without providers.
     */
    public static CarouselCollectionAdapter newInstance(IconRepository iconRepository, MediaRepository mediaRepository, SubscriptionRepository subscriptionRepository, EventBus eventBus) {
        return new CarouselCollectionAdapter(iconRepository, mediaRepository, subscriptionRepository, eventBus);
    }
}
