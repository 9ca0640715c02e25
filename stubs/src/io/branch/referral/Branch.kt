// Stand-in for the Branch deep-link SDK (io.branch.referral): no Branch server. A session answers
// "no referral" (empty parameters) and the last attributed touch data is empty. Callbacks run on
// the main thread.
package io.branch.referral

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class Branch private constructor() {
    fun interface BranchReferralInitListener {
        fun onInitFinished(referringParams: JSONObject?, error: BranchError?)
    }

    class InitSessionBuilder internal constructor() {
        private var callback: BranchReferralInitListener? = null

        fun withCallback(callback: BranchReferralInitListener) = apply { this.callback = callback }

        /**
         * The link is ignored; Branch reads referral data from it.
         */
        fun withData(uri: Uri?) = this

        fun init() {
            // Empty object, where Branch's answer without a link still carries keys such as
            // +clicked_branch_link set to false.
            callback?.let { listener -> onMain { listener.onInitFinished(JSONObject(), null) } }
        }

        fun reInit() = init()
    }

    fun getLastAttributedTouchData(
        callback: ServerRequestGetLATD.BranchLastAttributedTouchDataListener,
        attributionWindow: Int
    ) {
        onMain { callback.onDataFetched(JSONObject(), null) }
    }

    companion object {
        private val instance = Branch()

        @JvmStatic
        fun getAutoInstance(context: Context) = instance

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun sessionBuilder(activity: Activity) = InitSessionBuilder()

        private fun onMain(work: () -> Unit) {
            Handler(Looper.getMainLooper()).post(work)
        }
    }
}

class BranchError(val message: String)

class ServerRequestGetLATD private constructor() {
    fun interface BranchLastAttributedTouchDataListener {
        fun onDataFetched(jsonObject: JSONObject?, error: BranchError?)
    }
}
