/*
 * Screen that lists game song packs and opens the pack the user picks. Each value emitted by the
 * view model's songPackItems is passed to the injected adapter, together with this fragment as the
 * click listener. A click is logged to analytics. Then either the pack is encoded into a bundle
 * and the song pack item screen opens, or an account-creation prompt is shown. onCreateView must
 * inflate the binding before setupUI and setupObservers, which both read it.
 */
package com.briberel.briberel.ui.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.briberel.briberel.R
import com.briberel.briberel.databinding.SongpackGameFragmentBinding
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.supporting.IntentExtensionKt.encodeExtras
import com.briberel.briberel.supporting.navigateToGameFragment
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.game.GameSongPackViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GameSongPackFragment : Hilt_GameSongPackFragment(), OnSongPackClickedListener {
    @Inject
    lateinit var songPackAdapter: GameSongPackAdapter
    @Inject
    lateinit var analyticsRepository: AnalyticsRepository
    /**
     * Scoped to this fragment.
     */
    private val viewModel: GameSongPackViewModel by viewModels()

    private lateinit var binding: SongpackGameFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SongpackGameFragmentBinding.inflate(inflater, container, false)
        setupUI()
        setupObservers()
        return binding.root
    }

    private fun setupUI() {
        binding.titleLayout.apply {
            title.text  = "Song Packs"
            sort.visibility = View.GONE
        }

        binding.libraryRecycler.adapter = songPackAdapter
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.songPackItems.observe(viewLifecycleOwner) { songPackItems ->
            songPackAdapter.setData(songPackItems, this)
        }
    }

    override fun onSongPackSelected(playlistViewModel: PlaylistViewModel) {
        navigateToSongPackItem(playlistViewModel)
    }

    private fun navigateToSongPackItem(playlistViewModel: PlaylistViewModel) {
        analyticsRepository.gameSongPackClicked(playlistViewModel.name())

        // Default packs can be opened without an account.
        val isDefaultSongPack = playlistViewModel.type == PlaylistViewModel.Type.SKDefaultGameSongPack

        // Opens the pack if the user is logged in or the pack is a default one; otherwise the
        // prompt below is shown.
        if (viewModel.isUserLogged() || isDefaultSongPack) {
            navigateToSongBook(playlistViewModel)
            return
        }

        Navigator.instance.navigateToCreateAccountPrompt()
    }

    private fun navigateToSongBook(playlistViewModel: PlaylistViewModel) {
        val extras = Bundle()
        // The pack is carried to the next screen through these bundle extras.
        encodeExtras(extras, playlistViewModel)

        navigateToGameFragment(R.id.game_song_pack_item_fragment, extras)
    }
}
