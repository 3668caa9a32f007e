/*
 * String helpers for dialing, reading UTC timestamps into device-local dates and text, grading
 * passwords, checking numbers, emails and dates, and building avatar initials. The date helpers
 * parse with the format set to UTC, then switch it to the device zone for a format-and-parse round
 * trip.
 */
package com.selderia.game_on.utils.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import com.selderia.game_on.R
import com.selderia.game_on.models.PasswordType
import com.selderia.game_on.utils.SimpleDateFormatEnum
import com.selderia.game_on.utils.formatDate
import java.text.ParseException
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Opens the dialer with this number
 */
fun String.call(context: Context?) {
    // Nothing happens when the context is null, and ACTION_DIAL opens the dialer with the number
    // filled in instead of placing the call.
    context?.apply {
        val intent = Intent()
        intent.action = Intent.ACTION_DIAL
        intent.data = Uri.parse("tel: ${this@call}")
        this.startActivity(intent)
    }
}

/**
 * Converts GMT Date to Local
 */
fun String.getDate(inputFormat: SimpleDateFormatEnum): Date? {
    var date: Date? = null
    try {
        val dateFormat = inputFormat.simpleDateFormat
        // Setting UTC before parsing makes the text read as a UTC time. Unparseable text prints
        // the exception and returns null.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val parsedDate = dateFormat.parse(this)
        dateFormat.timeZone = TimeZone.getDefault()
        date = dateFormat.parse(dateFormat.format(parsedDate))
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

/**
 * Parses the argument, not the receiver. Null gives null, and text that does not match the pattern
 * throws ParseException to the caller.
 */
fun String.toDate(dateAsString: String?): Date? {
    return dateAsString?.let {
        val format = java.text.SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return format.parse(it)
    }
}

/**
 *  Converts GMT Date to Local and returns as string
 */
fun String?.formatDate(
    inputFormat: SimpleDateFormatEnum,
    returnFormat: SimpleDateFormatEnum
): String {
    var date: Date? = null
    if (this != null)
        try {
            val dateFormat = inputFormat.simpleDateFormat
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val parsedDate = dateFormat.parse(this)
            dateFormat.timeZone = TimeZone.getDefault()
            date = dateFormat.parse(dateFormat.format(parsedDate))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

    // A null receiver and unparseable text both end here as an empty string.
    return if (date == null) ""
    else returnFormat.simpleDateFormat.format(date)

}

/**
 * Check password validation
 */
fun String.isValidPassword(): Pair<Boolean, PasswordType> {

    return when {
        this.isEmpty() -> Pair(false, PasswordType.EMPTY)
        else -> {
            // This is true when lowercasing changes the text, which means it holds an uppercase
            // letter, so "abc123" gives false.
            val lastCharIsNumber = !this.toLowerCase().equals(this)
            val containNumber = this.matches(".*\\d.*".toRegex())

            when {
                // Both checks must pass. More than eight characters is STRONG, six to eight is
                // MEDIUM and anything else is WEAK, so "Abcdef1" is MEDIUM. Every non-empty text
                // counts as valid.
                lastCharIsNumber && containNumber && this.length > 8 -> Pair(
                    true,
                    PasswordType.STRONG
                )
                lastCharIsNumber && containNumber && this.length >= 6 -> Pair(
                    true,
                    PasswordType.MEDIUM
                )
                else -> Pair(true, PasswordType.WEAK)
            }
        }
    }

}

/**
 * Check if String contains only numbers
 */
fun String.isNumericString(): Boolean {
    // Accepts an optional minus sign, digits and an optional fraction. "-3.25" matches, but ".5",
    // "1." and "1e3" do not.
    return this.matches("-?\\d+(\\.\\d+)?".toRegex())
}

fun String.isEmailValid(): Boolean {
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidDate(context: Context): Pair<Boolean, String> {

    return when {
        // Only emptiness is checked, so any other text passes with an empty message.
        this.isEmpty() -> Pair(false, context.resources.getString(R.string.date_of_birth_is_required))
        else -> Pair(true, "")
    }


}

fun String.containSpace(): Boolean = this.contains(" ")

fun String.getAvatarName(): String {
    var name = ""
    // Matches the first character and each character right after whitespace, so "Ann Marie Lee"
    // gives "AML", which is cut to "AM" below.
    val regex = "(^.|(?<=\\s).)"
    val matches = Regex(pattern = regex).findAll(input = this)
    for (match in matches) {
        name += match.value
    }
    if (name.length > 2)
        name = name.substring(0..1)

    return name
}

val String?.dayMonthYear: String
    get() {
        return formatDate(returnFormat = SimpleDateFormatEnum.DAY_MONTH_YEAR) ?: ""
    }

val String?.dayMonthYearHours: String
    get() {
        // Appends the device zone's short standard-time name after a space, even when the
        // formatted part is empty.
        return "${formatDate(returnFormat = SimpleDateFormatEnum.DAY_MONTH_YEAR_HOUR) ?: ""} ${TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)}"
    }
