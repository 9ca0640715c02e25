/*
 * Shows a fixed onboarding screen whose only action is a next button. The button asks the hosting
 * listener to move to the following screen.
 */
package com.briberel.briberel.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.BribeRelButton

class IntroFragment : OnboardingFragment() {


    override fun className(): String {
        return javaClass.simpleName
    }

    companion object {
        fun newInstance(): IntroFragment {
            return IntroFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.onboarding_intro_fragment, container, false)

        val nextButton : BribeRelButton = view.findViewById(R.id.next_button)
        nextButton.setSafeOnClickListener {
            // If no listener is attached, the tap does nothing and the user stays on this screen.
            listener?.nextScreen()
        }
        return view
    }

}
