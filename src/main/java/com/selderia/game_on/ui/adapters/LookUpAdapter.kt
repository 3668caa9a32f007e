/*
 * Lists lookup entries and reports each tap together with the adapter's type string. Each row
 * shows the entry's name, with a green joined-tournament label when the entry is the user's own
 * tournament. A row can also show a date, and a participant count that appears only for the
 * qualifier_id type. The type given to the constructor is passed unchanged to every bind and click
 * callback.
 */
package com.selderia.game_on.ui.adapters

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemLookupBinding
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.utils.extensions.dayMonthYearHours
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.extensions.visible

class LookUpAdapter(
   private val type:String,
   private val itemClickCallBack:ItemClickCallBack,
) : RecyclerView.Adapter<LookUpAdapter.LookupViewHolder>() {


    /**
     * Only assigning a new list refreshes every row. Changing the current list in place sends no
     * notification.
     */
    var list = arrayListOf<LookUp>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LookupViewHolder {
        return LookupViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: LookupViewHolder, position: Int) {
        holder.bind(list[position],type, itemClickCallBack)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Receives the adapter's type string together with the entry that was tapped.
     */
    interface ItemClickCallBack {
        fun onLookUpCLicked(type:String,lookUp: LookUp)
    }

    class LookupViewHolder private constructor(val binding: ItemLookupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: LookUp,
            type:String,
            itemClickCallBack:ItemClickCallBack
        ) {
            // Only an explicit true adds the label. A null or false value shows the plain name.
            if (item.myTournament == true) {
                val str = SpannableStringBuilder()
                str.append(item.name)
                val color: Int = binding.nameTv.context.resources.getColor(R.color.green_two, null)
                val foreColorSpan = ForegroundColorSpan(color)
                // For the name "Cup", start is 3. The colour then covers the space, the label and
                // the trailing space, but not the name.
                val start: Int = str.length
                str.append(" ")
                str.append(binding.nameTv.context.getString(R.string.joined_tournament))
                str.append(" ")
                // With inclusive-exclusive, text inserted at the span's start would take the
                // colour, but text added after its end would not.
                str.setSpan(foreColorSpan, start, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.nameTv.text = str
            }
            else{
                binding.nameTv.text = item.name
            }

            binding.executePendingBindings()
           // The listener is replaced on every bind, so a recycled row reports its current item.
           itemView.setOnClickListener {
               itemClickCallBack.onLookUpCLicked(type,item)
           }
           // Visibility is set on every bind, so recycled rows are reset. The count text is set
           // even when the view is hidden.
           binding.participantsNumber.makeGoneIf(type != "qualifier_id")
           binding.participantsNumber.text = item.joinedParticipants
           // A null or empty date hides the view. Any other value is shown after being formatted
           // by dayMonthYearHours.
           if (item.date.isNullOrEmpty()){
               binding.date.gone()
           }else{
               binding.date.visible()
               binding.date.text = item.date.dayMonthYearHours
           }
        }

        companion object {
            fun from(parent: ViewGroup): LookupViewHolder {
                return LookupViewHolder(
                    ItemLookupBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                )
            }

        }

    }
}
