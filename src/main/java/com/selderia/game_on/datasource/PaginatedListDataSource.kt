/*
 * Loads a paged list through a subclass-supplied deferred request and publishes results to the
 * loading state and data list held by BasePaginationSource. getList fetches the current page,
 * replacing the list on page one and appending later pages to a copy of the existing list. A
 * second, background path re-fetches pages one through the current page into its own buffer and
 * submits the merged result for diff. Each path runs through its own ControlledRunner.
 */
package com.selderia.game_on.datasource

import com.selderia.game_on.model.responsemodel.ListResponse
import com.selderia.game_on.models.PaginationModel
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.utils.ControlledRunner
import com.selderia.game_on.utils.extensions.main
import com.selderia.game_on.utils.handleException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class PaginatedListDataSource<T>(
    perPage: Int = 10,
    bottomPositionTrigger: Int = 5
) :
    BasePaginationSource<T>(perPage, bottomPositionTrigger) {

    /**
     * Next page the background path fetches; reset to 1 by updateInBackground and advanced until
     * it equals page.
     */
    private var parallelFetchPage = 1
    /**
     * Buffer for background pages; cleared when page 1 arrives so a restart does not keep stale
     * items.
     */
    private val parallelFetchList = ArrayList<T>()

    private val parallelRunner = ControlledRunner<Unit>()

    init {
        // The first page load starts as soon as the source is constructed.
        getList()
    }

    abstract fun getListDeferredAsync(
        page: Int,
        perPage: Int,
    ): Deferred<ListResponse<T>>

    fun refreshAll() {
        resetPaging()
        getList() // then we call the update api.
    }

    final override fun getList() {
        scope.launch(Dispatchers.Default) {
            pagingRunner.cancelPreviousThenRun {
                main {
                    // The second value is true only for page 1, which separates a first load from
                    // a next-page load.
                    _loadingState.value = NetworkState.LOADING to (page == 1)
                }

                val request = getListDeferredAsync(
                    page,
                    perPage
                )

                try {
                    val result = request.await()

                    if (page == 1) {
                        // An empty first page posts EMPTY, and the check below skips DONE so EMPTY
                        // is kept. For example, page 1 with 0 items ends as EMPTY to true, while
                        // page 3 with 0 items ends as DONE to false.
                        if (result.list.isNullOrEmpty()) {
                            _loadingState.postValue(NetworkState.EMPTY to true)
                        }
                        _dataList.postValue(PaginationModel(result.list, true))
                    } else {
                        // Copies the current list so a new list is posted instead of the old one
                        // being changed.
                        val list = ArrayList(dataListValue ?: emptyList())

                        list.addAll(result.list)

                        _dataList.postValue(PaginationModel(list, false))
                    }

                    if (page != 1 || !result.list.isNullOrEmpty()) {
                        _loadingState.postValue(NetworkState.DONE to (page == 1))
                    }
                } catch (e: Exception) {
                    Timber.tag("tournamentsdebug").d(e)

                    main {
                        _loadingState.value =
                            handleException(e) to (page == 1)
                    }
                }
            }
        }
    }

    /**
     * Re-fetches the pages from [parallelFetchPage] up to the current page
     * once no load is running, then submits the merged list for diff.
     *  */

    internal fun getParallelList() {
        scope.launch(Dispatchers.Default) {
            parallelRunner.cancelPreviousThenRun {
                val request = getListDeferredAsync(
                    parallelFetchPage,
                    perPage
                )

                // Polls every 100 ms while a normal load reports LOADING; the request is created
                // before this wait.
                while (_loadingState.value?.first == NetworkState.LOADING) {
                    delay(100)
                }

                try {
                    val result = request.await()
                    if (parallelFetchPage == 1) {
                        parallelFetchList.clear()
                        parallelFetchList.addAll(result.list)
                    } else {
                        parallelFetchList.addAll(result.list)
                    }

                    // With page 3, this fetches pages 1, 2 and 3 through repeated calls and
                    // submits once page 3 has been added.
                    if (parallelFetchPage == page) {
                        submitListForDiff(parallelFetchList)
                    } else if (parallelFetchPage < page) {
                        parallelFetchPage += 1
                        getParallelList()
                    }

                } catch (e: Exception) {
                    // On failure the chain stops and no state is published.
                    parallelRunner.cancelPreviousThenRun {
                        return@cancelPreviousThenRun
                    }
                }
            }
        }
    }

    /**
     * it will update a list and return data based
     * on last position user scrolled to
     * */
    fun updateInBackground() {
        // Resets before the chain restarts from page 1.
        parallelFetchPage = 1
        parallelFetchList.clear()
        getParallelList()
    }

}
