/*
 * Data-binding adapters that let layout XML set view state from attributes. They load images with
 * Glide, with or without placeholders or rounded corners, and set hints and text on custom
 * edit-text components by looking up their inner EditText. They also configure shimmer, color
 * progress bars and buttons, and format a tournament placeholder text. Each annotated adapter
 * writes directly to the view and keeps no state of its own. setOnlineStatusColor has no
 * annotation and is meant to be called from code.
 */
package com.selderia.game_on.utils

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.selderia.game_on.R
import com.selderia.game_on.components.NormalEditText
import com.selderia.game_on.components.PhoneEditText
import com.selderia.game_on.components.SelectFromCategoryEditText

@BindingAdapter("loadGlide")
fun ImageView.loadGlide(url: String?) {
    Glide.with(context).load(url).into(this)
}

@BindingAdapter("setHint")
fun NormalEditText.setEditTextHint(hint: String) {
    // Lowercases the hint and then capitalizes its first letter, so "FULL NAME" becomes "Full
    // name".
    findViewById<EditText>(R.id.edit_text).hint =
        hint.toLowerCase().capitalize()
}

@BindingAdapter("setCategoryHint")
fun SelectFromCategoryEditText.setCategoryHint(hint: String) {
    // The component's layout names its field categoryEditText (as its binding does).
    findViewById<EditText>(R.id.categoryEditText).hint =
        hint.toLowerCase().capitalize()
}

@BindingAdapter("setCategoryText")
fun SelectFromCategoryEditText.setCategoryText(text: String) {
    findViewById<EditText>(R.id.categoryEditText).setText(text)
}

@BindingAdapter("setNormalText")
fun NormalEditText.setNormalText(text: String) {
    findViewById<EditText>(R.id.edit_text).setText(text)
}

/**
 * Only the inner EditText is toggled, and the PhoneEditText container keeps its own enabled state.
 */
@BindingAdapter("setEnabled")
fun PhoneEditText.setEnabled(isEnabled: Boolean) {
    findViewById<EditText>(R.id.edit_text).isEnabled = isEnabled
}

@BindingAdapter("loadGlidePlaceHolder")
fun ImageView.loadGlidePlaceHolder(url: String?) {
    // The placeholder shows while the URL loads. Unlike loadGlide, a view being rebound keeps no
    // blank gap.
    Glide
        .with(context)
        .load(url)
        .placeholder(R.drawable.ic_img_placeholder)
        .into(this);
}

@BindingAdapter("loadGlideProfilePlaceHolder")
fun ImageView.loadGlideProfilePlaceHolder(url: String?) {
    Glide
        .with(context)
        .load(url)
        .placeholder(R.drawable.ic_person)
        .into(this);
}

@BindingAdapter("imgUrl")
fun ImageView.loadGlide2(url: String) {
    val options = RequestOptions()
    // The image is center-cropped first and then rounded with a 10 dp radius passed through
    // dpToPx. The crossfade below applies when the loaded image appears.
    options.centerCrop().transform(RoundedCorners(dpToPx(context, 10)))
    Glide.with(context).load(url)
        .apply(options)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

@BindingAdapter("setShimmer")
fun ShimmerFrameLayout.setShimmer(setShimmer: Boolean) {
    // Passing false resets nothing, so a shimmer set earlier stays on the layout.
    if (setShimmer) {
        // Because autostart is set, the sweep begins once setShimmer attaches it, with no separate
        // startShimmer call.
        val shimmer = Shimmer.AlphaHighlightBuilder()
            .setAutoStart(true)
            .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
            .setShape(Shimmer.Shape.LINEAR)
            .setBaseAlpha(0.8F)
            .setHighlightAlpha(0F).build()
        this.setShimmer(shimmer)
    }


}

@BindingAdapter("setClipToOutline")
fun View.clipToOutline(isClipped: Boolean) {
    this.clipToOutline = isClipped
}

@BindingAdapter("setProgressValidColor")
fun RoundCornerProgressBar.hideError(isValid: Boolean) {
    // Both branches fill the bar to 100. Only the color shows validity, pumpkin when invalid and
    // brownish grey when valid.
    if (!isValid) {
        setProgressColor(context.getColor(R.color.pumpkin))
        progress = 100f
    } else {
        setProgressColor(context.getColor(R.color.brownish_grey))
        progress = 100f
    }
}

@BindingAdapter("setResendButtonColor")
fun Button.setResendButtonColor(isEnabled: MutableLiveData<Boolean>) {
    // Reads the LiveData's value once, at bind time. A null value counts as disabled and gives
    // brownish grey text.
    setTextColor(
        context.getColor(
        if (isEnabled.value == true) R.color.pinkish_red else R.color.brownish_grey
    )
    )
}

@BindingAdapter("enableDisableButton")
fun Button.setEnableDisabled(isEnabled: MutableLiveData<Boolean>) {
    // The tint and the enabled state both come from the same value. A null or false value gives a
    // black_two-tinted, disabled button.
    val color: ColorStateList = if (isEnabled.value == true) context.resources.getColorStateList(
        R.color.pinkish_red, null
    ) else {
        context.resources.getColorStateList(R.color.black_two, null)
    }
    backgroundTintList = color
    this.isEnabled = isEnabled.value == true
}

@BindingAdapter("setTournamentPlaceHolder")
fun TextView.setTournamentPlaceHolder(stringId: Int) {
    // stringId must name a string resource. Its text becomes the format argument of
    // no_tournament_state_yet.
    text =
        String.format(context.getString(R.string.no_tournament_state_yet),
            context.getString(stringId))
}

fun View.setOnlineStatusColor(online: Boolean) {
    // true selects the user_state_on drawable as the background, and false selects user_state_off.
    // Each call replaces any background set before.
    if (online) {
        background =
            ContextCompat.getDrawable(context,
                R.drawable.user_state_on)
    } else {
        background =
            ContextCompat.getDrawable(context,
                R.drawable.user_state_off)
    }
}
