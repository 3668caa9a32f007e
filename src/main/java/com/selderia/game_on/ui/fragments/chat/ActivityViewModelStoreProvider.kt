/*
 * Returns, when invoked, the host activity's ViewModelStore; requireActivity throws if the
 * fragment is not attached at that moment.
 */
package com.selderia.game_on.ui.fragments.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
