package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.databinding.ItemContactBinding
import com.selderia.game_on.models.Contact

/**
 * Paged phone contacts with a check box each. The selection is kept by phone number, so it
 * survives a new search that reloads the list.
 */
class ContactsAdapter(private val contactsAdapterCallback: ContactsAdapterCallback) :
    PagedListAdapter<Contact, ContactsAdapter.ContactViewHolder>(ContactDiffCallBack()) {

    var selectedMap = HashMap<String, Contact>()

    /**
     * Toggles by number and reports the new selection size.
     */
    fun addRemoveFromSelectedHashMap(contact: Contact) {
        if (selectedMap.containsKey(contact.number)) {
            selectedMap.remove(contact.number)
        } else {
            selectedMap[contact.number] = contact
        }
        contactsAdapterCallback.onItemSelectionChanged(selectedMap.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder(
            ItemContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // Placeholders are off in the contacts listing, so every position holds a contact.
        holder.bind(getItem(position)!!)
    }

    class ContactDiffCallBack : DiffUtil.ItemCallback<Contact>() {
        override fun areItemsTheSame(oldItem: Contact, newItem: Contact) =
            oldItem.number == newItem.number

        override fun areContentsTheSame(oldItem: Contact, newItem: Contact) = oldItem == newItem
    }

    inner class ContactViewHolder(val binding: ItemContactBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(contact: Contact) {
            binding.contactName.text = contact.name
            binding.contactNumber.text = contact.number
            // Holders are recycled, so the checked state is rebuilt from selectedMap on every
            // bind.
            binding.checkBox.isChecked = selectedMap.containsKey(contact.number)

            // The box toggles itself, so only the map is updated here.
            binding.checkBox.setOnClickListener {
                addRemoveFromSelectedHashMap(contact)
            }

            // A row tap flips the box by hand, then updates the map to match.
            itemView.setOnClickListener {
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                addRemoveFromSelectedHashMap(contact)
            }
            binding.executePendingBindings()
        }
    }

    interface ContactsAdapterCallback {
        fun onItemSelectionChanged(selectedMapSize: Int)
    }
}
