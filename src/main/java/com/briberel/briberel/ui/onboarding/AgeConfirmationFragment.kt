/*
 * Collects the user's date of birth and terms acceptance during onboarding, then decides whether
 * they may continue. onCreateView inflates the layout and calls setUp on the view model. It then
 * connects each click to a view-model call and observes the view model so the views mirror it.
 * Picked dates go from showDatePicker into setDOB. Continue either advances through the listener
 * or reveals the too-young overlay.
 */
package com.briberel.briberel.ui.onboarding

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.briberel.briberel.R
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.setClickableText
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.BribeRelButton
import com.briberel.briberel.viewmodels.onboarding.AgeConfirmationViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class AgeConfirmationFragment : OnboardingFragment() {

    private val viewModel: AgeConfirmationViewModel by viewModels()
    private lateinit var tooYoungContainer: ConstraintLayout
    private lateinit var dismissTooYoung: BribeRelButton
    private lateinit var ageText: TextView
    private lateinit var confirmTerms: ImageButton
    private lateinit var continueButton: BribeRelButton

    companion object {
        fun newInstance(): AgeConfirmationFragment {
            return AgeConfirmationFragment()
        }
    }

    override fun className(): String {
        return javaClass.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.onboarding_age_confirmation_fragment, container, false)
        // Runs every time the view is created, before any handler or observer below is attached.
        viewModel.setUp()
        tooYoungContainer = view.findViewById(R.id.too_young_container)
        dismissTooYoung = view.findViewById(R.id.dismiss_age)
        dismissTooYoung.setSafeOnClickListener {
            tooYoungContainer.visibility = View.GONE
        }
        ageText = view.findViewById(R.id.age_text)
        ageText.setSafeOnClickListener {
            showDatePicker()
        }
        confirmTerms = view.findViewById(R.id.confirm_terms)
        confirmTerms.setSafeOnClickListener {
            viewModel.toggleConfirmTerms()
        }
        continueButton = view.findViewById(R.id.next_button)
        continueButton.setSafeOnClickListener {
            // The result of saveProfile decides the path. True moves to the next screen, or does
            // nothing if no listener is attached. False keeps the user here and shows the
            // too-young overlay.
            if (viewModel.saveProfile()) {
                listener?.nextScreen()
            } else {
                tooYoungContainer.visibility = View.VISIBLE
            }
        }

        val privacy = view.findViewById<TextView>(R.id.privacy_text)
        privacy.setClickableText(
            "By clicking you confirm that the information you have provided above is correct and true and you also agree to our",
            "Privacy Policy and Terms and Conditions"
        ) {
            Navigator.instance.navigateToTermsAndConditions(continueButton.context)
        }

        // Observers are tied to viewLifecycleOwner, so they stop when this view is destroyed.
        // Passing 0 clears the image when terms are unconfirmed.
        viewModel.confirmTerms.observe(viewLifecycleOwner, Observer { confirm ->
            confirmTerms.setImageResource(if (confirm) R.drawable.age_cross else 0)
        })

        viewModel.age.observe(viewLifecycleOwner, Observer { age ->
            ageText.text = age
        })

        viewModel.continueEnabled.observe(viewLifecycleOwner, Observer { enabled ->
            continueButton.isEnabled = enabled
        })

        return view
    }

    /**
     * Seeds the picker with the saved date of birth, or with today when none is set.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val dob = viewModel.dateOfBirth
        if (dob != null) {
            calendar.time = dob
        }
        // Calendar months are zero-based, as are the months DatePickerDialog takes and reports.
        // Picking 5 March 2000 calls setDOB(2000, 2, 5).
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar[Calendar.DATE]
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            DatePickerDialog.THEME_HOLO_DARK,
            { _, y, m, d ->
                viewModel.setDOB(y, m, d)
                // The logged month stays zero-based, so that pick logs "5 2, 2000".
                SKDebug.current.info("$d $m, $y")
            },
            year,
            month,
            day
        )
        // Capping the picker at the current time stops a future birth date from being chosen.
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()
    }
}
