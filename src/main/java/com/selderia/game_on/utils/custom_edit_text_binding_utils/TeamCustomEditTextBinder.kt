/*
 * Binding adapters for TeamCustomEditText: one sends taps on the inner team_btn to a lambda, and
 * the other sets the inner field's hint in normalized case.
 */
package com.selderia.game_on.utils.custom_edit_text_binding_utils

import android.widget.Button
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.selderia.game_on.R
import com.selderia.game_on.components.TeamCustomEditText

@BindingAdapter("onClickOnTeamEditText")
fun TeamCustomEditText.onclick(onClickOnSelectFromCategory :  () -> Unit){
    findViewById<Button>(R.id.team_btn).setOnClickListener{
        onClickOnSelectFromCategory.invoke()
    }
}

@BindingAdapter("setTeamHint")
fun TeamCustomEditText.setTeamHint(hint: String){
    // Lowercases the hint, then capitalizes its first character, so "TEAM NAME" becomes "Team
    // name".
    findViewById<EditText>(R.id.category_edit_text).hint=hint.toLowerCase().capitalize()
}
