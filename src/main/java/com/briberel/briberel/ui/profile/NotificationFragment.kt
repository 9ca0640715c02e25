/*
 * Hosts the notification list. It inflates the binding, initialises the view model, builds the
 * adapter from the list the LiveData holds at that moment, then observes that LiveData to pass
 * later lists to the adapter. When the fragment stops, it tells the view model that the
 * notifications were previewed.
 */
package com.briberel.briberel.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.briberel.briberel.databinding.ProfileNotificationBinding
import com.briberel.briberel.viewmodels.profile.ProfileNotificationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {

    private val viewModel: ProfileNotificationViewModel by viewModels()

    private lateinit var binding: ProfileNotificationBinding
    private lateinit var adapter: NotificationAdapter

    override fun className(): String {
        return "NotificationFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileNotificationBinding.inflate(inflater, container, false)
        viewModel.initialise()
        createNotificationRecyclerView()
        // The adapter has to exist before this call, because the observer calls
        // adapter.setNotifications and LiveData can deliver its current value right away.
        viewModel.notificationItems.observe(
            viewLifecycleOwner
        ) { list -> adapter.setNotifications(list) }
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        viewModel.notificationsPreviewed()
    }


    private fun createNotificationRecyclerView() {
        // If the LiveData has no value yet, the adapter starts with an empty ArrayList and zero
        // rows until the observer delivers a list.
        adapter = NotificationAdapter(viewModel.notificationItems.value ?: ArrayList(), viewModel)
        binding.recyclerView.adapter = adapter
    }
}
