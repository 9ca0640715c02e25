/*
 * Builds one instance of each root repository per test object, so a subclass's tests wire their
 * own repositories from these shared fields.
 */
package com.briberel.briberel.host

import com.briberel.briberel.managers.NetworkConnectionManagerImpl
import com.briberel.briberel.repositories.AnalyticsRepositoryImpl
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepositoryImpl
import com.briberel.briberel.repositories.EventBusImpl
import com.briberel.briberel.repositories.PreferencesRepositoryImpl
import com.briberel.briberel.repositories.ProfileRepositoryImpl
import com.briberel.briberel.repositories.UserRepositoryImpl

/** The repositories at the root of the app's graph, made as its DI component makes them, for the rules tests to build on. */
abstract class RepositoryGraph {
    protected val extra = AppCenterExtraAnalyticsRepositoryImpl()
    protected val analytics = AnalyticsRepositoryImpl()
    protected val users = UserRepositoryImpl()
    protected val eventBus = EventBusImpl()
    /**
     * Initialisers run in declaration order, so [eventBus] and [users] must stay above the
     * repositories built from them.
     */
    protected val network = NetworkConnectionManagerImpl(eventBus)
    protected val profiles = ProfileRepositoryImpl(users, eventBus)
    protected val preferences = PreferencesRepositoryImpl(extra)
}
