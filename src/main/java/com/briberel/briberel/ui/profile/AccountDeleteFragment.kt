/*
 * Inflates the delete screen. A tap on the delete button asks AccountDeleteViewModel to delete the
 * account with the tapping view's context. The first value of the returned flow decides the
 * outcome: true shows a success toast and navigates to onboarding, while false re-enables the
 * button and shows an error toast. The coroutine runs in the view lifecycle scope, so it is
 * cancelled when the view is destroyed.
 */
package com.briberel.briberel.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.briberel.briberel.R
import com.briberel.briberel.databinding.AccountDeleteBinding
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.common.BribeRelToast
import com.briberel.briberel.viewmodels.profile.AccountDeleteViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Confirms deleting the account; after a deletion the user starts again in onboarding.
 */
@AndroidEntryPoint
class AccountDeleteFragment : Hilt_AccountDeleteFragment() {
    private lateinit var binding: AccountDeleteBinding
    private val viewModel: AccountDeleteViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccountDeleteBinding.inflate(inflater, container, false)
        // The clicked view supplies the context used for deletion, toasts and navigation.
        binding.deleteBtn.setSafeOnClickListener { deleteAccount(it.context) }
        return binding.root
    }

    private fun deleteAccount(context: Context) {
        // Disabled while the deletion runs, so a second tap cannot start another.
        binding.deleteBtn.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            // first suspends until the flow emits once and then stops collecting; a flow that
            // completes without emitting makes first throw NoSuchElementException.
            if (viewModel.deleteAccount(context).first()) {
                BribeRelToast.show(context, "Success!\n\nYour account has been deleted!", R.drawable.branding_star)
                // The true argument is passed straight to the navigator, which decides its
                // meaning.
                Navigator.instance.navigateToOnboarding(context, true)
            } else {
                // Re-enabled only on failure, so the user can retry; on success the screen is left
                // for onboarding.
                binding.deleteBtn.isEnabled = true
                BribeRelToast.show(context, "Oops something went wrong deleting your account", R.drawable.close_cross_yellow)
            }
        }
    }
}
