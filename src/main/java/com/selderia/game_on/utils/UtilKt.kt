/*
 * Collects helpers used across the app's screens: display measurement, locale choice, date and
 * number formatting, image encoding and loading, text-change listening, dialogs, and navigation
 * into fragments. Every navigation helper looks up the controller of nav_host_fragment_container
 * in the given activity, so it needs an activity whose layout holds that host. Most of them pass
 * getNavOptions so forward and back moves share one set of slide animations. Dialog helpers build
 * on MaterialAlertDialogBuilder with a theme overlay picked from DIALOG_TYPE. The rest wrap
 * outside services: Firebase Dynamic Links for share links, a Custom Tabs helper for web pages,
 * and AppUpdaterUtils for Play Store update checks.
 */
@file:JvmName("UtilKt")

package com.selderia.game_on.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.navOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.github.javiersantos.appupdater.AppUpdaterUtils
import com.github.javiersantos.appupdater.enums.AppUpdaterError
import com.github.javiersantos.appupdater.enums.UpdateFrom
import com.github.javiersantos.appupdater.objects.Update
import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import com.selderia.game_on.R
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.ErrorType
import com.selderia.game_on.model.FirebaseThread
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.TeamMember
import com.selderia.game_on.model.User
import com.selderia.game_on.models.Match
import com.selderia.game_on.models.Player
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.ui.activities.LoginActivity
import saschpe.android.customtabs.CustomTabsHelper
import saschpe.android.customtabs.WebViewFallback
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.NavigableMap
import java.util.TimeZone
import java.util.TreeMap
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Masks out the screen-size bits of the configuration, so both the LARGE and XLARGE size classes
 * count as a tablet, while SMALL and NORMAL do not.
 */
fun checkIsTablet(ctx: Context): Boolean = ((ctx.resources.configuration.screenLayout
        and Configuration.SCREENLAYOUT_SIZE_MASK)
        >= Configuration.SCREENLAYOUT_SIZE_LARGE)

/**
 * Reads the size of the window manager's default display through the deprecated Display.getSize,
 * which is why the deprecation warning is suppressed; screenHeight below does the same and returns
 * the y value.
 */
@Suppress("deprecation")
val Context.screenWidth: Int
    get() {
        val size = Point()
        val wm: WindowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getSize(size)
        return size.x
    }


@Suppress("deprecation")
val Context.screenHeight: Int
    get() {
        val size = Point()
        val wm: WindowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getSize(size)
        return size.y
    }


/**
 * Same source as screenWidth, but read through DisplayMetrics.widthPixels rather than a Point.
 */
fun getWidth(context: Context): Int {
    val displayMetrics = DisplayMetrics()
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

/**
 * Tests the whole locale string, country part included, for the substring "ar", so any locale
 * whose string contains it maps to "ar"; every other locale falls back to "en".
 */
fun getLocale(context: Context): String {
    val locale = context.resources.configuration.locale.toString()
    return if (locale.contains("ar")) "ar"
    else "en"
}

fun getStatusBarHeight(context: Context): Int {
    var result = 0
    val resourceId = context.resources
        .getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the platform has no such dimension, so the height stays 0
    // rather than a lookup failing.
    if (resourceId > 0) {
        result = context.resources.getDimensionPixelSize(resourceId)
    }
    return result
}

/**
 * Looks up a drawable by its resource name in the app's own package; getIdentifier yields 0 for a
 * null or unknown name.
 */
fun getDrawable(context: Context, imageName: String?): Drawable? {
    val resourceId = context.resources
        .getIdentifier(imageName, "drawable", context.packageName)
    return ContextCompat.getDrawable(context, resourceId)
}

/**
 * True only when the timestamp falls on the current calendar day in the device's time zone, not
 * within the last 24 hours.
 */
fun isSameDay(oldDate: Long): Boolean {
    return DateUtils.isToday(oldDate)
}

/**
 * Installs a TextWatcher that passes the new text to the listener's complete after each edit,
 * except when the field was empty both before and during the change. For example, setting "" on an
 * already empty field fires nothing.
 */
fun EditText.onTextChange(onAfterTextChanged: OnAfterTextChangedListener) = addTextChangedListener(object :
    TextWatcher {
    private var text = ""
    private var isBeforeIsEmpty: Boolean = false
    private var isOnChangeIsEmpty: Boolean = false

    override fun afterTextChanged(s: Editable?) {
        if (s != null)
            // Both flags must be true to suppress the call, so typing into or clearing a non-empty
            // field still reports the result, including an empty string.
            if (!(isBeforeIsEmpty == true && isOnChangeIsEmpty == true))
                onAfterTextChanged.complete(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // A null sequence makes s?.isEmpty() null, so it is treated the same as empty; a non-empty
        // sequence gives false.
        isBeforeIsEmpty = if (s?.isEmpty() == true)
            true
        else s?.isEmpty() == null
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        isOnChangeIsEmpty = if (s?.isEmpty() == true)
            true
        else s?.isEmpty() == null
    }
})

/**
 * applyDimension multiplies by the screen density and the result is rounded up. For example, 15 dp
 * at density 2.625 gives 39.375, returned as 40 px.
 */
fun dpToPx(context: Context, dpMeasure: Int): Int {
    val r = context.resources
    return Math.ceil(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpMeasure.toFloat(), r.displayMetrics
        ).toDouble()
    ).toInt()
}


/**
 * Treats the Uri's path as a plain file path, which suits file Uris. Compresses the bitmap to JPEG
 * at quality 70 and prefixes the data-URI header.
 */
fun Uri.convertUriToBase64(): String {
    val filePath = path
    val bm = BitmapFactory.decodeFile(filePath)
    var baos: ByteArrayOutputStream? = ByteArrayOutputStream(50)
    // When the file cannot be decoded, bm is null, compression is skipped, and the result is only
    // the header followed by an empty Base64 body.
    bm?.compress(Bitmap.CompressFormat.JPEG, 70, baos)
    val b = baos?.toByteArray()
    return "data:image/jpeg;base64," + Base64.encodeToString(b, 0)
}


/**
 * Opens the Uri through the content resolver, so content Uris work too, and re-encodes the image
 * as JPEG at quality 50 inside a data URI. Returns "" when the stream cannot be opened, the image
 * cannot be decoded, or closing the buffer throws.
 */
fun Uri.compressToBase64(context: Context): String {
    var inputStream: InputStream? = null
    try {
        inputStream = context.contentResolver.openInputStream(this)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
    // use closes the input stream after decoding; a null stream or an undecodable image both end
    // here with "".
    val bmp = inputStream?.use { BitmapFactory.decodeStream(it) } ?: return ""
    val byte_arr = ByteArrayOutputStream()
    bmp.compress(Bitmap.CompressFormat.JPEG, 50, byte_arr)
    val imageBytes = byte_arr.toByteArray()
    try {
        byte_arr.close()
        // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks, so the string holds
        // newlines.
        return "data:image/jpeg;base64," + Base64.encodeToString(imageBytes, 0)

    } catch (e: IOException) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Returns true when the text holds at least one character that is not an ASCII letter, digit or
 * space. For example, "abc1" gives false and "abc!" gives true.
 */
fun isAlphaNumeric(password: String): Boolean {
    val regex = "^.*[^a-zA-Z0-9 ].*\$"
    return password.matches(regex.toRegex())
}

/**
 * Focus is requested before the keyboard is shown so the input method attaches to this view.
 */
fun requestFocusAndShowKeyboard(view: View) {
    view.requestFocus()
    val inputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_FORCED asks the input method to keep the keyboard open even without an explicit user
    // tap.
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
}

fun setRoundedImage(url: String, context: Context, imageView: ImageView) {
    val requestOptions =
        RequestOptions().transforms(CenterCrop(), RoundedCorners(dpToPx(context, 15)))
    // The transforms run in order: the image is first cropped to the view's shape, then its
    // corners are rounded by 15 dp, so the rounding lands on the visible edges.
    Glide
        .with(context)
        .load(url)
        .apply(requestOptions)
        .into(imageView)
}

/**
 * Shortens a count to at most three significant digits with a metric suffix. Below 100 units of
 * the suffix it keeps one decimal only when that decimal is non-zero. Examples: 999 gives "999",
 * 1500 gives "1.5k", 2000 gives "2k", 12000 gives "12k", and -1500 gives "-1.5k".
 */
fun formatLongNumbers(value: Long): String {
    val suffixes: NavigableMap<Long, String> = TreeMap()
    suffixes[1000L] = "k"
    suffixes[1000000L] = "M"
    suffixes[1000000000L] = "G"
    suffixes[1000000000000L] = "T"
    suffixes[1000000000000000L] = "P"
    suffixes[1000000000000000000L] = "E"

    //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
    if (value == Long.MIN_VALUE) return formatLongNumbers(Long.MIN_VALUE + 1)
    if (value < 0) return "-" + formatLongNumbers(-value)
    if (value < 1000) return value.toString() //deal with easy case
    // floorEntry picks the largest threshold not above the value. For 1500 that is 1000 with "k";
    // values of 1000 and up always find an entry.
    val e = suffixes.floorEntry(value)
    val divideBy: Long = e?.key ?: 0
    val suffix: String = e?.value ?: ""
    // Dividing by a tenth of the threshold keeps one extra digit. For 1500 that is 1500 / 100 =
    // 15, which stands for 1.5k.
    val truncated = value / (divideBy / 10) //the number part of the output times 10
    // With 15, 15 / 10.0 = 1.5 differs from 15 / 10 = 1, so a decimal is shown. With 120 the value
    // is not below 100, so "12k" is shown without one. For Long.MAX_VALUE the truncated value is
    // 92, which gives "9.2E".
    val hasDecimal = truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()
    return if (hasDecimal) (truncated / 10.0).toString() + suffix else (truncated / 10).toString() + suffix
}

/**
 * Parses the receiver with inputFormat, reading it as UTC, and re-formats it with returnFormat. A
 * null receiver or a ParseException both yield "".
 */
fun String?.formatDate(
    inputFormat: SimpleDateFormatEnum = SimpleDateFormatEnum.DATE_INPUT,
    returnFormat: SimpleDateFormatEnum
): String {
    var tempDate: Date? = null


    try {
        if (this != null) {
            val dateFormat = inputFormat.simpleDateFormat
            // The input text is read as UTC, so the parsed Date is the correct instant no matter
            // where the device is.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormat.parse(this)
            // The format is switched to the device zone, the instant is written as local time and
            // parsed back again. This leaves the input format set to the default zone after the
            // call.
            dateFormat.timeZone = TimeZone.getDefault()
            val formattedDate = dateFormat.format(date)
            tempDate = dateFormat.parse(formattedDate)
        }
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    // tempDate stays null when the receiver is null or parsing failed.
    if (tempDate == null)
        return ""

    val finalDateFormat = returnFormat.simpleDateFormat
    return finalDateFormat.format(tempDate)
}

/**
 * Null input gives "". Otherwise the result shows the day and month without leading zeros, a
 * four-digit year, and 12-hour time with an AM/PM marker.
 */
fun getDateFromMillis(time: Long?): String {
    if (time == null)
        return ""

    val calendarInstance = Calendar.getInstance(Locale.ENGLISH)
    calendarInstance.timeInMillis = time
    // The calendar is created with English locale settings; DateFormat.format applies the pattern
    // to its fields.
    return DateFormat.format("d/M/yyyy h:mm a", calendarInstance).toString()
}

/**
 * Unlike getLocale, this checks only the language code of the JVM default locale, giving "ar" or
 * "en".
 */
val deviceLocale: String
    get() {
        val language = Locale.getDefault().language
        return if (language.contains("ar")) "ar"
        else "en"
    }

// Screen diagonal in inches
fun getScreenWidth(activity: Activity): Double {
    // Divides the pixel counts by the physical dpi on each axis, then applies Pythagoras. For
    // example, 1080 x 1920 px at 480 dpi gives 2.25 and 4 inches, and sqrt(21.0625) ≈ 4.59.
    val displayMetrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    val dWidthInch = displayMetrics.widthPixels.toDouble() / displayMetrics.xdpi
    val dHeightInch = displayMetrics.heightPixels.toDouble() / displayMetrics.ydpi
    return sqrt(
        dWidthInch.pow(2.0) + dHeightInch.pow(2.0)
    )
}

/**
 * Same rule as deviceLocale, and it also logs which branch was taken under the tag "test_locale".
 */
val appLocale: String
    get() {
        val language = Locale.getDefault().language
        return if (language.contains("ar")) {
            Log.d("test_locale", "ar")
            "ar"
        } else {
            Log.d("test_locale", "en")
            "en"
        }
    }

/**
 * The argument is in dp and converted to pixels first.
 */
fun View.setTopMargin(top: Int) {
    val value = dpToPx(context, top)

    // Only views whose layout params carry margins are changed; for any other view the call does
    // nothing. requestLayout is needed for the new margin to take effect.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin = value
        requestLayout()
    }
}

/**
 * Opens the link in a Custom Tab tinted with the primary color and showing a share item and the
 * page title. WebViewFallback handles devices with no Custom Tabs browser.
 */
fun openNewsLink(link: String, context: Context) {
    try {
        val customTabsIntent = CustomTabsIntent.Builder()
            .addDefaultShareMenuItem()
            .setToolbarColor(context.resources.getColor(R.color.colorPrimary))
            .setShowTitle(true)
            .build()
        // The keep-alive extra asks the browser to keep this app's process alive while the tab is
        // in front.
        CustomTabsHelper.addKeepAliveExtra(context, customTabsIntent.intent)
        CustomTabsHelper.openCustomTab(
            context,
            customTabsIntent,
            Uri.parse(link),
            WebViewFallback()
        )

    } catch (e: Exception) {
        // Any exception, such as a malformed link, is caught here. An invalid-URL error dialog
        // appears only when the host is a SuperActivity.
        when (context) {
            is SuperActivity -> {
                context.showErrorDialog(context.getString(R.string.invalid_url), ErrorType.NORMAL)
            }
            is Fragment -> {
                (context.activity as SuperActivity).showErrorDialog(
                    context.getString(R.string.invalid_url),
                    ErrorType.NORMAL
                )
            }
        }
    }
}

/**
 * Sends with ACTION_SEND so the subject, body and fixed recipient travel as extras, behind a
 * chooser.
 */
fun sendMailIntent(activity: Activity, subject: String, body: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
    }
    val builder: Intent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf("help@app.example"))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, body)
        // The ACTION_SENDTO selector with a mailto: Uri limits the apps that can be chosen to
        // email clients, while the extras still come from the ACTION_SEND intent.
        selector = intent
    }
    activity.startActivity(Intent.createChooser(builder, "Send email..."))

}

/**
 * The two dialog types differ only in their theme overlay. A null callback means its button just
 * closes the dialog, and isCancellable decides whether back or an outside tap can dismiss it.
 */
fun showMaterialDialog(
    context: Context,
    title: String,
    content: String,
    positiveMessage: String,
    negativeMessage: String?,
    dialogType: DIALOG_TYPE,
    positive: (() -> Unit)?,
    negative: (() -> Unit)?,
    isCancellable: Boolean = true
) {
    var materialAlertDialogBuilder: MaterialAlertDialogBuilder? = null

    when (dialogType) {

        DIALOG_TYPE.CONFIRM -> {
            materialAlertDialogBuilder =
                MaterialAlertDialogBuilder(
                    context,
                    R.style.ThemeOverlay_App_MaterialAlertDialog_Delete
                )
                    .setTitle(title)
                    .setCancelable(isCancellable)
                    .setMessage(content)
                    .setPositiveButton(positiveMessage) { _, _ ->
                        positive?.let { it() }
                    }
            // The negative button is added only when text for it is given, so passing null yields
            // a single-button dialog.
            if (negativeMessage != null)
                materialAlertDialogBuilder.setNegativeButton(negativeMessage) { _, _ ->
                    negative?.let { it() }
                }
        }
        DIALOG_TYPE.CREATE_ACCOUNT -> {
            materialAlertDialogBuilder =
                MaterialAlertDialogBuilder(
                    context,
                    R.style.ThemeOverlay_App_MaterialAlertDialog_Account
                )
                    .setTitle(title)
                    .setCancelable(isCancellable)
                    .setMessage(content)
                    .setPositiveButton(positiveMessage) { _, _ ->
                        positive?.let { it() }
                    }

            if (negativeMessage != null)
                materialAlertDialogBuilder.setNegativeButton(negativeMessage) { _, _ ->
                    negative?.let { it() }
                }
        }

    }
    // If dialogType matches neither branch, the builder stays null and no dialog is shown.
    materialAlertDialogBuilder?.show()
}

/**
 * Shows a cancellable notice with a single OK button that runs no action.
 */
fun showAdminAlreadySetScoreDialog(context: Context) {
    val gameOnTitle = context.getString(R.string.app_name)
    val adminAlreadySetScoreMessage =
        context.getString(R.string.admin_already_set_score)
    val ok =
        context.getString(R.string.ok)
    showMaterialDialog(
        context,
        gameOnTitle,
        adminAlreadySetScoreMessage,
        ok,
        null,
        DIALOG_TYPE.CONFIRM,
        null,
        null,
        true
    )
}

/**
 * enter and exit animate a forward navigation; popEnter and popExit animate the reverse when going
 * back.
 */
fun getNavOptions(): NavOptions {
    return navOptions {
        anim {
            enter = R.anim.slide_right_back
            exit = R.anim.slide_left
            popEnter = R.anim.slide_left_back
            popExit = R.anim.slide_right
        }
    }
}

/**
 * The bundle keys must match the argument names that profileFragment reads.
 */
fun openProfileFragment(activity: Activity, user: User, isMyProfile: Boolean) {
    val navController =
        Navigation.findNavController(activity, R.id.nav_host_fragment_container)
    val bundle = Bundle().apply {
        putBoolean("myProfile", isMyProfile)
        putParcelable("userProfile", user)
    }
    navController.navigate(
        R.id.profileFragment, bundle, getNavOptions()
    )
}

/**
 * With skipDuplicate set, no second notifications screen is pushed when it is already the current
 * destination.
 */
fun openNotificationsFragment(activity: Activity, skipDuplicate: Boolean = false) {
    val navController =
        Navigation.findNavController(activity, R.id.nav_host_fragment_container)
    val currentDestination = navController.currentDestination
    // currentDestination can be null before the graph is set, in which case navigation goes ahead.
    if (skipDuplicate && currentDestination != null && currentDestination.id == R.id.notificationFragment) {
        return
    }
    navController.navigate(
        R.id.notificationFragment, Bundle(), getNavOptions()
    )
}

/**
 * Opens forgetPasswordFragment2, with type telling that screen which flow to run.
 */
fun openChangePasswordFragment(activity: Activity, type: String) {
    val navController =
        Navigation.findNavController(activity, R.id.nav_host_fragment_container)
    val bundle = Bundle().apply {
        putString("type", type)
    }
    navController.navigate(
        R.id.forgetPasswordFragment2,
        bundle, getNavOptions()
    )
}

/**
 * Forwards the caller's bundle unchanged as the search screen's arguments.
 */
fun openSearchFragment(activity: Activity, args: Bundle) {
    val navController =
        Navigation.findNavController(activity, R.id.nav_host_fragment_container)
    navController.navigate(
        R.id.searchFragment,
        args, getNavOptions()
    )
}

/**
 * Passes an empty bundle, since the edit screen takes no arguments here.
 */
fun openEditProfile(activity: Activity) {
    val navController =
        Navigation.findNavController(activity, R.id.nav_host_fragment_container)
    navController.navigate(
        R.id.editProfileFragment,
        Bundle(), getNavOptions()
    )
}

/**
 * adapterType and from_chat tell homeSearchFragment which list to show and whether it was reached
 * from chat.
 */
fun openHomeSearchFragment(type: String, activity: Activity, fromChat: Boolean) {
    val navController =
        Navigation.findNavController(
            activity,
            R.id.nav_host_fragment_container
        )

    val bundle = Bundle().apply {
        putString("adapterType", type)
        putBoolean("from_chat", fromChat)
    }
    navController.navigate(R.id.homeSearchFragment, bundle, getNavOptions())
}

/**
 * The positive button leaves for LoginActivity; the negative button only closes the dialog.
 */
fun openLoginDialog(activity: Activity) {
    showMaterialDialog(
        activity,
        activity.getString(R.string.app_name),
        activity.getString(R.string.you_need_to_sign_up_first),
        activity.getString(R.string.create_account),
        activity.getString(R.string.cancel),
        DIALOG_TYPE.CREATE_ACCOUNT,
        positive = {
            openLoginActivity(activity = activity)
        },
        negative = null
    )
}

/**
 * The team goes in as a parcelable and its members as a parcelable array.
 */
fun openTeamDetails(activity: Activity, teamPair: Pair<MyTeam, List<TeamMember>?>) {
    val navController =
        Navigation.findNavController(activity, R.id.nav_host_fragment_container)
    val bundle = Bundle()
    bundle.putParcelable("team", teamPair.first)
    // A null member list is stored as a null array under "teamMemberList".
    bundle.putParcelableArray(
        "teamMemberList",
        teamPair.second?.toTypedArray()
    )
    navController.navigate(R.id.teamDetailsFragment, bundle, getNavOptions())
}

/**
 * Gets or creates a messaging thread, then opens chatFragment2 once the thread arrives. A null
 * receiverId is sent as -1.
 */
fun openChatFragment(
    receiverId: Int?,
    isTeam: Boolean,
    isSupport: Boolean,
    activity: AppCompatActivity,
    teamMembers: ArrayList<TeamMember> = ArrayList()
) {
    val navController =
        Navigation.findNavController(activity, R.id.nav_host_fragment_container)
    // startMessagingThread supplies the thread asynchronously as observable data.
    val threadLiveData = startMessagingThread(
        receiverId ?: -1,
        isTeam, activity, isSupport, teamMembers
    )
    // Observing with the activity ties delivery to its lifecycle, and each value delivered
    // triggers a navigation to the chat.
    threadLiveData.observe(activity) {
        val bundle = Bundle()
        bundle.putParcelable("firebaseThread", it)
        // Support chats open without the slide animations; other chats use getNavOptions.
        if (isSupport) {
            navController.navigate(R.id.chatFragment2, bundle)
        } else
            navController.navigate(R.id.chatFragment2, bundle, getNavOptions())

    }
}

/**
 * Skips thread lookup and opens the chat directly for a thread the caller already holds.
 */
fun openChatFragment(firebaseThread: FirebaseThread, activity: AppCompatActivity) {
    val navController =
        Navigation.findNavController(activity, R.id.nav_host_fragment_container)
    val bundle = Bundle()
    bundle.putParcelable("firebaseThread", firebaseThread)
    navController.navigate(R.id.chatFragment2, bundle, getNavOptions())
}

/**
 * Navigates to the tournaments destination, which reads the details under the "tournament" key.
 */
fun openTournamentDetailsFragment(tournament: TournamentDetails, activity: Activity) {
    val navController =
        Navigation.findNavController(activity, R.id.nav_host_fragment_container)
    val bundle = Bundle()
    bundle.putParcelable("tournament", tournament)
    navController.navigate(R.id.tournaments, bundle, getNavOptions())

}

/**
 * finish removes the current activity, so pressing back from login does not return to it.
 */
fun openLoginActivity(activity: Activity) {
    val intent = Intent(activity, LoginActivity::class.java)
    activity.startActivity(intent)
    activity.finish()
}

/**
 * Builds a short share link asynchronously. The deep link carries one query parameter naming the
 * item type and its id; for example, id 42 for a game appends "?game_id=42". The caller must
 * listen on the returned Task for the result.
 */
fun getDynamicLink(
    dynamicLinkType: DynamicLinkType,
    id: Int,
    mTitle: String,
    mDescription: String,
    mImage: String,
    context: Context
): Task<ShortDynamicLink> {
    val dynamicLink = Firebase.dynamicLinks.shortLinkAsync {
        // Deep link that carries the game or tournament id
        var deepLink = "https://www.share-host.example/"
        // The parameter name depends on the link type, so the receiving side can tell tournaments
        // from games.
        deepLink += "?"
        when (dynamicLinkType) {
            DynamicLinkType.TOURNAMENT -> deepLink += "tournament_id"
            DynamicLinkType.GAME -> deepLink += "game_id"
        }
        deepLink += "=" + id

        link = Uri.parse(deepLink)
        domainUriPrefix = "https://share-host.example"
        // Devices with the Android app installed open it; minimumVersion 1 accepts any installed
        // version.
        androidParameters("com.selderia.game_on") {
            minimumVersion = 1
        }
        iosParameters("YOUR_IOS_BUNDLE_ID") {
            appStoreId = "YOUR_APP_STORE_ID"
            minimumVersion = "1"
        }

        // These tags set the preview shown when the link is shared: the given title, a localized
        // description picked by type, and the image Uri.
        socialMetaTagParameters {
            title = mTitle
            when (dynamicLinkType) {
                DynamicLinkType.TOURNAMENT -> description =
                    context.getString(R.string.check_out_tournament)
                DynamicLinkType.GAME -> description =
                    context.getString(R.string.check_out_game)
            }
            imageUrl = Uri.parse(mImage)
        }
    }
    // The Task completes later with the short link or a failure.
    return dynamicLink
}

/**
 * Same shape as showMaterialDialog, but with only a positive button, and the dialog uses the
 * builder's default cancelable setting.
 */
fun showMaterialDialogForSetScore(
    context: Context,
    title: String,
    content: String,
    positiveMessage: String,
    dialogType: DIALOG_TYPE,
    positive: (() -> Unit)?
) {
    var materialAlertDialogBuilder: MaterialAlertDialogBuilder? = null
    when (dialogType) {

        DIALOG_TYPE.CONFIRM -> {
            materialAlertDialogBuilder =
                MaterialAlertDialogBuilder(
                    context,
                    R.style.ThemeOverlay_App_MaterialAlertDialog_Delete
                )
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(positiveMessage) { _, _ ->
                        positive?.let { it() }
                    }
        }
        DIALOG_TYPE.CREATE_ACCOUNT -> {
            materialAlertDialogBuilder =
                MaterialAlertDialogBuilder(
                    context,
                    R.style.ThemeOverlay_App_MaterialAlertDialog_Account
                )
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(positiveMessage) { _, _ ->
                        positive?.let { it() }
                    }
        }

    }
    materialAlertDialogBuilder?.show()
}


/**
 * Runs action unless the tournament needs check-in and the current user's entry in the match is
 * marked not checked in; in that case an explanatory dialog is shown instead.
 */
fun checkIfUserHasRightSetScore(
    context: Context,
    tournamentDetails: TournamentDetails?,
    match: Match?,
    isFFA: Boolean,
    action: () -> Unit
) {
    // 1 - match on one players
    // 2 - match on team leader 1
    // 3 - match on team leader 2
    // 4 - match on players in ffa

    val myId = AppPreferences.user.id


    // A null tournament makes isSolo() null, so the match is treated as solo.
    val isTeamBased = tournamentDetails?.isSolo() == false
    var person: Player? = null
    if (!isFFA) {
        person = if (isTeamBased) {
            // In a two-sided match, if player1 is not the user, player2 is taken without checking
            // that it matches. Team tournaments compare the team leader id, solo ones the player
            // id.
            if (match?.player1?.teamLeaderId == myId) {
                match?.player1
            } else {
                match?.player2
            }
        } else {
            if (match?.player1?.id == myId) {
                match?.player1
            } else {
                match?.player2
            }
        }
    } else {
        // In free-for-all matches the user's entry is searched among all participants; no match
        // leaves person null.
        person = if (isTeamBased) {
            match?.participantsScoreData?.find {
                it.participantData?.teamLeaderId == myId
            }?.participantData
        } else {
            match?.participantsScoreData?.find {
                it.participantData?.id == myId
            }?.participantData
        }
    }


    // Only checkedIn == false blocks the action. A null person or a null checkedIn lets it run.
    // For example, checkIn true with checkedIn false shows the dialog, while checkIn false always
    // runs action.
    if (tournamentDetails?.checkIn == true) {
        if (person?.checkedIn == false) {
            showMaterialDialogForSetScore(
                context,
                context.getString(R.string.gameon),
                context.getString(R.string.you_are_not_able_to_set_score),
                context.getString(R.string.ok),
                DIALOG_TYPE.CONFIRM,
                null
            )
        } else {
            action()
        }
    } else {
        action()
    }

}

/**
 * The dialog cannot be dismissed by back or an outside tap, so its button is the only way out.
 */
fun showUpdateDialog(context: Context, updateAction: () -> Unit): AlertDialog {
    val builder = MaterialAlertDialogBuilder(
        context,
        R.style.ThemeOverlay_App_MaterialAlertDialog_Delete
    )
        .setTitle(R.string.app_name)
        .setCancelable(false)
        .setMessage(R.string.please_update)
        .setPositiveButton(R.string.update) { _, _ ->
            updateAction()
        }
    // Returns the shown dialog so the caller can keep and dismiss it.
    return builder.show()
}

/**
 * Checks the Google Play listing in the background and calls back only when a newer version is
 * reported.
 */
fun AppCompatActivity.onUpdateAvailable(onUpdateAvailable: () -> Unit) {
    AppUpdaterUtils(this)
        .setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
        .withListener(object : AppUpdaterUtils.UpdateListener {
            override fun onSuccess(update: Update, isUpdateAvailable: Boolean?) {
                // A null availability value is treated as no update.
                if (isUpdateAvailable == true) {
                    onUpdateAvailable()
                }
            }

            // A failed check is only logged, and the callback is not called.
            override fun onFailed(error: AppUpdaterError) {
                Timber.tag("loggingupdate").d("update failed! with error $error")
            }
        }).start()

}
