/*
 * Shows a searchable list of lookup items for one kind of choice, named by the "type" argument,
 * and hands the tapped item back to the previous navigation destination before popping this
 * screen. The arguments are read first, then the view models, observers, adapter and header are
 * set up, because the factory, the adapter and the header all depend on type. Lists come from this
 * screen's view model, from a view model shared with the hosting activity, or straight from the
 * arguments. Every path goes through setAdapterList, which can narrow the list to an id
 * allow-list. Typed text filters the stored list by name, ignoring case.
 */
package com.selderia.game_on.ui.fragments.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentSearchBinding
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.model.Platform
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.LookUpAdapter
import com.selderia.game_on.utils.DIALOG_TYPE
import com.selderia.game_on.utils.extensions.default
import com.selderia.game_on.utils.extensions.previousHandle
import com.selderia.game_on.utils.extensions.main
import com.selderia.game_on.utils.extensions.sendToPreviousFragment
import com.selderia.game_on.utils.showMaterialDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchFragment : BaseFragment(), LookUpAdapter.ItemClickCallBack {
    private lateinit var searchViewModel: SearchViewModel
    private lateinit var searchViewModelFactory: SearchViewModelFactory
    lateinit var binding: FragmentSearchBinding
    lateinit var adapter: LookUpAdapter
    lateinit var sharedViewModel: SharedSearchViewModel
    lateinit var navController: NavController
    /**
     * Filled only from the "qualifiers" argument and used only when type is "qualifier_id", both
     * to build rows and to look up counts on click.
     */
    var qualifiers: Array<TournamentDetails>? = null
    /**
     * Full list that search filters against; each view-model observer clears and refills it, while
     * lists from the shared view model or the "look_ups" argument are shown without being stored
     * here.
     */
    val lookUpList = arrayListOf<LookUp>()
    /**
     * Reused buffer for search results, cleared on every non-empty text change.
     */
    var filterArray = arrayListOf<LookUp>()
    var type = ""
    /**
     * -1 means no player count, which hides the count label on qualifier rows and skips the
     * capacity check on click.
     */
    var playersNumber = -1

    companion object {
        /**
         * Argument key for an allow-list: when present and non-empty, only items whose id appears
         * in it are shown.
         */
        const val ONLY_SHOWN_LOOK_UPS = "only_shown_lookups"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search,
            container,
            false
        )
        // Must run first, since type is passed to the view model factory and to the adapter.
        getArgs()
        initViewModels()
        initObservers()
        initAdapter()
        initHeader()
        filterArray()
        return binding.root

    }

    private fun initViewModels() {
        // Scoped to the activity so selections outlive this screen's pop; the cast throws
        // ClassCastException if the host is not a HomeActivity.
        sharedViewModel =
            ViewModelProvider(activity as HomeActivity).get(SharedSearchViewModel::class.java)
        searchViewModelFactory = SearchViewModelFactory(type)
        searchViewModel = ViewModelProvider(this, searchViewModelFactory)
            .get(SearchViewModel::class.java)

        binding.viewModel = searchViewModel

    }

    private fun getArgs() {
        // With no arguments bundle, the defaults are "", null and -1.
        type = arguments?.getString("type") ?: ""
        // Each element is cast with as, so a non-TournamentDetails entry throws instead of being
        // skipped.
        qualifiers = arguments?.getParcelableArray("qualifiers")?.map { it as TournamentDetails }
            ?.toTypedArray()
        // Bundle.getInt returns 0 for a missing key, so -1 is kept only when there is no bundle at
        // all; a bundle without "player_number" gives 0.
        playersNumber = arguments?.getInt("player_number") ?: -1
    }

    private fun initHeader() {
        // Any type not listed here, including the empty default, falls back to new_games_list.
        val headerText = when (type) {
            "games" -> resources.getString(R.string.games_list)
            "suggestGamePlatform" -> resources.getString(R.string.platforms_list)
            "my_gaming_ids" -> resources.getString(R.string.choose_gaming_id)

            "platform" -> resources.getString(R.string.platforms_list)
            "gaming_id" -> resources.getString(R.string.choose_gaming_id)
            "socialLink" -> resources.getString(R.string.choose_social_link)
            "game_id" -> resources.getString(R.string.choose_gaming_id)
            "leadership" -> getString(R.string.choose_elimination_type)
            "qualifier_id" -> resources.getString(R.string.choose_qualifier)
            else -> resources.getString(R.string.new_games_list)
        }
        binding.headerTv.setText(headerText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController()
    }

    private fun initObservers() {
        // Pops only when contentIfNotHandled yields a value.
        searchViewModel.navigateToPreviousPage.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                findNavController().popBackStack()
            }
        })
        searchViewModel.getLoadingStatus().observe(viewLifecycleOwner, {
            // The same loading status drives both the loading dialog and the error check on the
            // host activity, which must be a SuperActivity.
            val scope = this@SearchFragment.activity as SuperActivity
            scope.showHideLoadingDialog(it)
            scope.checkErrors(it)
        })

        searchViewModel.gameList.observe(viewLifecycleOwner, Observer { list ->
            lookUpList.clear()
            list.forEach {
                val lookup = LookUp(it.id, it.name)
                // Keeps the game's platforms on the row so a click on a "games" item can send its
                // compatible platforms back.
                lookup.additionalData = it.platforms

                lookUpList.add(lookup)
            }
            setAdapterList(lookUpList)
        })

        searchViewModel.platform.observe(viewLifecycleOwner, Observer { list ->
            list?.let {
                lookUpList.clear()
                it.forEach {
                    lookUpList.add(LookUp(it.id, it.name))
                }
                setAdapterList(lookUpList)
            }

        })

        searchViewModel.gamingIds.observe(viewLifecycleOwner, Observer { list ->
            list?.let {
                lookUpList.clear()
                it.forEach {
                    lookUpList.add(LookUp(it.id, it.name))
                }
                setAdapterList(lookUpList)
            }
        })

        searchViewModel.socialLinks.observe(viewLifecycleOwner, Observer { list ->
            list?.let {
                lookUpList.clear()
                it.forEach {
                    // Social links use img as the row id.
                    lookUpList.add(LookUp(it.img, it.name))
                }
                setAdapterList(lookUpList)
            }
        })

        searchViewModel.myGamingIds.observe(viewLifecycleOwner, Observer { list ->
            list?.let {
                lookUpList.clear()
                it.forEach {
                    lookUpList.add(LookUp(it.gamingIdId, it.gamingIdName))
                }
                setAdapterList(lookUpList)
            }
        })

        // Shared lists go straight to the adapter and do not replace lookUpList.
        sharedViewModel.nameGameList.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                setAdapterList(it)
            }
        })

        sharedViewModel.gameIdList.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                setAdapterList(it)
            }
        })

    }

    private fun initAdapter() {
        adapter = LookUpAdapter(type, this)
        binding.recyclerView.adapter = adapter
        // Entries that are not LookUp are dropped rather than failing.
        val list = arguments?.getParcelableArray("look_ups")?.mapNotNull {
            it as? LookUp
        }

        // A non-empty "look_ups" argument takes priority; qualifier rows are built only when it is
        // missing or empty and type is "qualifier_id", and other types wait for the observers.
        if(list?.isNotEmpty() == true){
            setAdapterList(ArrayList(list))
        }else if(type == "qualifier_id"){
            qualifiers?.let {
                val adapterList =  ArrayList(it.map { qualifier ->
                    val qualifierName = qualifier.name ?: "No name"


                    LookUp(
                        qualifier.id,
                        qualifierName,
                        qualifier.startDate,
                        if(playersNumber != -1) "${qualifier.numberOfApprovedRequests}/$playersNumber" else "",
                        qualifier.myTournament
                    )

                })
                // Stored in lookUpList as well so search can filter qualifiers.
                lookUpList.addAll(adapterList)
                setAdapterList(lookUpList)
            }
        }
    }

    override fun onLookUpCLicked(type: String, lookUp: LookUp) {
        if (type == "qualifier_id") {
            // The row is matched back to its qualifier by id; if none matches, nothing happens and
            // the screen stays open.
            qualifiers?.firstOrNull { it.id == lookUp.id }?.let { qualifier ->
                val numOfPending = qualifier.numberOfPendingRequests ?: 0
                val numOfApproved = qualifier.numberOfApprovedRequests ?: 0
                if (playersNumber != -1) {
                    // Example: 3 pending plus 6 approved is 9, which is more than 8 players, so
                    // the user must confirm; a total of exactly 8 passes straight through.
                    if (numOfPending + numOfApproved > playersNumber) {
                        showMaterialDialog(
                            requireContext(),
                            getString(R.string.gameon),
                            getString(R.string.qualifier_approval),
                            getString(R.string.continue_btn),
                            getString(R.string.choose_another),
                            DIALOG_TYPE.CONFIRM,
                            {
                                // Continue stores the choice and pops; the second button has no
                                // action, which leaves the user on the list to pick another.
                                previousHandle?.set("qualifier_id", lookUp)
                                findNavController().popBackStack()
                            },
                            null
                        )
                    }else{
                        previousHandle?.set("qualifier_id", lookUp)
                        findNavController().popBackStack()
                    }
                }else{
                    previousHandle?.set("qualifier_id", lookUp)
                    findNavController().popBackStack()
                }

            }

        } else {
            when (type) {
                "games" -> {
                    // The selected game goes to the shared view model and, with its platforms, to
                    // the previous screen.
                    sharedViewModel.setSelectedGame(Pair(lookUp.id, lookUp.name))
                    sendToPreviousFragment("games", lookUp)

                    // additionalData is untyped, so only Platform elements are kept; a row without
                    // it sends an empty list.
                    val platforms = (lookUp.additionalData as? List<*>)?.filterIsInstance<Platform>() ?: listOf()
                    sendToPreviousFragment("compatible_platforms", platforms)
                }
                "gaming_id" -> {
                    sharedViewModel.setSelectedGamingId(lookUp)
                    previousHandle?.set("gaming_id", lookUp)
                }
                "my_gaming_ids" -> {
                    previousHandle?.set("my_gaming_ids", lookUp)
                }
                "platform" -> {
                    sharedViewModel.setSelectedPlatform(Pair(lookUp.id, lookUp.name))
                    previousHandle?.set("platform", lookUp)
                }
                "socialLink" -> {
                    previousHandle?.set("socialLink", lookUp)
                }

                "suggestGamePlatform" -> {
                    // This type only updates the shared view model and sets no result for the
                    // previous screen.
                    sharedViewModel.setSelectedNewGame(lookUp.name)
                }
                "leadership" -> {
                    // The leadership choice is returned under the "look_ups" key, not under its
                    // own type.
                    previousHandle?.set("look_ups", lookUp)
                }
            }
            // Every non-qualifier click pops, including types with no branch above.
            findNavController().popBackStack()
        }
    }

    private fun filterArray() {
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the text restores the full stored list.
                if (!s.isNullOrEmpty()) {
                    filterArray.clear()
                    for (lookup in lookUpList) {
                        // Case-insensitive substring match, e.g. "fi" matches "FIFA"; a row with a
                        // null name throws here.
                        if (lookup.name!!.toLowerCase()
                                .contains(s.toString().toLowerCase())
                        ) {
                            filterArray.add(lookup)
                        }
                    }
                    setAdapterList(filterArray)
                } else {
                    setAdapterList(lookUpList)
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

    private fun setAdapterList(list : List<LookUp>) {
        // Runs in the fragment's lifecycleScope, so the work is dropped when the fragment is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            val ids = arguments?.getParcelableArray(ONLY_SHOWN_LOOK_UPS)?.mapNotNull { it as? LookUp }
            // Copied before switching context, since lookUpList and filterArray are cleared and
            // refilled by later updates.
            val snapshot = list.toList()
            default {
                val actualList = snapshot.toMutableList()
                // When an only-shown list is given, drop every item whose id is not in it
                 if (ids?.isNotEmpty() == true){
                    // Example: allow-list ids {1, 3} and rows with ids {1, 2, 3} leave rows 1 and
                    // 3.
                    actualList.removeAll { actualListItem ->
                        ids.none { it.id == actualListItem.id}
                    }
                }

                main {
                    // A fresh ArrayList is handed over so later changes to the caller's list do
                    // not reach the adapter.
                    adapter.list = ArrayList(actualList)
                }
            }

        }
    }

}
