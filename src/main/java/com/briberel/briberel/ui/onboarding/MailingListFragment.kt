/*
 * Collects a name and email address for mailing-list sign-up, keeping both in MailingListViewModel
 * and finishing the host activity once the view model accepts the save. The email is pushed to the
 * view model, lower-cased, on every keystroke, while the name is copied only when Next is pressed.
 * The view model's LiveData sets whether the Next button looks enabled and turns the email text
 * red when it is flagged invalid.
 */
package com.briberel.briberel.ui.onboarding

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.BribeRelButton
import com.briberel.briberel.ui.common.BribeRelToast
import com.briberel.briberel.viewmodels.onboarding.MailingListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MailingListFragment : Hilt_MailingListFragment() {

    private val viewModel: MailingListViewModel by viewModels()

    private lateinit var nameEditText: EditText
    private lateinit var emailEditText: EditText
    private lateinit var nextButton: BribeRelButton

    companion object {
        fun newInstance(): MailingListFragment {
            return MailingListFragment()
        }
    }

    override fun className() = javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.onboarding_mailing_list_fragment, container, false)

        // setUp runs before the fields read viewModel.name and emailAddress below, so any values
        // it sets are the ones the fields start with.
        viewModel.setUp()

        this.emailEditText = root.findViewById(R.id.email)
        this.nameEditText = root.findViewById(R.id.name)
        this.nextButton = root.findViewById(R.id.next_button)

        nameEditText.setText(viewModel.name)
        emailEditText.setText(viewModel.emailAddress)

        emailEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.emailAddress = emailEditText.text.toString().toLowerCase()
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        nextButton.setSafeOnClickListener {
            saveProfile()
        }

        // Observed with viewLifecycleOwner, so these callbacks stop when this view is destroyed
        // even if the fragment object lives on.
        viewModel.enableNext.observe(viewLifecycleOwner, { enable ->
            nextButton.setVisuallyEnabled(enable)
        })
        viewModel.invalidEmail.observe(viewLifecycleOwner, { invalid ->
            emailEditText.setTextColor(if (invalid) Color.RED else Color.BLACK)
        })

        return root
    }

    /**
     * Acts only if saveProfile returns true. With a flagged email it stays on this screen. With a
     * non-blank email it shows a confirmation toast and then finishes. With a blank email it
     * finishes without a toast.
     */
    private fun saveProfile() {
        viewModel.name = nameEditText.text.toString()
        if (viewModel.saveProfile()) {

            // Comparing with == true treats a null value as not invalid.
            if (viewModel.invalidEmail.value == true) {
                // Invalid email: stay on this screen
                return
            } else if (viewModel.emailAddress.isNotBlank()) {
                BribeRelToast.show(
                    emailEditText.context,
                    "Success!\n\nYou are now subscribed to Melody Crown's Mailing List",
                    R.drawable.branding_star
                )
            }
            activity?.finish()
        }
    }
}
