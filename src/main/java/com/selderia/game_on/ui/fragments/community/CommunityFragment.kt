/*
 * Shows a paged list of community posts for one game, loaded through CommunityViewModel keyed by
 * the game id argument. onCreateView builds the view model and PostsAdapter before initObservers,
 * because the scroll listener and observers use both. A scroll listener asks for the next page
 * near the list end. LiveData observers push the list, paging state, single-post edits and
 * deletions into the adapter, and swap between a shimmer skeleton and the real adapter. Adapter
 * callbacks send likes, deletes, chats and profile taps to the view model or the hosting
 * HomeActivity, and closing the create-post sheet refreshes everything.
 */
package com.selderia.game_on.ui.fragments.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.CommunityFragmentBinding
import com.selderia.game_on.model.GamePost
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.PostsAdapter
import com.selderia.game_on.ui.adapters.ShimmerAdapter
import com.selderia.game_on.ui.fragments.createpost.CreatePostFragment
import com.selderia.game_on.ui.fragments.game.GameDetailsFragment
import com.selderia.game_on.utils.DIALOG_TYPE
import com.selderia.game_on.utils.openChatFragment
import com.selderia.game_on.utils.showMaterialDialog

class CommunityFragment : BaseFragment(), PostsAdapter.PostsAdapterItemCallback,
    CreatePostFragment.CreatePostInterface {

    private lateinit var binding: CommunityFragmentBinding
    private lateinit var viewModel: CommunityViewModel
    private lateinit var viewModelFactory: CommunityViewModel.CommunityViewModelFactory
    /**
     * Scoped to the activity, so another screen sharing it can post stopNewsOverScroll and halt
     * this list's scrolling.
     */
    private val overScrollViewModel: GameDetailsFragment.OverScrollViewModel by activityViewModels()
    private val postsShimmerAdapter: ShimmerAdapter by lazy {
        // Skeleton adapter with 10 placeholder rows, attached only while the first page is
        // loading.
        ShimmerAdapter(R.layout.item_community_skeleton, 10)
    }
    /**
     * Both loading observers set this flag. While it is true, the scroll listener requests
     * nothing, so one fling cannot queue repeated page loads.
     */
    var isLoading = false
    private lateinit var postsAdapter: PostsAdapter
    private val gameId: Int
        get() {
            // Yields 0 when there is no arguments bundle; getInt also returns 0 when the key is
            // absent.
            return arguments?.getInt("game_id") ?: 0
        }

    private val createPostSheet by lazy {
        // Created once and reused for the fragment's lifetime, which lets onCreatePostClicked
        // check isAdded on the same instance.
        CreatePostFragment(gameId, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CommunityFragmentBinding.inflate(layoutInflater, container, false)
        viewModelFactory = CommunityViewModel.CommunityViewModelFactory(gameId)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(CommunityViewModel::class.java)
        // The lambda lets the adapter retry the page that last failed.
        postsAdapter = PostsAdapter({ viewModel.retryLastPage() }, this)
        initObservers()
        return binding.root
    }

    private fun initObservers() {

        with(binding.recyclerView) {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val manager =
                        binding.recyclerView.layoutManager as LinearLayoutManager

                    val visibleItemCount = manager.childCount
                    val totalItemCount = manager.itemCount
                    val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()

                    // Load the next page once the end of the list is reached
                    if (!isLoading) {
                        // Fires when the last row is on screen. For example, 5 visible rows
                        // starting at position 15 of 20 gives 20 >= 20. The >= 0 test rules out
                        // NO_POSITION (-1) before layout, and the >= 11 test keeps a list of 10 or
                        // fewer rows from triggering paging.
                        if (
                            (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            &&
                            firstVisibleItemPosition >= 0
                            &&
                            totalItemCount >= 11
                        ) {
                            // Passes the last fully visible position; the view model decides what
                            // to load from it.
                            viewModel.setCurrentPosition(manager.findLastCompletelyVisibleItemPosition())
                        }
                    }
                }
            })
        }

        viewModel.gamePostsList.observe(viewLifecycleOwner, {
            postsAdapter.list = it
        })
        viewModel.paginationPageLoading.observe(
            viewLifecycleOwner,
            Observer { networkState ->
                postsAdapter.networkState = networkState
                isLoading = (networkState == NetworkState.LOADING)
            }
        )

        viewModel.notUpdatedPost.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {
                // Writes the post back at its index and rebinds that row, so the screen shows the
                // stored state again.
                postsAdapter.list[it.first] = it.second
                postsAdapter.notifyItemChanged(it.first)
            }
        })
        viewModel.updatedPost.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {
                // Only replaces the list entry and sends no change notification, so this observer
                // does not redraw the row.
                postsAdapter.list[it.first] = it.second
            }
        })

        viewModel.deletedPosition.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {
                // Removing the item and then calling notifyItemRemoved with the same index keeps
                // adapter positions in step with the list.
                postsAdapter.list.removeAt(it)
                postsAdapter.notifyItemRemoved(it)
            }
        })

        viewModel.paginationInitialLoading.observe(
            viewLifecycleOwner,
            Observer { networkState: NetworkState ->
                isLoading = (networkState == NetworkState.LOADING)

                // The placeholder shows for EMPTY and for any state other than LOADING or DONE,
                // such as an error state.
                if (networkState == NetworkState.LOADING)
                    showPlaceholder(false)
                else if (networkState == NetworkState.EMPTY) {
                    showPlaceholder(true)
                } else if (networkState == NetworkState.DONE)
                    showPlaceholder(false)
                else
                    showPlaceholder(true)

                if (networkState == NetworkState.LOADING)
                    // The shimmer adapter replaces the real one during the first load. Any later
                    // state puts postsAdapter back.
                    binding.recyclerView.adapter = postsShimmerAdapter
                else
                    binding.recyclerView.adapter = postsAdapter

                (activity as SuperActivity).checkErrors(networkState)

            }
        )

        viewModel.loadingStatus.observe(viewLifecycleOwner, Observer { networkState ->
            (activity as SuperActivity).apply {
                // loadingStatus drives the blocking dialog for single-post actions, separate from
                // list paging.
                showHideLoadingDialog(
                    networkState
                )
                checkErrors(networkState)
            }
        })


        overScrollViewModel.stopNewsOverScroll.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {
                binding.recyclerView.stopScroll()
            }
        })
    }

    override fun onCreatePostClicked() {
        // Skips showing while the sheet is already attached, since the same DialogFragment cannot
        // be added twice.
        if (createPostSheet.isAdded) return
        createPostSheet.showNow(childFragmentManager, "create_post_fragment")
    }

    override fun onUserClicked(userId: Int) {
        (activity as HomeActivity).openProfile(userId)
    }

    override fun onLikePost(position: Int, post: GamePost, isLike: Boolean) {
        viewModel.likePost(post, position, isLike)
    }

    override fun onDislikePost(position: Int, post: GamePost, isDislike: Boolean) {
        viewModel.dislikePost(post, position, isDislike)
    }

    override fun onDeletePost(position: Int, post: GamePost) {
        // The post is deleted only on the positive button; cancelling does nothing.
        showMaterialDialog(requireContext(),
            getString(R.string.delete_post),
            getString(R.string.are_you_sure_delete_post),
            getString(R.string.delete),
            getString(R.string.cancel),
            DIALOG_TYPE.CONFIRM,
            positive = { viewModel.deletePost(post, position) },
            negative = null
        )
    }

    override fun onStartChat(userId: Int) {
        openChatFragment(userId, false, false, activity as HomeActivity)

    }

    override fun onDialogDismissed() {
        // Reloads every post after the create-post sheet closes, so a newly created post appears
        // in the list.
        viewModel.refreshAll()
    }

    private fun showPlaceholder(isEmpty: Boolean) {

        if (isEmpty) {
            // VISIBLE shows the empty or error placeholder; GONE hides it and leaves the list
            // showing.
            binding.placeHolder.visibility = View.VISIBLE

        } else {
            binding.placeHolder.visibility = View.GONE
        }
    }

}
