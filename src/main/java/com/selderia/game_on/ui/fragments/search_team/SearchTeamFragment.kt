/*
 * Lists teams with pull-to-refresh and returns the tapped team to the screen that opened this one.
 * onCreateView inflates the binding, builds the adapter and then registers observers, which feed
 * network state and the team list into the adapter and react to back, search and create-team
 * events. A picked team is written into the previous back stack entry's saved state under
 * selectedTeam before popping, and a refreshTeams value placed in this entry's saved state
 * triggers a reload.
 */
package com.selderia.game_on.ui.fragments.search_team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavController
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentSearchTeamBinding
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.adapters.MyTeamClickItem
import com.selderia.game_on.ui.adapters.MyTeamsAdapter

class SearchTeamFragment : BaseFragment(), MyTeamClickItem, () -> Unit {

    private lateinit var binding: FragmentSearchTeamBinding
    private val viewModel by viewModels<SearchTeamViewModel>()
    /**
     * Set in onViewCreated, which runs after onCreateView, so it is only ready once the view
     * exists; onItemClicked relies on it.
     */
    lateinit var navController: NavController

    lateinit var adapter: MyTeamsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchTeamBinding.inflate(layoutInflater ,container , false)

        binding.viewModel = viewModel

        initAdapter()
        // Must follow initAdapter, since the observers call into adapter.
        initObserver()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController()

    }

    fun initObserver() {
        viewModel.refreshState.observe(viewLifecycleOwner, refreshStateObserver)
        viewModel.networkState.observe(viewLifecycleOwner, Observer {
            adapter.setNetworkState(it)

        })
        viewModel.myTeams.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })
        viewModel.onBackPressed.observe(viewLifecycleOwner, Observer { event->
            event.contentIfNotHandled?.let {
                findNavController().popBackStack()
            }
        })
        // The search event is only consumed here
        viewModel.onSearchPressed.observe(viewLifecycleOwner, Observer { event->
            event.contentIfNotHandled?.let {
            }
        })
        // The spinner is cleared at once; refreshStateObserver turns it back on if refresh reports
        // LOADING.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            viewModel.refresh()
        }
        viewModel.onCreateTeamPressed.observe(viewLifecycleOwner, Observer { event->
            event.contentIfNotHandled?.let {
                openCreateTeamFragment()
            }

        })

        // Any value under refreshTeams, true or false, reloads; removing the key afterwards keeps
        // the same flag from reloading again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("refreshTeams")?.observe(viewLifecycleOwner,{
            viewModel.refresh()
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("refreshTeams")
        })



    }
    /**
     * LOADING shows the spinner and the list, EMPTY shows the placeholder, DONE shows the list,
     * and any other state hides the spinner and shows the placeholder; every state then goes to
     * the host's checkErrors, so the host must be a SuperActivity or the cast throws.
     */
    private val refreshStateObserver = Observer<NetworkState> {
        if (it == NetworkState.LOADING) {
            binding.swipeRefresh.isRefreshing = true
            showPlaceholder(false)
        } else if (it == NetworkState.EMPTY) {
            showPlaceholder(true)
            binding.swipeRefresh.isRefreshing = false
        } else if(it==NetworkState.DONE){
            showPlaceholder(false)
            binding.swipeRefresh.isRefreshing = false
        }
        else {

            binding.swipeRefresh.isRefreshing = false
            showPlaceholder(true)
        }
        (activity as SuperActivity).checkErrors(it)
    }
    private fun showPlaceholder(isEmpty: Boolean) {
        if (isEmpty) {
            binding.placeHolderLayout.visibility = View.VISIBLE
            binding.friendsListRecyclerView.visibility = View.GONE
        } else {
            binding.placeHolderLayout.visibility = View.GONE
            binding.friendsListRecyclerView.visibility = View.VISIBLE
        }
    }
    fun initAdapter(){
        // The fragment serves both as the click handler and as the () -> Unit argument.
        adapter = MyTeamsAdapter(this , this)
        binding.friendsListRecyclerView.adapter = adapter
    }

    override fun onItemClicked(team: MyTeam,image:ImageView) {
        // The opening screen reads selectedTeam from its own saved state once this pop returns to
        // it.
        navController.previousBackStackEntry?.savedStateHandle?.set("selectedTeam",team)
        findNavController().popBackStack()
    }
    override fun invoke() {
        invokeInternal()
    }

    fun invokeInternal(){

    }
    private fun openCreateTeamFragment(){
        val action =SearchTeamFragmentDirections.actionSearchTeamFragmentToTeams()
        findNavController().navigate(action)
    }

}
