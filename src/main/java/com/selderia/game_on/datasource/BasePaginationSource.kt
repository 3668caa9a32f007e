/*
 * Base class for paged lists exposed through LiveData. A subclass implements getList to load the
 * current page and post the results to _dataList and _loadingState. The UI reports visible
 * positions to checkPosition, which increments page and calls getList when the user nears the end.
 * updateItem and submitListForDiff post PaginationModel wrappers, each with a list and an
 * UpdateModel describing one change. Posts use postValue so they can come from the
 * Default-dispatcher scope, which cancelScope ends.
 */
package com.selderia.game_on.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selderia.game_on.models.PaginationModel
import com.selderia.game_on.models.PaginationModel.UpdateAction
import com.selderia.game_on.models.PaginationModel.UpdateModel
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.utils.ControlledRunner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

abstract class BasePaginationSource<T>(
    protected val perPage: Int = 10,
    private val bottomPositionTrigger: Int = 5,
) {
    protected val scope = CoroutineScope(Dispatchers.Default)
    protected val _loadingState = MutableLiveData<Pair<NetworkState, Boolean>>()
    val loadingState: LiveData<Pair<NetworkState, Boolean>> = _loadingState
    /**
     * This is the network half of the pair. checkPosition reads it so it does not start another
     * load while one is running.
     */
    private val loadingStateValue: NetworkState? get() = loadingState.value?.first

    protected val pagingRunner = ControlledRunner<Unit>()

    var page = 1

    /**
     * Holds the item count, rounded up to a multiple of perPage, that has already triggered a
     * load. Positions at or below it never trigger again.
     */
    private var currentLimit: Int = 0

    /**
     * Cancels the coroutine scope
     */
    fun cancelScope() {
        scope.cancel()
    }

    protected val _dataList = MutableLiveData<PaginationModel<T>>()
    val dataList: LiveData<PaginationModel<T>> = _dataList
    val dataListValue: List<T>? get() = dataList.value?.list

    /**
     * function responsible to load the next page of items
     */
    protected abstract fun getList()

    /**
     * Sets page back to 1 and currentLimit back to 0, and posts an empty list so paging starts
     * over from the first page.
     */
    protected fun resetPaging() {
        page = 1
        currentLimit = 0
        _dataList.postValue(
            PaginationModel(
                list = listOf()
            )
        )
    }

    /**
     * Subclasses override this so that REMOVE and UPDATE can find an item by id. With the default,
     * every item has id -1.
     */
    open fun getItemId(item: T): Int {
        return -1
    }

    /** handle items item
     * @param updateAction type of update REMOVE, ADD, UPDATE, DIFF
     * @param item item to updated or added
     * @param position position for item removed/updated optional
     * @param doNotNotify doesn't notify the observer ie: cache updates doesn't require to notify ui
     */
    fun updateItem(
        updateAction: UpdateAction,
        item: T? = null,
        position: Int? = null,
        doNotNotify: Boolean = false
    ) {
        // indexOfFirst returns -1 when nothing matches, and negative positions are dropped so that
        // no update is posted.
        val validatePosition: (Int) -> Boolean = { it < 0 }
        // An explicit position takes priority. Otherwise REMOVE and UPDATE look the item up by id,
        // and ADD appends at the current size. DIFF yields no position, so nothing is posted for
        // it here.
        val position = (position ?: when (updateAction) {
            UpdateAction.REMOVE -> {
                item?.let { dataListValue?.indexOfFirst { it0 -> getItemId(it0) == getItemId(item) } }
            }
            UpdateAction.ADD -> {
                dataListValue?.size

            }
            UpdateAction.UPDATE -> {
                item?.let { dataListValue?.indexOfFirst { it0 -> getItemId(it0) == getItemId(item) } }
            }
            UpdateAction.DIFF -> {
                null
            }
        })?.let {
            if (validatePosition(it)) null else it
        }

        position?.let {
            // Posts the current list unchanged. The observer applies the single change described
            // by UpdateModel.
            _dataList.postValue(
                PaginationModel(
                    list = dataListValue!!,
                    updateModel = UpdateModel(
                        item = item,
                        position = it,
                        action = updateAction,
                        doNotNotify = doNotNotify
                    )
                )
            )
        }
    }

    /**
     * Replaces the whole list and tags it DIFF at position 0, so the observer compares it against
     * the list it already shows.
     */
    fun submitListForDiff(newList: List<T>) {
        val updateModel = PaginationModel(
            list = newList,
            updateModel = UpdateModel(
                item = null,
                position = 0,
                action = UpdateAction.DIFF
            )
        )
        _dataList.postValue(updateModel)
    }

    /**
     * Fetch new data if the position is triggering bottom threshold
     * @param position current item visible position
     */
    open fun checkPosition(position: Int) {
        if (loadingStateValue == NetworkState.LOADING) return

        val dataListSize = dataListValue?.size ?: 0
        // Turns the zero-based position into a count of items seen.
        val newPos = position + 1

        if (newPos <= currentLimit) return

        // Loads when the count is within bottomPositionTrigger of the end. For example, with 10
        // items, a trigger of 5 and position 5, newPos is 6, which lies in 5..10, so page becomes
        // 2.
        if (newPos in (dataListSize - bottomPositionTrigger)..dataListSize) {
            page++
            getList()
            // Rounds newPos up to the next multiple of perPage. With a newPos of 6 and perPage of
            // 10 this gives 10, while 10 stays 10.
            var limitUpdated = newPos
            while (!(limitUpdated % perPage == 0)) {
                limitUpdated++
            }
            currentLimit = limitUpdated
        }

    }
}
