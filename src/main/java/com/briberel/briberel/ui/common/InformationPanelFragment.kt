/*
 * A fragment that shows a single TextView whose text comes from a string resource id in the view
 * model's infoText LiveData. onCreateView inflates the layout, initialises the view model,
 * observes infoText for the view's lifetime and applies any value already present.
 */
package com.briberel.briberel.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.briberel.briberel.R
import com.briberel.briberel.viewmodels.InformationPanelViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InformationPanelFragment : Hilt_InformationPanelFragment() {

    /**
     * The view model is scoped to this fragment, so it outlives a recreated view.
     */
    private val viewModel : InformationPanelViewModel by viewModels()

    private lateinit var infoText: TextView
    private lateinit var root: View

    companion object {
        fun newInstance() = InformationPanelFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.information_panel_fragment, container, false)

        infoText = root.findViewById(R.id.info_text)

        // initialise runs before infoText is observed or read.
        viewModel.initialise()

        // The observer uses viewLifecycleOwner, so updates stop once the view is destroyed, and
        // each value is passed to setText as a resource id.
        viewModel.infoText.observe(viewLifecycleOwner) { newTextId ->
            infoText.setText(newTextId)
        }

        // At creation time, only called afterwards when value changes
        viewModel.infoText.value?.let {
            infoText.setText(it)
        }

        return root
    }
}
