/*
 * Backs the invite-friends screen. It pages the device's phone contacts into a PagedList of
 * ten-row pages, filtered by the text in searchString, and sends the chosen contacts to the invite
 * service. The factory builds a ContactsDataSource, and each of its loads re-queries the contacts
 * provider and resumes from a stored cursor position. Every load also stores that source's
 * invalidate as retry, which refresh calls to rebuild the list. inviteContacts reports progress
 * through loadingStatus and, on success, emits onBackPressed.
 */
package com.selderia.game_on.ui.fragments.invitefriends

import android.app.Application
import android.provider.ContactsContract
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.model.requestmodels.InviteContactsRequest
import com.selderia.game_on.models.Contact
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.ControlledRunner
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleNetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class InviteFriendsViewModel(private val app: Application) : AndroidViewModel(app) {

    val searchString = MutableLiveData<String>().apply { value = "" }

    val canSendInvitation = MutableLiveData<Boolean>().apply { value = false }

    val loadingStatus: LiveData<NetworkState> get() = _loadingStatus
    val onBackPressed: LiveData<Event<Boolean>> get() = _onBackPressed

    private val _loadingStatus = MutableLiveData<NetworkState>()
    private val _onBackPressed = MutableLiveData<Event<Boolean>>()

    /**
     * The page size of 10 must match the literal 10 in getContacts and in the next-key checks.
     * Placeholders are off because no total count is ever passed to the callbacks.
     */
    private val config by lazy {
        PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .build()
    }

    /**
     * This is a no-op until a data source has loaded once, so refresh before the first load
     * changes nothing.
     */
    private var retry: () -> Unit = {}
    private val searchRunner = ControlledRunner<Unit>()

    fun setCanSendInvitation(canSend: Boolean) {
        // postValue lets background threads call this; the value reaches observers later, on the
        // main thread.
        canSendInvitation.postValue(canSend)
    }

    val contacts: LiveData<PagedList<Contact>> by lazy {
        LivePagedListBuilder(ContactsDataSourceFactory(), config).build()
    }

    fun refresh() {
        viewModelScope.launch {
            searchRunner.cancelPreviousThenRun {
                // A non-empty search waits 500 ms before reloading, while a cleared search reloads
                // at once.
                if (searchString.value != "") delay(500)
                retry()
            }
        }
    }

    inner class ContactsDataSourceFactory: DataSource.Factory<Int, Contact>() {
        override fun create(): DataSource<Int, Contact> {
            return ContactsDataSource()
        }
    }

    inner class ContactsDataSource: PageKeyedDataSource<Int, Contact>() {
        /**
         * Holds the index of the last row handed out, where -1 means before the first row. Page
         * keys never reach the query, so this field alone tells the next page where to continue.
         */
        var cursorPosition = -1

        override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, Contact>
        ) {
            viewModelScope.launch(Dispatchers.Default) {
                cursorPosition = -1 // invalidate cursor on search
                val contactsList = getContacts()
                // A full page offers key 1 for more rows, and a shorter page ends paging. With
                // exactly 10 matching rows, one further load returns empty and only then stops.
                callback.onResult(contactsList, null, if (contactsList.size == 10) 1 else null)
            }
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Contact>) {
            viewModelScope.launch(Dispatchers.Default) {
                val contactsList = getContacts()
                // The key only counts pages; cursorPosition decides which rows come back.
                callback.onResult(contactsList, if (contactsList.size == 10) params.key +1 else null)
            }
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Contact>) {
            // Pages are only appended, since loadInitial passes no previous key.
            return
        }

        private fun getContacts(): List<Contact> {
            var query: String? = null
            val args = mutableListOf<String>()

            val builder = StringBuilder()
            // Example: "  jo   sm " trims to "jo   sm", collapses to "jo sm", and splits into
            // ["jo","sm"]. The loop below then builds "%jo%sm%", which matches "Jo Smith".
            val splitSearch = searchString.value?.trim()?.replace("\\s{2,}".toRegex(), " ")?.split(" ")
                ?: emptyList()
            // An empty search splits into [""], so no selection is used and every phone row is
            // returned.
            if (splitSearch.isNotEmpty() && splitSearch[0].isNotEmpty()) {
                var temp =
                    ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME +
                            " LIKE ? AND " +
                            ContactsContract.Data.MIMETYPE + " = '" +
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'"

                splitSearch.forEachIndexed { index, s ->
                    if (index == 0) builder.append("%")
                    builder.append("$s%")
                }

                query = temp
                args.add(builder.toString())
            }

            val cr = app.contentResolver

            val cur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                query, if (args.isNotEmpty()) args.toTypedArray() else null, ContactsContract.Contacts.DISPLAY_NAME + " ASC")


            val contactsList = mutableListOf<Contact>()
            var lastContact: Contact? = null

            if (cur != null) {
                // Position -1 puts the cursor before row 0. A saved position makes moveToNext
                // start at the following row.
                cur.moveToPosition(cursorPosition)

                while (cur.moveToNext()) {
                    //to get the contact names
                    val name =
                        cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    var phone = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    // Removes all whitespace so that the same number written with different
                    // spacing compares equal.
                    phone = phone.replace("\\s+".toRegex(), "")

                    val contact = Contact(name, phone)

                    // Only a row equal to the one just added is skipped. Repeats that are not
                    // adjacent in the name-sorted cursor stay in the list.
                    if (contact != lastContact) {
                        contactsList.add(contact)

                        if (contactsList.size == 10) {
                            // next page resumes with moveToNext() from this row
                            cursorPosition = cur.position
                            break
                        }

                        lastContact = contact
                    }
                }

                cur.close()
            }

            Timber.tag("contactsDebug").d(contactsList.toString())

            // Each load rebinds retry to this source's invalidate, so refresh always targets the
            // newest source.
            retry = { invalidate() }

            return contactsList
        }

    }

    fun inviteContacts(contacts: List<Contact>) {
        viewModelScope.launch(Dispatchers.Default) {
            // LOADING is posted before the request so observers can show progress while it runs.
            _loadingStatus.postValue(NetworkState.LOADING)

            val response = ServicesApi.retrofitService.inviteContacts(InviteContactsRequest(contacts))

            when (response) {
                is NetworkResponse.Success -> {
                    _loadingStatus.postValue(NetworkState.DONE)
                    // Success also posts Event(true) to onBackPressed observers. Any other
                    // response goes to handleNetworkResponse with the status LiveData.
                    _onBackPressed.postValue(Event(true))
                }
                else ->
                    handleNetworkResponse(_loadingStatus, response)
            }
        }
    }
}
