/*
 * A category picker field that shows the chosen LookUp's name in a text field the user cannot
 * edit. A round-corner progress bar under it marks the field's state: empty by default, full
 * pumpkin once a value is set or hideError runs, and full pinkish_red after showError. Setting
 * lookUp stores the value, shows its name and clears the error look in one step.
 */
package com.selderia.game_on.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.selderia.game_on.R
import com.selderia.game_on.databinding.SelectFromCategoryEditTextBinding
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.utils.extensions.disable
import com.selderia.game_on.utils.extensions.enable

class SelectFromCategoryEditText @JvmOverloads constructor(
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

    /**
     * attachToRoot is true, so the layout's views become children of this FrameLayout. The binding
     * is declared before init, which reads it, so it must stay above that block.
     */
    private val binding: SelectFromCategoryEditTextBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.select_from_category_edit_text,
            this,
            true
        )

    /**
     * Backing store for lookUp, but it is public: writing it directly skips the text and bar
     * update done by the lookUp setter.
     */
    var lookUpValue: LookUp? = null


    init {
        // Disabled so the text arrives only through the lookUp setter.
        binding.categoryEditText.isEnabled = false
    }


    fun disableClicking() {
        binding.btnSelectCategory.disable()
        binding.categoryEditText.disable()

    }

    fun enableClicking() {
        binding.btnSelectCategory.enable()
        binding.categoryEditText.enable()
    }

    fun hideError() {
        // The valid state is a full pumpkin bar, not an empty one; only setToDefault empties the
        // bar.
        findViewById<RoundCornerProgressBar>(R.id.progress_bar)
            .setProgressColor(binding.root.context.getColor(R.color.pumpkin))
        binding.progressBar.progress = 100F
    }

    fun showError() {
        // A full pinkish_red bar marks the error, as on the other fields.
        binding.progressBar.progressColor = binding.root.context.getColor(R.color.pinkish_red)
        binding.progressBar.progress = 100F
    }

    fun setToDefault() {
        // The colour is left unchanged, so the next showError or hideError must set it again.
        findViewById<RoundCornerProgressBar>(R.id.progress_bar)
            .progress = 0F

    }

    var lookUp: LookUp?
        set(lookUp) {

            this.lookUpValue = lookUp
            // A null lookUp clears the text, but hideError still runs, so the bar still turns full
            // pumpkin.
            this.binding.categoryEditText.setText(lookUp?.name)
            hideError()


        }
        get() {
            return this.lookUpValue
        }

}
