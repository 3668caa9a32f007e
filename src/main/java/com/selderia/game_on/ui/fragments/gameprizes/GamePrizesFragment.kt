/*
 * Shows a game's prizes in a list. The fragment reads a prize description string and a parcelable
 * prize list from its arguments and hands both to the adapter as one mixed list.
 */
package com.selderia.game_on.ui.fragments.gameprizes

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.GamePrizesFragmentBinding
import com.selderia.game_on.ui.adapters.GamePrizesAdapter

class GamePrizesFragment : BaseFragment() {
    private val viewModel: GamePrizesViewModel by viewModels()
    private lateinit var binding: GamePrizesFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter;
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = GamePrizesFragmentBinding.inflate(layoutInflater, container, false)
        val adapter = GamePrizesAdapter()
        binding.recyclerView.adapter = adapter

        // With no arguments the adapter's list is never assigned.
        arguments?.let {
            val prizeInfo = it.getString("prize_info")
            val prizeList = it.getParcelableArrayList<Parcelable>("prize_list")

            // The info text, if present, comes first and then each prize. For example, a text plus
            // three prizes gives four items, with the string at index 0.
            val mergedList = ArrayList<Any>()
            if (prizeInfo != null) mergedList.add(prizeInfo)
            if (prizeList != null) mergedList.addAll(prizeList)

            adapter.list = mergedList
        }
        return binding.root
    }
}
