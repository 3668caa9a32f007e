/*
 * Lets the user pick a gaming ID or a social link, chosen by the type navigation argument, from a
 * searchable list and returns it to the screen that opened this one. ChatSearchViewModel is built
 * by its factory with that type and supplies the items. The observers copy those items into
 * lookUpList as name/model GenericLookup pairs for ChatSearchAdapter. A text watcher narrows
 * lookUpList into filterArray as the user types, and an adapter click stores the model in the
 * previous back-stack entry's saved state and pops back.
 */
package com.selderia.game_on.ui.fragments.chatsearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.FragmentChatSearchBinding
import com.selderia.game_on.model.GenericLookup
import com.selderia.game_on.models.Social
import com.selderia.game_on.models.UserGamingIds
import com.selderia.game_on.ui.adapters.ChatSearchAdapter

class ChatSearchFragment : BaseFragment(), ChatSearchAdapter.ItemClickCallBack {

    lateinit var binding: FragmentChatSearchBinding
    lateinit var navController: NavController
    lateinit var searchViewModel: ChatSearchViewModel
    lateinit var adapter: ChatSearchAdapter
    lateinit var searchViewModelFactory: ChatSearchViewModelFactory

    val args: ChatSearchFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_search, container, false)
        // The same type string drives the view model, header, adapter and result key, so these
        // stay in step.
        val type: String = args.type
        searchViewModelFactory = ChatSearchViewModelFactory(type)
        searchViewModel = ViewModelProvider(this, searchViewModelFactory).get(
            ChatSearchViewModel::class.java
        )
        binding.viewModel = searchViewModel
        // Observers are registered before the adapter is assigned. This works because LiveData
        // delivers only once the view lifecycle is started, which is after onCreateView returns.
        initObservers()
        initAdapter()
        initHeader()
        filterArray()
        return binding.root
    }

    private fun initHeader() {
        // These two type strings match the keys onItemClicked writes; any other type gets the
        // games-list header.
        binding.headerTv.text = when (args.type) {
            "my_gaming_ids" -> resources.getString(R.string.choose_gaming_id)
            "socialLink" -> resources.getString(R.string.choose_social_link)
            else -> resources.getString(R.string.new_games_list)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set here and used by onItemClicked, so clicks are only handled after the view exists.
        navController = findNavController()
    }

    private fun initObservers() {

        // Leaves without writing any result to the previous entry.
        searchViewModel.navigateToPreviousPage.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                findNavController().popBackStack()
            }
        })

        searchViewModel.socialLinks.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Clearing first makes a repeated emission replace the list instead of appending
                // to it. Both observers fill the same lookUpList, so whichever emits last sets the
                // items. A null list is ignored.
                lookUpList.clear()
                for (model in it) {
                    lookUpList.add(GenericLookup(model.name, model))
                }
                adapter.setList(lookUpList)
            }
        })

        searchViewModel.myGamingIds.observe(viewLifecycleOwner, Observer {
            it?.let {
                lookUpList.clear()
                for (model in it) {
                    lookUpList.add(GenericLookup(model.gamingIdName, model))
                }
                adapter.setList(lookUpList)
            }
        })
    }

    /**
     * The unfiltered source; the search filter always reads from here and never from filterArray.
     */
    val lookUpList: ArrayList<GenericLookup> = ArrayList()

    private fun initAdapter() {
        adapter = ChatSearchAdapter(type = args.type, this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Reused on every keystroke: it is cleared and refilled rather than reallocated.
     */
    var filterArray: ArrayList<GenericLookup> = ArrayList()

    // Filters the list by a case-insensitive match of the search text; empty text shows the full list.
    private fun filterArray() {
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                if (s != null && s.isNotEmpty()) {
                    filterArray.clear()
                    lookUpList.forEach {
                        val name = it.name
                        // Both sides are lowercased, so the query "EPIC" matches the name
                        // "epic_games" through contains.
                        if (name!!.toLowerCase().contains(s.toString().toLowerCase()))
                            filterArray.add(it)
                    }
                    adapter.setList(filterArray)
                } else {
                    // Null or cleared text puts the full lookUpList back.
                    adapter.setList(lookUpList)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    // Hands the chosen item back to the previous screen through its saved state, then returns there.
    override fun onItemClicked(obj: Any) {
        // If obj is not the expected model, as? stores null under the key. Any other type writes
        // nothing but still pops.
        when (args.type) {
            "my_gaming_ids" -> {
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "my_gaming_ids",
                    (obj as? UserGamingIds)
                )
            }
            "socialLink" -> {
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "socialLink",
                    (obj as? Social)
                )
            }
        }
        // Always pops, whether or not a result was stored.
        findNavController().popBackStack()
    }
}
