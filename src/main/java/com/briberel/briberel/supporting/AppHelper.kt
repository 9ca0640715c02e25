/*
 * Gathers device and app facts in one companion object. initialise fills the country code, Play
 * Services status and tablet flag from a Context, and readers get the defaults until it runs. The
 * screen idiom, version and device id read the context held by BribeRelApplication.shared and fall
 * back when it is null. The Firebase project ID decides the environment, which in turn turns
 * premium on or off. The object also keeps a fragment manager and view-model owner that callers
 * set and read elsewhere.
 */
package com.briberel.briberel.supporting

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.briberel.briberel.R
import com.briberel.briberel.BribeRelApplication
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale

class AppHelper {
    companion object {
        /**
         * Shared static reference; it stays null until setFragmentManager is called.
         */
        private var fragmentManager: FragmentManager? = null
        var viewModelStoreOwner: ViewModelStoreOwner? = null
        var playServiceStatus = false
            private set
        /**
         * Stays "DF" until setCountryCode replaces it.
         */
        var countryCode = "DF"
            private set
        /**
         * Has a public setter; nothing in this object changes it.
         */
        var region = "EUROPE"
        var isDeviceTablet = false
            private set

        val deviceIdiom: String
            get() {
                // The mask keeps only the size bits of screenLayout; with no application context
                // this is null and falls to "Undefined".
                val screenSize = BribeRelApplication.shared?.baseContext?.resources?.configuration?.screenLayout?.and(
                    Configuration.SCREENLAYOUT_SIZE_MASK
                )
                return when (screenSize) {
                    Configuration.SCREENLAYOUT_SIZE_SMALL -> "Small"
                    Configuration.SCREENLAYOUT_SIZE_NORMAL -> "Normal"
                    Configuration.SCREENLAYOUT_SIZE_LARGE -> "Large"
                    Configuration.SCREENLAYOUT_SIZE_XLARGE -> "ExtraLarge"
                    else -> "Undefined"
                }
            }

        val version: String
            get() {
                // Each read of version or versionCode asks the package manager again through
                // versionDetails.
                val (versionName, _) = versionDetails
                return versionName
            }

        val versionCode: Int
            get() {
                val (_, versionCode) = versionDetails
                return versionCode
            }

        /**
         * Falls back to ("?", 0) when there is no package manager, no package name, or the package
         * lookup throws NameNotFoundException.
         */
        private val versionDetails: Pair<String, Int>
            get() {
                val packageName = BribeRelApplication.shared?.baseContext?.packageManager
                try {
                    if (packageName == null) return Pair("?", 0)
                    val packageInfo = packageName.getPackageInfo(
                        BribeRelApplication.shared?.baseContext?.packageName ?: return Pair("?", 0), 0)
                    // On API 28 and up, toInt keeps only the low 32 bits of longVersionCode, so
                    // any major version stored in the high bits is dropped.
                    val versionCode = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode.toInt()
                    else packageInfo.versionCode // avoid huge version numbers and you will be ok

                    val versionName = packageInfo.versionName
                    return Pair(versionName, versionCode)
                }
                catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                return Pair("?", 0)
            }

        private fun md5(input: String): String {
            val md = MessageDigest.getInstance("MD5")
            // The signum 1 makes the 16-byte digest positive; toString(16) drops leading zeros, so
            // a digest starting with byte 0x0a gives 31 hex digits until padStart restores 32.
            return BigInteger(1, md.digest(input.toByteArray())).toString(16).padStart(32, '0')
        }

        /**
         * The three steps do not depend on each other, but each field they set keeps its default
         * until this runs.
         */
        fun initialise(context: Context) {
            setCountryCode(context)
            checkPlayServices(context)
            deviceIsTablet(context)
        }

        fun getFragmentManager(): FragmentManager? = fragmentManager

        fun setFragmentManager(fragmentManager: FragmentManager) {
            AppHelper.fragmentManager = fragmentManager
        }

        fun setViewModelOwner(viewModelStoreOwner: ViewModelStoreOwner) {
            this.viewModelStoreOwner = viewModelStoreOwner
        }

        private fun checkPlayServices(context: Context) {
            val googleAPI = GoogleApiAvailability.getInstance()
            // Any result other than SUCCESS, such as an update being required, leaves the status
            // false.
            val result = googleAPI.isGooglePlayServicesAvailable(context)
            when (result) {
                ConnectionResult.SUCCESS -> playServiceStatus = true
                else -> playServiceStatus = false
            }
        }

        private fun deviceIsTablet(context: Context) {
            // The value comes from a boolean resource, so resource qualifiers decide it for each
            // screen configuration.
            isDeviceTablet = (context.resources.getBoolean(R.bool.isTablet))
        }

        fun isBluetoothHeadsetConnected(context: Context): Boolean {
            val bluetoothManager: BluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            // Devices without Bluetooth give a null adapter, which makes the check below false.
            val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter
            // The BLUETOOTH_CONNECT permission is only checked from Android 12 on; the adapter and
            // headset profile state are checked on every version.
            return (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED)
                    && bluetoothAdapter != null
                    && bluetoothAdapter.isEnabled
                    && bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
        }

        fun isWiredHeadsetConnected(context: Context): Boolean {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            return audioManager.isWiredHeadsetOn
        }

        private fun setCountryCode(context: Context) {
            val tm: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val countryId: String

            // The ISO code of the registered network is upper-cased, so "gb" becomes "GB".
            countryId = tm.networkCountryIso.toString()
            countryCode = countryId.uppercase(Locale.getDefault())
        }

        fun environment(): FirebaseEnvironment? {
            val app = com.google.firebase.FirebaseApp.getInstance()
            val flavour = app.options.projectId
            // "staging" is tested before "dev", so a project ID holding both counts as Staging; a
            // null or unmatched ID gives Production.
            if (flavour != null && flavour.contains("staging")) {
                return FirebaseEnvironment.Staging
            }
            else if (flavour != null && flavour.contains("dev")) {
                return FirebaseEnvironment.Development
            }
            return FirebaseEnvironment.Production
        }

        /**
         * Follows the baseContext chain of each ContextWrapper until it reaches an Activity; a
         * context that is not a wrapper yields null.
         */
        fun getActivityFromContext(context: Context?): Activity? {
            if (context == null)
                return null
            return if (context is ContextWrapper)
                if (context is Activity)
                    context
                else
                    getActivityFromContext((context as ContextWrapper).baseContext)
            else null
        }

        /**
         * Premium is on for Staging and Development and off for Production.
         */
        fun premiumEnabled() = AppHelper.environment() != FirebaseEnvironment.Production

        fun copyToClipboard(message: CharSequence, context: Context) {
            val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The message is copied as plain text under the label "label", and a toast then
            // confirms it.
            val clip: ClipData = ClipData.newPlainText("label", message)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Support message copied to Clipboard", Toast.LENGTH_SHORT).show()
        }

        fun deviceId(): String {
            // ANDROID_ID is hashed with md5 and upper-cased, giving 32 upper-case hex characters.
            val androidId = md5(
                Settings.Secure.getString(BribeRelApplication.shared?.baseContext?.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
            ).uppercase()
            return androidId
        }
    }
}
