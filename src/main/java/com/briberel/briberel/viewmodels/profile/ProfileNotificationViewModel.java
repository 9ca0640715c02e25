/*
 * Exposes the user's notifications as a LiveData list and handles a tap on one. initialise fills
 * the list: it takes the repository's current snapshot, sorts it by push time, wraps it through
 * NotificationViewModel.Companion.create and publishes it. Until initialise runs, the list is
 * empty. processNotification marks the tapped notification read, records the click, passes the
 * model to the deep link repository, and then confirms a newly created deep link prompt using the
 * view's context.
 */
package com.briberel.briberel.viewmodels.profile;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.DeepLinkRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.NotificationRepository;
import com.briberel.briberel.repositories.ViewModelFactory;
import com.briberel.briberel.viewmodels.prompts.DeepLinkPromptViewModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ProfileNotificationViewModel extends ViewModel {
    public static final int $stable = 8;
    private final NotificationRepository notificationRepository;
    private final DeepLinkRepository deepLinkRepository;
    private final ViewModelFactory viewModelFactory;
    private final AnalyticsRepository analyticsRepository;
    private final IconRepository iconRepository;
    private final MutableLiveData _notificationItems;
    /**
     * Both fields point at the same LiveData, and neither field can be reassigned.
     */
    private final MutableLiveData notificationItems;

    public ProfileNotificationViewModel(NotificationRepository notificationRepository, DeepLinkRepository deepLinkRepository, ViewModelFactory viewModelFactory, AnalyticsRepository analyticsRepository, IconRepository iconRepository) {
        this.notificationRepository = notificationRepository;
        this.deepLinkRepository = deepLinkRepository;
        this.viewModelFactory = viewModelFactory;
        this.analyticsRepository = analyticsRepository;
        this.iconRepository = iconRepository;
        MutableLiveData liveData =  new MutableLiveData<List<NotificationViewModel>>();
        liveData.setValue(CollectionsKt.emptyList());
        this._notificationItems = liveData;
        this.notificationItems = this._notificationItems;
    }

    /**
     * Reads notificationListSnapshot once per call, so the list reflects the repository only as of
     * the last initialise. setValue means it must run on the main thread.
     */
    private final void loadNotifications() {
        MutableLiveData items = this._notificationItems;
        // Sorted by push date, oldest first
        List sorted = CollectionsKt.sortedWith((Iterable)this.notificationRepository.notificationListSnapshot(), new ProfileNotificationViewModel$loadNotifications$$inlined$sortedBy$1<>());
        // An empty snapshot sorts to an empty list, which still publishes and replaces any earlier
        // items.
        List notifications = CollectionsKt.toList(sorted);
        items.setValue(NotificationViewModel.Companion.create(notifications));
    }

    public final IconRepository getIconRepository() {
        return this.iconRepository;
    }

    public final MutableLiveData<List<NotificationViewModel>> getNotificationItems() {
        return this.notificationItems;
    }

    public final void initialise() {
        this.loadNotifications();
    }

    /**
     * Delegates to the repository, which holds all read state; this view model keeps none of its
     * own.
     */
    public final boolean isNotificationRead(String id) {
        return this.notificationRepository.isNotificationRead(id);
    }

    public final void notificationsPreviewed() {
        this.notificationRepository.setNotificationsPreviewed();
    }

    public final void processNotification(View view, NotificationViewModel notification) {
        // The read flag and analytics event both use the model's id before the deep link
        // repository receives the model.
        this.notificationRepository.setNotificationRead(notification.getNotificationModel().id);
        this.analyticsRepository.notificationClicked(notification.getNotificationModel().id);
        this.deepLinkRepository.processNotification(notification.getNotificationModel());
        // A new prompt view model is created for each tap, and promptConfirmed is called on it
        // straight away.
        DeepLinkPromptViewModel deepLinkPromptViewModel = this.viewModelFactory.createDeepLinkViewModel();
        Context context = view.getContext();
        deepLinkPromptViewModel.promptConfirmed(context);
    }
}
