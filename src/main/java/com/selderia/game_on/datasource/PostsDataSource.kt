/*
 * Feeds a paged list of generated posts one page at a time and reports progress through two
 * LiveData streams. loadInitial builds the first page and loadAfter builds each later one. Both
 * run on a background coroutine scope and wait two seconds before handing results to the paging
 * callback. A failed load stores a lambda that repeats the same call, and retryAllFailed runs it
 * once; cancelScope stops any load still pending.
 */
package com.selderia.game_on.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.selderia.game_on.models.DummyPlayer
import com.selderia.game_on.models.DummyPost
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.utils.handleException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.random.Random

/**
 * networkState tracks every load, while initialLoading tracks only the first page, so a screen can
 * tell a blank first load from a failing later page.
 */
class PostsDataSource(
        val networkState: MutableLiveData<NetworkState> = MutableLiveData(),
        val initialLoading: MutableLiveData<NetworkState> = MutableLiveData(),
): PageKeyedDataSource<Int, DummyPost>() {
    /**
     * Holds at most one pending retry; it is set in a catch block and cleared after each success.
     */
    private var retry: (() -> Any)? = null
    fun retryAllFailed() {
        // Cleared before invoking so that if the retried load fails again, the new lambda it
        // stores is not wiped afterwards.
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            it.invoke()
        }
    }
    /**
     * Loads run off the main thread, which is why every LiveData update uses postValue.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    fun cancelScope() = scope.cancel()

    override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, DummyPost>
    ) {
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)
        scope.launch {
            try {
                val dummyPosts = mutableListOf<DummyPost>()
                // The range 0..10 is inclusive and gives 11 posts; for example, i=3 uses image id
                // 303, and an odd i passes false to the player.
                for (i in 0..10){
                    dummyPosts.add(
                        DummyPost(
                            user = DummyPlayer(
                                "https://picsum.photos/id/30$i/200/200.jpg",
                                "User name number $i",
                                i%2 == 0
                            ),
                            content = "The content should be alot of text or other wise it won't be much of a post you see this is how the showcasing happens it not much but it's honest work",
                            dislikesCount = Random(i).nextInt(100000),
                            likesCount = Random(i).nextInt(100000)
                        )
                    )
                }
                delay(2000)
                // With 11 posts the size check is false, so the next key is 2; the previous key is
                // null because no page comes before the first.
                callback.onResult(dummyPosts,null,if (dummyPosts.size <10) null else 2)
                retry = null
                // EMPTY versus DONE lets the screen choose between an empty state and the list.
                if (dummyPosts.isEmpty()) {
                    initialLoading.postValue(NetworkState.EMPTY)
                } else {
                    initialLoading.postValue(NetworkState.DONE)
                }
                networkState.postValue(NetworkState.DONE)
                Timber.d("DataSource : initial loading ended")
            } catch (ex: Exception) {
                // Captures this call's params and callback so the retry reruns exactly this
                // request.
                retry = {
                    loadInitial(params, callback)
                }
                // Uses the cause's message, not the exception's own, so an exception without a
                // cause shows the generic text.
                val message = ex.cause?.message ?: "Something went wrong!"
                networkState.postValue(NetworkState.error(message))
                // The first-page stream gets its error state from handleException, not from this
                // method.
                handleException(initialLoading, ex)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, DummyPost>) {
        networkState.postValue(NetworkState.LOADING)
        scope.launch {
            try {
                val dummyPosts = mutableListOf<DummyPost>()
                // The range 1..10 gives ten posts on each later page.
                for (i in 1..10){
                    dummyPosts.add(
                            DummyPost(
                                    user = DummyPlayer(
                                            "https://picsum.photos/id/30$i/200/200.jpg",
                                            "User name number $i",
                                            i%2 == 0
                                    ),
                                    content = "The content should be alot of text or other wise it won't be much of a post you see this is how the showcasing happens it not much but it's honest work",
                                    dislikesCount = Random(i).nextInt(100000),
                                    likesCount = Random(i).nextInt(100000)
                            )
                    )
                }
                delay(2000)
                // The next key is the current key plus one, so key 2 leads to 3, and loading has
                // no end.
                callback.onResult(dummyPosts,params.key + 1)
                retry = null
                networkState.postValue(NetworkState.DONE)
            } catch (ex: Exception) {
                // Unlike loadInitial, a failure here leaves initialLoading unchanged.
                retry = {
                    loadAfter(params,callback)
                }
                val message = ex.cause?.message ?: "Something went wrong!"
                networkState.postValue(NetworkState.error(message))
            }
        }
    }

    /**
     * Nothing loads before the first page, which matches the null previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, DummyPost>) = Unit
}
