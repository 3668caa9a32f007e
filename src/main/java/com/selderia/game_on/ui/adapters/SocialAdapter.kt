/*
 * Shows Social entries in one of two row layouts, chosen once for the whole adapter by
 * isSocialDialog. The layout resource id doubles as the view type, so onCreateViewHolder and
 * onBindViewHolder both branch on it; SocialViewHolder reports every icon tap as an item click,
 * while ProfileSocialViewHolder turns taps past the fourth row into onMoreClicked.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemProfileSocialBinding
import com.selderia.game_on.databinding.ItemSocialBinding
import com.selderia.game_on.models.Social

class SocialAdapter(
    private val socialClickItemCallBack:
    SocialClickItemCallBack,
    val isSocialDialog: Boolean = true
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SocialViewHolder private constructor(val binding: ItemSocialBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(social: Social, itemCallBack: SocialClickItemCallBack) {
            binding.social = social
            // The icon comes straight from social.img, alongside whatever the data-bound layout
            // reads from social.
            binding.socialItemImg.setImageResource(social.img)
            binding.socialItemImg.setOnClickListener {
                itemCallBack.onItemClicked(social)
            }

            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): SocialViewHolder {
                return SocialViewHolder(
                    ItemSocialBinding.inflate(
                        LayoutInflater.from
                            (parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    class ProfileSocialViewHolder private constructor(val binding: ItemProfileSocialBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(social: Social, itemCallBack: SocialClickItemCallBack) {

            binding.socialBtn.setImageResource(social.img)

            binding.socialBtn.setOnClickListener {
                // The position is read at tap time: positions 0 to 3 report their Social, 4 and
                // above call onMoreClicked, so in a five-entry list only the fifth tap goes to
                // onMoreClicked.
                if (absoluteAdapterPosition > 3) {
                    itemCallBack.onMoreClicked()
                } else {
                    itemCallBack.onItemClicked(social)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): ProfileSocialViewHolder {
                return ProfileSocialViewHolder(
                    ItemProfileSocialBinding.inflate(
                        LayoutInflater.from
                            (parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }


    /**
     * Assignment keeps the caller's instance and redraws all rows.
     */
    var list = arrayListOf<Social>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than item_social gets the profile holder.
        return if (viewType == R.layout.item_social)
            SocialViewHolder.from(parent)
        else
            ProfileSocialViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val social = list[position]

        // Re-reading getItemViewType keeps each cast matching the holder created for that type; a
        // type in neither branch binds nothing.
        when (getItemViewType(position)) {
            R.layout.item_profile_social -> {
                (holder as ProfileSocialViewHolder).bind(social, socialClickItemCallBack)
            }
            R.layout.item_social -> {
                (holder as SocialViewHolder).bind(social, socialClickItemCallBack)
            }
        }

    }

    /**
     * Every position returns the same type, so one adapter never mixes the two layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isSocialDialog)
            R.layout.item_social
        else R.layout.item_profile_social
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
