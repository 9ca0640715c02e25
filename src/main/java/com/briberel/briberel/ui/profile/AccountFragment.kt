/*
 * Shows the signed-in user's account options as a list in a RecyclerView, filled from the view
 * model's profileItems LiveData. Tapping an item opens the delete-account screen, starts sign-in,
 * or asks the user to confirm signing out. The options menu offers an edit action only when a user
 * is logged in, and it refreshes the list after the username is edited. Signing out calls the view
 * model, shows a toast, and returns to onboarding three seconds later.
 */
package com.briberel.briberel.ui.profile

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.briberel.briberel.R
import com.briberel.briberel.databinding.ProfileFragmentBinding
import com.briberel.briberel.supporting.navigateToFragment
import com.briberel.briberel.ui.MenuNavigatorImpl
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.common.BribeRelToast
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink
import com.briberel.briberel.viewmodels.profile.ProfileAccountViewModel
import com.briberel.briberel.viewmodels.profile.ProfileLink
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(), ProfileItemsAdapterListener {
    private lateinit var binding: ProfileFragmentBinding
    private val viewModel: ProfileAccountViewModel by viewModels()
    /**
     * Starts empty and is filled by the profileItems observer. Because it is created with the
     * fragment, the same adapter is reattached whenever the view is recreated.
     */
    private var profileItemsAdapter = ProfileItemsAdapter(emptyList(), this)

    companion object {
        fun newInstance() = AccountFragment()
    }

    override fun className() = "AccountFragment"

    override fun multiTapProfileItem(link: ProfileLink, context: Context) {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The edit item is inflated only for a logged-in user, so onOptionsItemSelected never sees
        // R.id.edit otherwise.
        if (viewModel.userIsLoggedIn()) {
            inflater.inflate(R.menu.account_edit_menu, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileFragmentBinding.inflate(inflater, container, false)
        // The observer is registered before updateProfileItems runs, so the first update reaches
        // the adapter. It is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.profileItems.observe(viewLifecycleOwner) {
            profileItemsAdapter.setItems(it)
        }
        createProfileRecyclerView()
        viewModel.updateProfileItems()
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.edit) {
            val navigator = MenuNavigatorImpl(binding.root.context, binding.root)
            // The callback reloads the items so the edited username shows in the list.
            navigator.showEditUsername { viewModel.updateProfileItems() }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this, Android does not call onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun tapProfileItem(link: ProfileLink, context: Context) {
        // Any other link is ignored.
        when (link) {
            ProfileLink.DeleteAccount -> navigateToFragment(R.id.account_delete)
            ProfileLink.Register -> register(context)
            ProfileLink.SignOutAccount -> confirmSignOut(context)
            else -> return
        }
    }

    private fun confirmSignOut(context: Context) {
        // The dialog is built from the fragment's own context, while the context passed in is the
        // one handed on to signOut.
        val builder = AlertDialog.Builder(this.context)
        builder.setTitle("Are you sure you want to sign out?")
        builder.setPositiveButton("Yes", {
            _: DialogInterface, _: Int -> signOut(context)
        })
        builder.setNegativeButton("Cancel", {
            _: DialogInterface, _: Int ->
        })
        builder.create().show()
    }

    private fun createProfileRecyclerView() {
        binding.profileItems.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = profileItemsAdapter
        }
    }

    // Leaves time for the sign-out toast before returning to onboarding.
    private fun delayedNavigationToOnboarding() {
        // After 3000 ms the navigation runs only if the fragment still has an activity; otherwise
        // it is skipped.
        Handler().postDelayed({
            activity?.baseContext?.let {
                Navigator.instance.navigateToOnboarding(it, true)
            }
        }, 3000)
    }

    private fun register(context: Context) {
        // Sends the user to sign-in with the LikeSong carousel link.
        Navigator.instance.navigateToSignIn(context, link = OnboardingCarouselLink.LikeSong)
    }

    private fun signOut(context: Context) {
        viewModel.signOut(context)
        BribeRelToast.show(context, "Success!\n\nYou are now signed out!", R.drawable.branding_star)
        delayedNavigationToOnboarding()
    }
}
