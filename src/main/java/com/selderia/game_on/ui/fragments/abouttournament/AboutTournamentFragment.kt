/*
 * Inflates the about-tournament layout and fills its list from the fragment arguments: about text,
 * start date, discord, twitch and location strings, plus a parcelable sponsor list. The fragment
 * is also the adapter's sponsor callback and opens a clicked sponsor's link.
 */
package com.selderia.game_on.ui.fragments.abouttournament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.AboutTournamentFragmentBinding
import com.selderia.game_on.models.TournamentSponsor
import com.selderia.game_on.ui.adapters.AboutTournamentAdapter
import com.selderia.game_on.ui.adapters.SponsorsItemCallback
import com.selderia.game_on.utils.openNewsLink

class AboutTournamentFragment : BaseFragment(), SponsorsItemCallback{

    private val viewModel: AboutTournamentViewModel by viewModels()
    private lateinit var binding: AboutTournamentFragmentBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
            binding = AboutTournamentFragmentBinding.inflate(layoutInflater, container, false)

            // The fragment passes itself so that sponsor clicks come back to onSponsorClicked.
            val aboutTournamentAdapter = AboutTournamentAdapter(requireContext(),this)
             binding.recyclerView.adapter = aboutTournamentAdapter
        // With no arguments, addData is never called and the list only shows what the adapter
        // starts with.
        arguments?.let {
            val about_small_text = it.getString("about")
            val start_date = it.getString("start_date")
            val discord = it.getString("discord")
            val twitch = it.getString("twitch")
           // Any key that is missing gives null here, and the value goes on to the adapter
           // unchanged.
           val sponsors =  it.getParcelableArrayList<TournamentSponsor>("sponsors_list")
            val location = it.getString("location")

            // The start date comes before the about text here, which is not the order the values
            // were read in.
            aboutTournamentAdapter.addData(start_date,about_small_text,sponsors, discord,twitch,location)
        }



        return binding.root
    }

    override fun onSponsorClicked(link: String) {
     openNewsLink(link, requireContext())
    }


}
