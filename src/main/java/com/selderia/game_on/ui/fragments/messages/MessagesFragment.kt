/*
 * Shows the signed-in user's message threads in a list, with a collapsible search box and a
 * separate entry for the support chat. Once the view exists, a Firebase listener on the thread
 * database turns each snapshot into threads through getMyThreads. It then pulls out the user's
 * support thread to drive the unseen badge, sorts the rest newest first and hands them to the
 * adapter. The text watcher and the observer filter threadList by the same case-insensitive name
 * match, so the shown list follows both the latest data and the current query. Row callbacks from
 * the adapter open a chat or ask to delete one.
 */
package com.selderia.game_on.ui.fragments.messages

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator
import com.selderia.game_on.R
import com.selderia.game_on.components.CustomFirebaseValueListener
import com.selderia.game_on.components.PersistentViewFragment
import com.selderia.game_on.databinding.FragmentMessagesBinding
import com.selderia.game_on.managers.App
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.FirebaseThread
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.MessageAdapter
import com.selderia.game_on.ui.adapters.MessageItemCallBack
import com.selderia.game_on.ui.fragments.home.HomeFragment
import com.selderia.game_on.utils.DIALOG_TYPE
import com.selderia.game_on.utils.deleteChat
import com.selderia.game_on.utils.getMyThreads
import com.selderia.game_on.utils.openChatFragment
import com.selderia.game_on.utils.setLastSeen
import com.selderia.game_on.utils.setMyLastSeen
import com.selderia.game_on.utils.showMaterialDialog
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.makeGoneIf
import timber.log.Timber

class MessagesFragment : PersistentViewFragment<FragmentMessagesBinding>(), MessageItemCallBack {
    lateinit var adapter: MessageAdapter
    /**
     * Reused between keystrokes: it is cleared before each filter, and only a copy is submitted,
     * so the adapter never holds this mutable list.
     */
    private var filteredArray = arrayListOf<FirebaseThread>()
    var threadList = arrayListOf<FirebaseThread>()

    /**
     * Order matters here: the adapter must exist before the text watcher can submit lists to it.
     */
    override fun initializeUI(savedInstanceState: Bundle?) {
        initAdapter()
        setClickListeners()
        filterArray()
    }

    override fun getBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentMessagesBinding.inflate(layoutInflater, container, false)

    override fun onPersistentViewCreated() {
        addObservers()
    }


    private fun setClickListeners() {
        binding.searchBtn.setOnClickListener {
            if (binding.searchLayout.isExpanded) binding.searchLayout.collapse()
            else binding.searchLayout.expand()
        }
        binding.supportLayout.setOnClickListener {
            // Reads the admin record once and parses its "id" string with toInt to open the
            // support chat. A missing id does nothing, while a non-numeric one throws
            // NumberFormatException.
            val firebaseListener = object : CustomFirebaseValueListener() {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val map =
                        dataSnapshot.getValue(object :
                            GenericTypeIndicator<HashMap<String, String>>() {});
                    map?.get("id")
                        ?.let {
                            openChatFragment(
                                it.toInt(),
                                false,
                                true,
                                activity as HomeActivity
                            )
                        }
                }
            }
            App.adminDatabase.addListenerForSingleValueEvent(firebaseListener)
        }
    }

    private fun addObservers() {
        // Logged-out users get no thread listener, so the list is never filled.
        if (!AppPreferences.isLoggedIn()) return
        val firebaseListener = object : CustomFirebaseValueListener() {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                Timber.d("doing ${Thread.currentThread().name}")
                // launchWhenStarted holds the LiveData subscription back until the fragment is at
                // least started.
                lifecycleScope.launchWhenStarted {
                    getMyThreads(dataSnapshot).observe(viewLifecycleOwner) {
                        Timber.d("doing inside ${Thread.currentThread().name}")
                        val (list, showSupportUnread) = checkUnreadSupportMessages(it)
                        // The badge shows only when the support thread has an unseen count above
                        // zero.
                        binding.unseenSupport.makeGoneIf(!showSupportUnread)
                        // Replaces threadList with a new list, newest message first; the search
                        // watcher filters this field, so searches always use the latest data.
                        // The rows' user listeners name the threads; the new thread objects keep the
                        // names already known, so the search below still finds them.
                        val knownNames = threadList.associate { t -> t.id to t.threadName }
                        threadList = ArrayList(list.sortedByDescending { item -> item.latestMessageTime })
                        threadList.forEach { t -> t.threadName = knownNames[t.id] ?: t.threadName }
                        // Re-applies the typed query so a data refresh keeps an active search. For
                        // example, with "Ali" typed, only threads whose name contains "ali" in any
                        // case are submitted.
                        val query = binding.searchEditText.text?.toString().orEmpty().toLowerCase()
                        if (query.isEmpty()) adapter.submitList(threadList)
                        else {
                            val matches = threadList.filter { t -> t.threadName?.toLowerCase()?.contains(query) == true }
                            // searchEmptyTv is visible only when the query matches nothing.
                            binding.searchEmptyTv.makeGoneIf(matches.isNotEmpty())
                            adapter.submitList(matches)
                        }
                        // The placeholder depends on the full list, not the matches, so a search
                        // with no hits shows searchEmptyTv instead.
                        showPlaceholder(threadList.isEmpty())
                    }
                }

            }

            // Both hooks act on the same listener object, so the remove call matches the earlier
            // add.
            override fun connectListenerOnCreate() {
                App.messageThreadsDatabase.addValueEventListener(this)
            }

            override fun disconnectListener() {
                App.messageThreadsDatabase.removeEventListener(this)
            }
        }

        // Registered on the view lifecycle rather than the fragment's, so it follows the view that
        // binding refers to.
        viewLifecycleOwner.lifecycle.addObserver(firebaseListener)

    }

    private fun initAdapter() {
        adapter = MessageAdapter(this, viewLifecycleOwner)
        binding.messageRecyclerView.adapter = adapter
    }

    // Drops the user's support thread from the list and reports whether it has unseen messages
    internal fun checkUnreadSupportMessages(threadList: ArrayList<FirebaseThread>): Pair<ArrayList<FirebaseThread>, Boolean> {
        // Works on a copy so the caller's list is left intact. The index taken from the original
        // still points at the right item in the copy when the support thread is removed.
        val myList = ArrayList(threadList)
        var show = false
        // The support thread's id is "support_" plus the user id; for user 42 that is
        // "support_42".
        val myId = AppPreferences.user.id.toString()
        threadList.forEachIndexed { index, thread ->
            if (thread.id == "support_$myId") {
                myList.removeAt(index)
                // The unseen value is read as Number, so either Long or Double values from
                // Firebase are handled; a count of 0 leaves show false.
                if (thread.unSeen.containsKey(myId) && (thread.unSeen[myId]!! as Number).toLong() > 0L)
                    show = true
            }
        }
        return Pair(myList, show)
    }

    override fun onDeleteThread(thread: FirebaseThread) {

        // Nothing is deleted unless the user confirms. The positive action deletes the chat, then
        // updates last-seen data with the current time.
        showMaterialDialog(
            requireContext(),
            getString(R.string.delete_chat),
            getString(R.string.are_you_sure_delete_chat),
            getString(R.string.delete),
            getString(R.string.cancel),
            DIALOG_TYPE.CONFIRM,
            positive = {
                deleteChat(thread)
                setMyLastSeen(thread)
                setLastSeen(System.currentTimeMillis())
            },
            null)
    }

    /**
     * The cast requires this fragment to be hosted inside HomeFragment.
     */
    override fun onMessageItemClicked(message: FirebaseThread, imageView: ImageView) {
        (parentFragment as HomeFragment).openChatFragment(message, imageView)
    }

    /**
     * With show true, the search button and list are hidden and the placeholder is shown; false
     * does the reverse.
     */
    internal fun showPlaceholder(show: Boolean) {
        binding.apply {
            searchBtn.makeGoneIf(show)
            messagesPlaceholderLayout.makeGoneIf(!show)
            messageRecyclerView.makeGoneIf(show)
        }
    }

    private fun filterArray() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Null or empty text restores the full list and hides the no-results message.
                if (text != null && text.isNotEmpty()) {
                    filteredArray.clear()
                    threadList.forEach {
                        // Threads with a null name never match a non-empty query.
                        it.threadName?.toLowerCase()?.let { name ->
                            if (name.contains(text.toString().toLowerCase())) filteredArray.add(it)
                        }
                    }
                    binding.searchEmptyTv.makeGoneIf(filteredArray.isNotEmpty())
                    adapter.submitList(filteredArray.toList())
                } else {
                    binding.searchEmptyTv.gone()
                    adapter.submitList(threadList.toList())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }
}
