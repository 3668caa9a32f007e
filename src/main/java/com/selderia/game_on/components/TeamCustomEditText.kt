/*
 * A team picker field that, once a team is set, hides its plain text field and shows the team's
 * image, name and a game and member-count line. A round-corner bar below works as in the category
 * field: 0 by default, full pumpkin after a team is set. The nullable overload is the entry point;
 * the three-argument overload only fills the content, without touching visibility or the bar.
 */
package com.selderia.game_on.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.bumptech.glide.Glide
import com.selderia.game_on.R
import com.selderia.game_on.databinding.TeamCustomEditTextBinding
import com.selderia.game_on.model.MyTeam

class TeamCustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    private val binding: TeamCustomEditTextBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.team_custom_edit_text,
            this,
            true
        )


    init {
        binding.categoryEditText.isEnabled = false
    }


    fun hideError() {
        findViewById<RoundCornerProgressBar>(R.id.team_progress_bar)
            .setProgressColor(binding.root.context.getColor(R.color.pumpkin))
        binding.teamProgressBar.progress = 100F
    }

    fun setToDefault() {
        findViewById<RoundCornerProgressBar>(R.id.team_progress_bar)
            .progress = 0F

    }

    fun setTeamData(team: MyTeam?, numberOfMembers: Int?) {

        // With a null team nothing changes, so any earlier team and its layout stay on screen.
        team?.let {
            setTeamData(it.image, it, numberOfMembers)
            binding.teamGroup.visibility = View.VISIBLE
            binding.categoryEditText.visibility = View.GONE
            hideError()
        }

    }

    fun setTeamData(url: String?, team: MyTeam, numberOfMembers: Int?) {

        // Glide loads the image asynchronously and shows the team placeholder until it arrives.
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.ic_img_placeholder_team)
            .into(binding.teamImage)


        binding.teamName.text = team.name

        // With game "Chess" and 3 members, the text is "Chess | " followed by the members plural
        // for 3. A null count uses quantity 1 to choose the plural form.
        val details = if (team.game?.name != null) {
            "${team.game?.name ?: null} | ${
                resources.getQuantityString(
                    R.plurals.members,
                    numberOfMembers ?: 1,
                    numberOfMembers
                )
            }"
        } else {
            // Without a game name, only the member count line is shown.
            resources.getQuantityString(R.plurals.members, numberOfMembers ?: 1, numberOfMembers)
        }

        binding.teamDetails.text = details

    }

}
