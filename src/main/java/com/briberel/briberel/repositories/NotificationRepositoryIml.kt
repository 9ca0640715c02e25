/*
 * Loads notifications from the Firestore collection, keeps the last loaded list in memory, and
 * tracks which ones the user has read through ids stored in preferences. getNotifications must be
 * collected before the snapshot-based methods mean anything: until then the snapshot is empty, so
 * isNotificationAvailable returns false and setNotificationsPreviewed stores an empty read set.
 * Each change to the read set pushes a fresh value into a state flow so observers know to refresh.
 */
package com.briberel.briberel.repositories

import com.google.firebase.firestore.FirebaseFirestore
import com.briberel.briberel.repositories.models.NotificationModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

class NotificationRepositoryIml(private val preferencesRepository: PreferencesRepository) :
    NotificationRepository {
    private val rootRef = FirebaseFirestore.getInstance()
    /**
     * Starts as loading; after that it only ever holds success values carrying a new random
     * string.
     */
    private var notificationUpdatedFlow = MutableStateFlow<State<String>>(State.loading())
    /**
     * Replaced wholesale on each successful fetch; a failed fetch leaves the previous list in
     * place.
     */
    private var _notificationsSnapshot: List<NotificationModel> = ArrayList()

    override fun getNotifications(): Flow<State<List<NotificationModel>>> = flow<State<List<NotificationModel>>> {
        // Getting notifications from Firestore.
        val result = rootRef.collection(notificationPath).get().await()
        val notifications = result.toObjects(NotificationModel::class.java)

        _notificationsSnapshot = notifications
        // Emit the current snapshot status.
        emit(State.success(notifications))
    }.catch { e -> emit(State.failed(e)) }.flowOn(Dispatchers.IO)

    override fun isNotificationRead(id: String): Boolean {
        // Returns true if the provided id is contained in the list of read ids.
        return preferencesRepository.preferences().notificationsRead?.contains(id) ?: false
    }

    override fun isNotificationAvailable(): Boolean {
        val preferences = preferencesRepository.preferences()
        // A notification counts as unread when the read set is null or lacks its id, e.g. snapshot
        // ids a and b with read set {a} gives true.
        return _notificationsSnapshot.any { preferences.notificationsRead?.contains(it.id) != true}
    }


    /**
     * The stored set is replaced, not merged, so read ids that are absent from the current
     * snapshot are dropped.
     */
    override fun setNotificationsPreviewed() {
        // Read preferences.
        val notifications = preferencesRepository.preferences()
        // Replace the notification read list with the ids of the snapshot.
        notifications.notificationsRead =
            notificationListSnapshot().map { it.id }.toMutableSet()
        // Save preferences.
        preferencesRepository.savePreferences(notifications)
        notificationListUpdated()
    }

    /**
     * If the read set is null the add is skipped, yet preferences are still saved and the update
     * is still signalled.
     */
    override fun setNotificationRead(id: String) {
        // Read preferences.
        val notifications = preferencesRepository.preferences()
        // Add id to notification read list.
        notifications.notificationsRead?.add(id)
        // Save preferences.
        preferencesRepository.savePreferences(notifications)
        notificationListUpdated()
    }


    override fun notificationUpdated() = notificationUpdatedFlow

    override fun notificationListSnapshot() = _notificationsSnapshot

    private fun notificationListUpdated() {
        // A new UUID always differs from the last value, so the StateFlow, which ignores equal
        // values, emits on every call.
        notificationUpdatedFlow.value = State.success(UUID.randomUUID().toString())
    }

    companion object {
        private const val notificationPath = "notifications"
    }
}
