/*
 * Shows a dialog that asks the user to create an account, with a list of description rows styled
 * in a bold font. The description list is built during view creation, so the adapter property must
 * be assigned before the view is created. The view model is scoped to the host activity and
 * supplies both the row data and the sign-in navigation. Each of the two buttons first dismisses
 * the dialog; only the close button then runs dismissCallback.
 */
package com.briberel.briberel.ui.game

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.briberel.briberel.R
import com.briberel.briberel.databinding.GameCreateAccountPromptFragmentBinding
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.game.GameCreateAccountPromptViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.res.ResourcesCompat

@AndroidEntryPoint
class GameCreateAccountPrompt(val dismissCallback: () -> Unit = {}) : Hilt_GameCreateAccountPrompt() {
    private lateinit var binding: GameCreateAccountPromptFragmentBinding
    private val viewModel: GameCreateAccountPromptViewModel by activityViewModels()
    // Must be set from outside before onCreateView, or loadDescriptionItems fails on first access.
    lateinit var adapter: GameMicrophoneDescriptionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned before loadDescriptionItems runs, because that method reads
        // binding for its context and RecyclerView.
        binding = GameCreateAccountPromptFragmentBinding.inflate(inflater, container, false)
        loadDescriptionItems()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeDialog.setSafeOnClickListener {
            dialog?.dismiss()
            // Runs after dismissal, and only on this path; dismissing through the create-account
            // button does not call it.
            dismissCallback()
        }
        binding.createAccountBtn.setSafeOnClickListener {
            dialog?.dismiss()
            // Uses the clicked view's context, which is still available after dismiss has been
            // called.
            viewModel.navigateToSignIn(it.context)
        }
    }

    private fun loadDescriptionItems() {
        val context = binding.root.context
        // If getFont returns null, Typeface.create falls back to the default font family.
        val typeface =
            Typeface.create(ResourcesCompat.getFont(context, R.font.roboto_bold), Typeface.NORMAL)
        val list = viewModel.loadPromptDescriptionItems(typeface)
        // The list is given to the adapter before the adapter is attached to the RecyclerView.
        adapter.setDescriptionList(list)
        binding.recyclerView.adapter = adapter
    }
}
