/*
 * Shows the reasons the game needs the microphone. When okay is pressed, it leaves the decision to
 * the view model and passes it callbacks to navigate, to launch the system permission request, or
 * to dismiss. When the system answer arrives, it is recorded in the view model, navigateTo runs
 * only if access was granted, and the dialog closes either way.
 */
package com.briberel.briberel.ui.common

import android.Manifest
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.briberel.briberel.R
import com.briberel.briberel.databinding.MircophonePermissionPromptBinding
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.game.GameMicrophoneDescriptionAdapter
import com.briberel.briberel.viewmodels.MicrophonePromptViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Explains why the game needs the microphone, then asks for it; navigateTo runs once it is
 * granted.
 */
@AndroidEntryPoint
class MicrophonePermissionDialog(private val navigateTo: () -> Unit = {}) : Hilt_MicrophonePermissionDialog() {
    private lateinit var binding: MircophonePermissionPromptBinding
    private val viewModel: MicrophonePromptViewModel by viewModels()
    // Created with the dialog, so a recreated view reuses the same adapter and sets its list
    // again.
    private val adapter = GameMicrophoneDescriptionAdapter()

    // Registered as a field initialiser, before the fragment is created, as
    // registerForActivityResult requires.
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            viewModel.registerPermission(granted)
            if (granted) {
                navigateTo()
            }
            dismiss()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MircophonePermissionPromptBinding.inflate(inflater, container, false)
        // The bold font is wrapped with NORMAL style and handed to the view model to style the
        // description items.
        val typeface =
            Typeface.create(ResourcesCompat.getFont(binding.root.context, R.font.roboto_bold), Typeface.NORMAL)
        adapter.setDescriptionList(viewModel.loadPermissionDescriptionItems(typeface))
        binding.recyclerView.adapter = adapter
        binding.okay.setSafeOnClickListener {
            viewModel.checkPermissions(
                it.context,
                navigateToFragment = navigateTo,
                requestAudioPermission = { requestPermission.launch(Manifest.permission.RECORD_AUDIO) },
                dismissDialog = { dismiss() }
            )
        }
        return binding.root
    }
}
