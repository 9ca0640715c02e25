/*
 * Keeps one cached ProfileModel for the signed-in user in step with a Firestore profiles
 * collection, and records the running device inside that profile. startUp collects getProfile on
 * an IO coroutine; getProfile looks the profile up by the auth user's uid and creates a document
 * when none matches. On success the device entry is refreshed, the profile is merged back to
 * Firestore and a SignedInStateChangeEvent is sent. The push token and picture upload paths also
 * finish in updateProfile, which writes only when the profile has an id and then publishes it on
 * profileUpdatedFlow.
 */
package com.briberel.briberel.repositories

import android.graphics.Bitmap
import android.os.Build
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage
import com.briberel.briberel.repositories.models.DeviceModel
import com.briberel.briberel.repositories.models.ProfileModel
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.viewmodels.SignedInStateChangeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.io.ByteArrayOutputStream

class ProfileRepositoryImpl (
    private var userRepository: UserRepository,
    internal  var eventBus: EventBus
): ProfileRepository {

    ///region class properties
    private val rootRef: FirebaseFirestore = FirebaseFirestore.getInstance()  // get a root reference to Firebase firestore
    /**
     * Starts in loading and changes only when updateProfile writes, so observers of profileUpdated
     * see the last profile that was sent for saving.
     */
    private val profileUpdatedFlow: MutableStateFlow<State<ProfileModel>> = MutableStateFlow(State.loading())
    /**
     * Shared cache that setProfileDOB and updateProfile replace with a new object, so a reference
     * taken earlier may no longer be the cached one.
     */
    private var profileModel = ProfileModel()
    override fun getProfileModel(): ProfileModel = profileModel
    override fun setProfileModel(profile: ProfileModel) {
        profileModel = profile
    }
    /**
     * Stays null until savePushToken runs; updateDeviceDetails copies it into each device it fills
     * in.
     */
    private var pnsToken: String? = null  // The current devices token
    ///endregion

    ///region class methods
    private fun createDevice(): DeviceModel {
        val device: DeviceModel = DeviceModel()
        updateDeviceDetails(device)
        return device
    }

    private suspend fun createProfile() {
        try {
            // The auth user is read on each call, so a signed-out user yields a null userId here.
            val profile = ProfileModel(userId = userRepository.getUser()?.uid)
            // There is no shortcut to setting the email it has to be set manually
            userRepository.getUser()?.email?.let {
                if (profile.email.isNullOrBlank()) {
                    profile.email = it
                }
            }
            profile.country = AppHelper.countryCode
            profile.region = AppHelper.region

            val userRef = rootRef.collection(profilePath)
            // add lets Firestore generate the document id. setProfileDOB makes this new object the
            // cache first, so the id assigned next also lands on profile and is what gets logged.
            userRef.add(profile).await()?.let {
                setProfileDOB(profile)
                profileModel.id = it.id
                SKDebug.current.user("profile created " + profile.id)
            }
        } catch (e: Exception) {
            // A failure is only logged; getProfile still emits success with the cached model,
            // which then has no id, so later updateProfile calls write nothing.
            SKDebug.current.user("create profile failed " + e.message)
        }
    }

    private fun getProfile(): Flow<State<ProfileModel>> = flow {
        emit(State.loading())
        SKDebug.current.info("UserId " + userRepository.getUser()?.uid)
        rootRef.collection(profilePath)
            .whereEqualTo("userId", userRepository.getUser()?.uid)
            .get().await().apply {
                // Only the first matching document is used. If it fails to map to ProfileModel,
                // nothing past loading is emitted.
                if (this.documents.size != 0) {
                    this.documents[0]?.toObject(ProfileModel::class.java)?.let {
                        profileModel = it
                        userRepository.getUser()?.email?.let { authProviderEmail ->
                            if (profileModel.email.isNullOrBlank()) {
                                profileModel.email = authProviderEmail
                            }
                        }
                        emit(State.success(profileModel))
                    }
                } else {
                    SKDebug.current.info("UserId Not found - creating new profile")
                    createProfile()
                    emit(State.success(profileModel))
                }
            }
    }.catch { e ->
        emit(State.failed(e.message.orEmpty()))
    }.flowOn(Dispatchers.IO)

    /**
     * Replaces the cache with fromProfile but keeps the previous cached dob when fromProfile has
     * none. For example, a cached dob with a loaded document lacking dob keeps the cached value;
     * fromProfile itself is changed.
     */
    internal fun setProfileDOB(fromProfile: ProfileModel) {
        val dob = profileModel.dob
        profileModel = fromProfile
        if (profileModel.dob == null) {
            profileModel.dob = dob
        }
    }


    private fun setUpdatedTime() {

        try {
            //Set the database updated time
            val map: Map<String, Any> = hashMapOf(
                "updatedTime" to FieldValue.serverTimestamp(),

            )
            // A null id throws here and is caught below. The update runs asynchronously, so a
            // failed write shows only through the failure listener.
            profileModel.id!!.let { id ->
                rootRef.collection(profilePath).document(id).update(map).addOnFailureListener {
                    SKDebug.current.user("Unable to update Profile updatedTime: " + profileModel.id!!)
                }
            }
        } catch (e: Exception) {
            SKDebug.current.user("set updated time failed " + e.message)
        } }

    // This saves the Profile and the device
    internal fun updateAndSaveDevice() {
        // An existing entry for this device id is refreshed in place; otherwise a new one is
        // built. The whole profile is then saved.
        currentDevice()?.let {
            updateDeviceDetails(it)
            updateDevice(it)
        } ?: run {
            updateDevice(createDevice())
        }
        updateProfile(profileModel)
    }

    private  fun updateDeviceDetails(device: DeviceModel) {
        device.deviceId = AppHelper.deviceId()
        device.deviceType = "Droid"
        device.deviceMake = Build.MANUFACTURER
        device.deviceModel = Build.MODEL
        device.osVersion = Build.VERSION.RELEASE
        device.pnsToken = pnsToken
        device.pnsSubscribed = true
        device.version = AppHelper.version
        device.idiom = AppHelper.deviceIdiom
    }

    ///endregion

    ///region ProfileRepository
    override fun currentDevice() : DeviceModel? {
        // Matches on the current AppHelper.deviceId and returns the first hit, or null when
        // devices is null or has no match.
        return profileModel.devices?.find { it -> it.deviceId == AppHelper.deviceId() }
    }

    override fun hasUsername() : Boolean {
        // Any non-empty string counts, including one made only of spaces.
        return profileModel.username?.let {
            it.length > 0
        } ?: run {
            false
        }
    }
    override fun profileUpdated() : MutableStateFlow<State<ProfileModel>> {
        return profileUpdatedFlow
    }

    override fun savePushToken(token: String) {
        // Stored before saving so updateDeviceDetails picks up the new token.
        pnsToken = token
        updateAndSaveDevice()
    }

    // Called on startup
    override fun startUp() {
        // Each call launches its own coroutine on IO. In the Success branch the dob merge and
        // device save happen before the sign-in event, so listeners see the updated cache.
        CoroutineScope(Dispatchers.IO).launch {
            getProfile().collect { state ->
                when (state) {
                    is State.Loading -> {
                        SKDebug.current.info("Loading profile")
                    }
                    is State.Success -> {
                        SKDebug.current.info("Loading profile ${state.data.id}")
                        setProfileDOB(state.data)
                        updateAndSaveDevice()
                        eventBus.invokeEvent(SignedInStateChangeEvent())
                    }
                    is State.Failed -> {
                        SKDebug.current.user("Loading profile failed try creating ${state.message}")
                    }
                }
            }
        }
    }

    override fun updateDevice( device: DeviceModel) {
        // Looks up the slot by the current AppHelper.deviceId rather than device.deviceId. It then
        // replaces that slot or appends; a null list becomes a one-item list. Only memory changes;
        // updateProfile persists it.
        profileModel.devices?.let { devices ->
            val index = devices.indexOfFirst { it.deviceId == AppHelper.deviceId() }
            if (index >= 0) {
                devices[index] = device
            } else {
                devices.add(device)
            }
            profileModel.devices = devices
        } ?: run {
            profileModel.devices = mutableListOf(device)
        } }

    override fun updateProfile( profile: ProfileModel) {
        try {
            // Without an id nothing is written and the flow is left unchanged.
            profile.id?.let {id ->
                profileModel.country = AppHelper.countryCode
                profileModel.region = AppHelper.region
                // Merge keeps fields the model lacks. The write is not awaited, so a failed write
                // does not reach this catch.
                rootRef.collection(profilePath).document(id).set(profile, SetOptions.merge())
                setUpdatedTime()
                profileModel = profile
                profileUpdatedFlow.value = State.success(profile)

            }
        } catch (e: Exception) {
            SKDebug.current.user("updating user profile failed " + e.message)
        }
    }

    override fun updateProfilePicture(profile: Bitmap) : Flow<State<ProfileModel>> = flow  {
        emit(State.loading())
        val storage = FirebaseStorage.getInstance()
        val storageRef = storage.reference
        // Each user has one fixed path, user/<userId>/<userId>.jpg, so a new upload replaces the
        // previous picture.
        val fileName = "${profileModel.userId}/${profileModel.userId}.jpg"
        val profileRef = storageRef.child("user/$fileName")
        val baos = ByteArrayOutputStream()
        profile.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val data = baos.toByteArray()

        profileRef.putBytes(data).await().let {
            // The download URL is fetched only after the upload completes, then stored as
            // avatarUrl and saved through updateProfile.
            val downloadURL = it.storage.downloadUrl.await()
            SKDebug.current.info("Successful upload $downloadURL")
            profileModel.avatarUrl = downloadURL.toString()
            updateProfile(profileModel)
            emit(State.Success(profileModel))
        }
    }.catch { e ->
        emit(State.failed(e.message.orEmpty()))
    }.flowOn(Dispatchers.IO)

    override suspend fun usernameExists(username: String) : Boolean {
        try {
            // The username document uses the username as its id, so the username exists when that
            // document has data. Errors are logged and treated as not existing.
            val shapshot = rootRef.collection(usernamePath).document(username).get().await()
            return shapshot.data != null
        } catch (e: Exception) {
            SKDebug.current.user("Checking username existence error: ${e.message}")
        }
        return false
    }

    ///endregion

    companion object {
        /**
         * Mutable collection names that every query and write in this class reads.
         */
        var profilePath: String = "profiles"
        var usernamePath: String = "usernames"
    }

}
