/*
 * Shows a focusable popup anchored to the bottom of the parent, where the user picks an avatar and
 * enters a username, backed by a view model taken from AppHelper's store owner at construction.
 * show() must run before anything else, because it sets the lateinit binding and popupWindow and
 * then calls bindUIActions. That method wires the buttons and subscribes to the view model's
 * avatar list, stored username and validation state through observeForever. Each subscription's
 * removal is stored in removeObservers and run on dismiss. Typed text is lowercased, and each
 * change is sent to validateUsername, whose result gates the confirm button.
 */
package com.briberel.briberel.supporting

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.briberel.briberel.R
import com.briberel.briberel.databinding.CreateUsernamePopupBinding
import com.briberel.briberel.repositories.State
import com.briberel.briberel.ui.game.UsernameAvatarAdapter
import com.briberel.briberel.viewmodels.UsernamePopupViewModel
import java.util.Locale

/**
 * usernameConfirmed runs after the popup is dismissed and the save is requested; by default it
 * does nothing.
 */
class UsernamePopup(private var parent: View, private var context: Context, private val usernameConfirmed: () -> Unit = {}) {
    private lateinit var popupWindow: PopupWindow
    private lateinit var binding: CreateUsernamePopupBinding
    // Null when AppHelper has no store owner; safe calls then skip every subscription, so no
    // validation arrives and confirm stays disabled.
    private var viewModel: UsernamePopupViewModel? = null
    // Each entry unsubscribes one observer registered through observeWhileShown.
    private val removeObservers = mutableListOf<() -> Unit>()

    init {
        AppHelper.viewModelStoreOwner?.let {
            viewModel = ViewModelProvider(it)[UsernamePopupViewModel::class.java]
        }
    }

    private fun bindUIActions() {
        binding.confirmButton.setSafeOnClickListener {
            popupWindow.dismiss()
            viewModel?.saveProfile(binding.usernameField.text.toString())
            usernameConfirmed()
        }

        binding.back.setSafeOnClickListener {
            popupWindow.dismiss()
        }

        viewModel?.let { viewModel ->
            viewModel.profileAvatars?.observeWhileShown { images ->
                binding.loadingAnimation.visibility =
                    if (images.isNullOrEmpty()) View.VISIBLE else View.GONE
                showImage(images ?: emptyList(), viewModel)
            }

            viewModel.username?.observeWhileShown { username ->
                binding.usernameField.text = Editable.Factory.getInstance().newEditable(username)
                // observeForever delivers a stored value at once, before setupUsernameValidation
                // installs the filter and watcher, so validation is requested here directly.
                viewModel.validateUsername(username)
            }
        }

        setupUsernameValidation()
    }

    private fun displayUsernameError(validationMessage: String, @ColorRes color: Int) {
        binding.errorStateText.text = validationMessage
        binding.errorStateText.setTextColor(binding.errorStateText.resources.getColor(color))
    }

    private fun observeUsernameValidation() {
        viewModel?.usernameValidation?.observeWhileShown { state ->
            when(state) {
                is State.Failed -> {
                    setConfirmButtonEnabled(false)
                    displayUsernameError(state.message, android.R.color.holo_red_dark)
                }
                is State.Success -> {
                    setConfirmButtonEnabled(true)
                    // On success the state's data is still shown as the message, in white.
                    displayUsernameError(state.data, android.R.color.white)
                }
                else -> {

                }
            }
        }
    }

    // Observes the app-scoped view model until the popup is dismissed.
    private fun <T> LiveData<T>.observeWhileShown(observer: Observer<T>) {
        // observeForever ignores lifecycles, so the removal must be recorded and run on dismiss.
        observeForever(observer)
        removeObservers.add { removeObserver(observer) }
    }

    private fun setConfirmButtonEnabled(isEnabled: Boolean) {
        binding.confirmButton.isEnabled = isEnabled
    }

    // Sets up a filter on the EditText that converts typed characters to lowercase.
    private fun setupUsernameInputFilter() {
        // The whole inserted source is replaced by its lowercase form, so typing "A" inserts "a".
        val filter = InputFilter { source, start, end, _, _, _ ->
            source.toString().lowercase(Locale.getDefault())
        }
    
        val usernameEditText = binding.usernameField
        // Appends to the field's existing filters instead of replacing them.
        val currentFilters = usernameEditText.filters.toMutableList()
        currentFilters.add(filter)
        usernameEditText.filters = currentFilters.toTypedArray()
    }

    // Sets up a TextWatcher to validate the username field as the user types.
    private fun setupUsernameTextChangedListener() {
        binding.usernameField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Empty
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel?.validateUsername(s.toString())
            }
        })
    }

    private fun setupUsernameValidation() {
        // The filter goes in first, so text reaching the watcher is already lowercase.
        setupUsernameInputFilter()
        setupUsernameTextChangedListener()
        observeUsernameValidation()
    }

    private fun showImage(images: List<String>, viewModel: UsernamePopupViewModel) {
        val rv = binding.recyclerView
        val context = rv.context

        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)

        // Runs on every avatar emission and builds a new adapter from the full list.
        rv.adapter = UsernameAvatarAdapter(images, viewModel)

        val d = ContextCompat.getDrawable(context, R.drawable.recycler_view_spacer)
        // The spacer decoration is added only when the drawable resolves.
        if (d != null) {
            itemDecoration.setDrawable(d)
            rv.addItemDecoration(itemDecoration)
        }
    }

    fun show() {
        binding = CreateUsernamePopupBinding.inflate(LayoutInflater.from(context), null, false)
        // Confirm starts disabled until a Success validation arrives.
        binding.confirmButton.isEnabled = false
        val view = binding.root
        val popUp = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow = popUp
        popUp.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        popUp.dimBackground(0.3f)
        popUp.isOutsideTouchable = true
        // Detaches every view-model observer registered while shown.
        popUp.setOnDismissListener { removeObservers.forEach { it() } }
        popUp.contentView.setSafeOnClickListener {
            popUp.dismiss()
        }
        // Must follow the inflation above, because bindUIActions reads binding and popupWindow.
        bindUIActions()
    }
}
