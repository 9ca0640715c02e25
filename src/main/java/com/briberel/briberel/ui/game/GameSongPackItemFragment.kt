/*
 * Shows the songs of one song pack and opens the get-ready screen for a tapped song. The pack
 * arrives as a JSON PlaylistViewModel in the arguments; it sets the title and is handed to
 * GameSongPackViewModel, whose songs LiveData feeds the adapter. onCreateView must run first,
 * because it creates the binding that setupUI uses in onActivityCreated. A song click sends that
 * song together with the whole current song list onward.
 */
package com.briberel.briberel.ui.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.briberel.briberel.R
import com.briberel.briberel.databinding.SongPackItemFragmentBinding
import com.briberel.briberel.supporting.IntentExtensionKt.encodeExtras
import com.briberel.briberel.supporting.IntentExtensionKt.getExtrasDataKey
import com.briberel.briberel.supporting.navigateToGameFragment
import com.briberel.briberel.viewmodels.game.GameGetReadyParamsModel
import com.briberel.briberel.viewmodels.game.GameSongPackViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GameSongPackItemFragment : Hilt_GameSongPackItemFragment(), OnSongPackClickedListener {
    private lateinit var binding: SongPackItemFragmentBinding
    private val viewModel: GameSongPackViewModel by viewModels()

    @Inject
    lateinit var adapter: GameSongPackItemAdapter

    /**
     * The observer is tied to the view lifecycle, so it stops when the view is destroyed, and each
     * new list replaces the adapter data.
     */
    private fun setupObservers() {
        viewModel.songs.observe(viewLifecycleOwner) {
            adapter.setData(it, this)
        }
    }

    private fun setupUI(model: PlaylistViewModel?) {

        model?.let {
            binding.titleLayout.title.text = model.name();
        }

        // The sort control is always hidden on this screen.
        binding.titleLayout.sort.isVisible = false;

        binding.recyclerView.adapter = adapter
    }

    /**
     * If the arguments are missing or do not parse, the title stays empty and the view model gets
     * no selection.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            val dataStr = it.getString(getExtrasDataKey())
            // Gson returns null for a null or empty string, and the let below skips that case.
            val playlistViewModel = Gson().fromJson(dataStr, PlaylistViewModel::class.java)
            playlistViewModel?.let {
                setupUI(it)
                viewModel.setSelectedSongItem(playlistViewModel)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SongPackItemFragmentBinding.inflate(inflater, container, false)
        setupObservers()

        return binding.root
    }

    /**
     * This screen's adapter only reports song clicks, so pack selection is left empty here.
     */
    override fun onSongPackSelected(playlistViewModel: PlaylistViewModel) {

    }

    override fun onSongPackItemClicked(song: SongViewModel) {

        // If songs has no value yet, the click is ignored. Otherwise the full list goes along, so
        // tapping the third of ten songs sends that song plus all ten.
        viewModel.songs.value?.let {
            val fragmentID = R.id.game_get_ready_fragment
            val bundle = Bundle()
            val model = GameGetReadyParamsModel(song, it)
            encodeExtras(bundle, model)

            navigateToGameFragment(fragmentID, bundle)
        }
    }
}
