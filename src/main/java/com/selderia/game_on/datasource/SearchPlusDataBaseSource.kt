/*
 * A paged list source that shows locally stored items when the search text is empty, and otherwise
 * loads pages from a remote call keyed by that text. The entry points refreshAll, updateSearch and
 * getList launch on the inherited scope and run their work through
 * pagingRunner.cancelPreviousThenRun. Results and progress go to the inherited _dataList and
 * _loadingState. The databaseMode flag, set in updateSearch, makes checkPosition skip remote
 * paging while local items are on screen. Open hooks let subclasses react to showing local items,
 * to the start of a fetch and to an empty first page.
 */
package com.selderia.game_on.datasource

import com.selderia.game_on.model.responsemodel.ListResponse
import com.selderia.game_on.models.PaginationModel
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.extensions.io
import com.selderia.game_on.utils.extensions.main
import com.selderia.game_on.utils.handleException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class SearchPlusDataBaseSource<T>(perPage: Int = 10, bottomPositionTrigger: Int = 5) :
    BasePaginationSource<T>(perPage,bottomPositionTrigger)
{
    /**
     * True only while the local list is shown, so scrolling never asks the remote source for more
     * pages.
     */
    private var databaseMode: Boolean = false
    private var searchString: String = ""

    /**
     * getContentIfNotHandled returns the content only once, so launch runs its initial empty
     * search on the first call alone.
     */
    private val firstTime = Event(true)

    fun refreshAll() {
        scope.launch {
            pagingRunner.cancelPreviousThenRun{
                // The 500 ms pause comes before paging is reset, so a later call handled by the
                // runner in that window can take over before any fetch starts.
                delay(500)
                resetPaging()
                getList()
            }
        }
    }

    fun launch() {
        firstTime.getContentIfNotHandled()?.let {
            updateSearch("")
        }
    }

    fun updateSearch(newString: String) {
        scope.launch(Dispatchers.Default) {
            pagingRunner.cancelPreviousThenRun{
                searchString = newString
                // Empty text tries local items first and falls back to the remote first page
                // through refreshAll when none are stored.
                if (searchString.isEmpty()) {
                    // Runs inside the runner block, so cancelling that block also stops this
                    // database load.
                    run {
                        io {
                            val list = getDatabaseList()
                            if (list.isNotEmpty()) {
                                databaseMode = true
                                onShowDatabase()
                                // Local items are posted with the first-page flag true, just like
                                // a remote page 1.
                                _loadingState.postValue(NetworkState.DONE to true)
                                _dataList.postValue(
                                    (PaginationModel(list, true))
                                )
                            } else {
                                databaseMode = false
                                refreshAll()
                            }
                        }
                    }
                } else {
                    databaseMode = false
                    refreshAll()
                }
            }
        }
    }

    abstract suspend fun getDatabaseList(): List<T>
    open fun onShowDatabase() {

    }

    open fun onStartFetching(){

    }

    open fun onEmpty() {

    }

    abstract fun getListDeferredAsync(
        page: Int,
        perPage: Int,
        searchKey: String
    ): Deferred<ListResponse<T>>

    override fun checkPosition(position: Int) {
        if (databaseMode) {
            return
        }
        super.checkPosition(position)
    }


    /**
     * Final, so subclasses supply pages only through getListDeferredAsync. Page 1 replaces the
     * list, and later pages are appended to a copy of the current value. For example, 10 shown
     * items plus a page 2 of 10 gives 20 items, posted with false.
     */
    final override fun getList() {
        scope.launch(Dispatchers.Default) {
            pagingRunner.cancelPreviousThenRun{
                onStartFetching()
                main{
                    // The second value of the Pair tells observers whether this load is the first
                    // page.
                    _loadingState.value = Pair(NetworkState.LOADING, page == 1)
                }
                val deferred = getListDeferredAsync(page, perPage, searchString)
                try {
                    val response = deferred.await()
                    if (page == 1) {
                        // An empty first page still posts the empty list, which clears earlier
                        // results. The check below then skips DONE so that EMPTY stays the shown
                        // state. Empty later pages still get DONE.
                        if (response.list.isNullOrEmpty()) {
                            _loadingState.postValue(NetworkState.EMPTY to true)
                            onEmpty()
                        }
                        _dataList.postValue(PaginationModel(response.list, true))
                    } else {
                        val newList = ArrayList(dataListValue.orEmpty())
                        newList.addAll(response.list)
                        _dataList.postValue(PaginationModel(newList, false))
                    }
                    if (page != 1 || !response.list.isNullOrEmpty()) {
                        _loadingState.postValue(NetworkState.DONE to (page == 1))
                    }
                } catch (e: Exception) {
                    Timber.tag("tournamentsdebug").d(e)
                    main {
                        // The second value is true only when the failed request was for page 1.
                        _loadingState.value = handleException(e) to (page == 1)
                    }
                }
            }
        }
    }
}
