/*
 * Shows a searchable, pull-to-refresh list of countries and hands the chosen one back to the login
 * flow. The fragment inflates its binding first, then in onActivityCreated gets its own view model
 * and one shared with the host activity, and wires the adapter, observers and search listener in
 * that order. The view model's refresh state drives the skeleton shimmer, the swipe indicator and
 * whether the list is visible. Search text is debounced on the main dispatcher before it reaches
 * the view model, and picking a country pops the back stack and stores the country in the shared
 * view model.
 */
package com.selderia.game_on.ui.fragments.country_code

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dinuscxj.refresh.RecyclerRefreshLayout
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.CountryCodeFragmentBinding
import com.selderia.game_on.model.Country
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.activities.login_activity.SharedLoginViewModel
import com.selderia.game_on.ui.adapters.CountryAdapter
import com.selderia.game_on.ui.adapters.OnClickItemCallBack
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountryCodeFragment : BaseFragment(), CountryAdapter.CountryCallback, CoroutineScope,OnClickItemCallBack {

    private lateinit var viewModel: CountryCodeViewModel
    private lateinit var binding: CountryCodeFragmentBinding
    private lateinit var countryAdapter: CountryAdapter
    private lateinit var skeletonScreen: SkeletonScreen
    /**
     * Coroutines launched from this fragment run on the main thread, so the debounced search can
     * call the view model without switching threads.
     */
    override  val coroutineContext: CoroutineContext = Dispatchers.Main
    private lateinit var sharedViewModelShared: SharedLoginViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater, R.layout.country_code_fragment,
                container, false
            )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CountryCodeViewModel::class.java)
        // Scoped to the activity so the chosen country outlives this fragment; the host must be a
        // SuperActivity or the cast throws.
        sharedViewModelShared = ViewModelProvider(activity as SuperActivity).get(SharedLoginViewModel::class.java)
        initViews()
        addObservers()
        setListeners()
    }

    private fun initViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The lambda lets the adapter ask the view model to retry, and this fragment receives
        // country selections through CountryCallback.
        countryAdapter = CountryAdapter({ viewModel.retry() }, this)
        binding.run {
            countryCodeRecyclerView.adapter = countryAdapter
            countryCodeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            swipeRefresh.setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.FLOAT)
        }
    }

    private fun addObservers() {
        viewModel.run {
            navigateToPreviousPage.observe(viewLifecycleOwner, Observer {
                it.getContentIfNotHandled()?.let { action ->
                    findNavController().popBackStack()
                }
            })
            countryItems.observe(viewLifecycleOwner, Observer {
                it?.let {
                    countryAdapter.submitList(it)
                }
            })
            refreshState.observe(viewLifecycleOwner, refreshStateObserver)
            networkState.observe(viewLifecycleOwner, Observer {
                countryAdapter.setNetworkState(it)
            })
        }
        binding.swipeRefresh.setOnRefreshListener(object : RecyclerRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The layout's own spinner is cleared at once and the shimmer shows progress
                // instead; a LOADING state from the view model turns the spinner back on.
                binding.swipeRefresh.isRefreshing = false
                showShimmer(true)
                viewModel.refresh()
            }
        })
    }

    /**
     * After the views are updated for each state, every state is also passed to the activity's
     * checkErrors.
     */
    private val refreshStateObserver = Observer<NetworkState> {
        when (it) {
            NetworkState.LOADING -> {
                binding.swipeRefresh.isRefreshing = true
                showPlaceholder(false, false)
                showShimmer(true)
            }

            NetworkState.EMPTY -> {
                showPlaceholder(true, false)
                showShimmer(false)
                binding.swipeRefresh.isRefreshing = false
            }

            NetworkState.DONE -> {
                showShimmer(false)
                // Skeleton.bind puts a placeholder adapter on the list while it is shown, so the
                // real adapter is set again here.
                binding.countryCodeRecyclerView.adapter = countryAdapter
                binding.swipeRefresh.isRefreshing = false
            }

            else -> {
                binding.countryCodeRecyclerView.adapter = countryAdapter
                showPlaceholder(true, true)
            }
        }
        (activity as SuperActivity).checkErrors(it)

    }

    private fun setListeners() {
        binding.searchEt.addTextChangedListener(watcher)


    }

    /**
     * Debounces the search. For example, if "fr" and then "fra" are typed within 500 ms, the first
     * coroutine wakes, sees that searchFor is now "fra", and returns, so only "fra" is sent. Text
     * that is unchanged after trimming, such as an added trailing space, starts no search.
     */
    private val watcher = object : TextWatcher {
        var searchFor = ""
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            val text = s.toString().trim()
            if (text == searchFor)
                return

            searchFor = text

            launch {
                delay(500) // debounce timeout

                if (text != searchFor)
                    return@launch

                viewModel.onSearchTextChanged(text)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {}
    }


    companion object {
        fun newInstance() = CountryCodeFragment()
    }

    private fun showShimmer(isShowing: Boolean) {
        if (isShowing) {
            // Each call builds a new skeleton with 16 placeholder rows and replaces the stored
            // reference.
            skeletonScreen = Skeleton.bind(binding.countryCodeRecyclerView)
                .adapter(countryAdapter)
                .load(R.layout.skeleton_country_code)
                .count(16)
                .angle(30)
                .color(R.color.white_70)
                .show()
        } else {
            // The list can arrive before the loading state was ever shown (LiveData keeps only the latest
            // posted state), so there may be no skeleton to hide.
            if (::skeletonScreen.isInitialized) skeletonScreen.hide()
        }
    }

    /**
     * Only isEmpty changes the view; hiding the swipe container hides the list with it.
     */
    private fun showPlaceholder(isEmpty: Boolean, withRetry: Boolean) {
        if (isEmpty) {
            binding.swipeRefresh.visibility = View.GONE
        } else {
            binding.swipeRefresh.visibility = View.VISIBLE
        }
    }

    override fun onCountrySelected(country: Country) {
        // Popping before storing the country still works because the shared view model belongs to
        // the activity, not to this fragment.
        onBackPressed()
        sharedViewModelShared.setCountry(country)
    }

    private fun onBackPressed() {
        findNavController().popBackStack()
    }

    override fun onItemClicked(selectedString: String, position: Int) {

    }

}
