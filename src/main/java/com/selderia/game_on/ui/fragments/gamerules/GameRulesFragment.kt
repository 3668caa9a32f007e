/*
 * Shows a game's rules. The fragment takes the rules text from its arguments and gives it to the
 * adapter as a one-item list.
 */
package com.selderia.game_on.ui.fragments.gamerules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.GameRulesFragmentBinding
import com.selderia.game_on.ui.adapters.GameRulesAdapter

class GameRulesFragment : BaseFragment() {
    private val viewModel: GameRulesViewModel by viewModels()
    private lateinit var binding: GameRulesFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GameRulesFragmentBinding.inflate(layoutInflater, container, false)
        val recyclerView = binding.recyclerView
        val adapter = GameRulesAdapter()

        // Missing arguments or a missing "rules" key fall back to an empty string, so the list
        // always holds exactly one item.
        val text = arguments?.getString("rules") ?: ""
        val list = listOf(text)

        adapter.list = ArrayList(list)
        // The list is filled before the adapter is attached to the recycler view.
        recyclerView.adapter = adapter

        return binding.root
    }
}
