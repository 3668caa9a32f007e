package com.selderia.game_on.components

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.selderia.game_on.R
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.ErrorType
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.Status
import com.selderia.game_on.ui.activities.LoginActivity
import com.selderia.game_on.utils.handleNetworkState

/**
 * Base of every activity: owns the shared loading, error and network dialogs that the activity
 * and its fragments drive from their NetworkState observers.
 */
abstract class SuperActivity : AppCompatActivity() {

    /**
     * Receives taps on a ForegroundNotificationDialog; null when the activity handles none.
     */
    open val foregroundNotificationCallback: ForegroundNotificationCallback? = null

    // The dialogs are built on first use, once the activity has a window to attach them to.
    val loaderDialog: LoadingDialog by lazy { LoadingDialog(this, R.style.DialogTheme) }
    private val errorDialog: ErrorDialog by lazy { ErrorDialog(this, R.style.DialogTheme) }
    private val networkDialog: NetworkDialog by lazy { NetworkDialog(this, R.style.DialogTheme) }

    fun showHideLoadingDialog(networkState: NetworkState) {
        loaderDialog.handleNetworkState(networkState)
    }

    /**
     * Shows the message of an ERROR or SERVER_ERROR state; other states show nothing.
     * A 401 while a session is stored means the session is no longer accepted, so it is
     * cleared. Outside the login flow (isLoginFlow false) the login screen then opens, as after
     * a logout; the login flow screens (splash, sign-up) go on to the login side themselves.
     */
    fun checkErrors(networkState: NetworkState, isLoginFlow: Boolean = false) {
        when (networkState.status) {
            Status.ERROR, Status.SERVER_ERROR -> {
                if (networkState.errorCode == 401 && AppPreferences.isLoggedIn()) {
                    AppPreferences.clearSharedPreferences()
                    if (isLoginFlow) return showErrorDialog(networkState.msg ?: "", ErrorType.NORMAL)
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("logged", "true")
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    return
                }
                showErrorDialog(networkState.msg ?: "", ErrorType.NORMAL)
            }
            else -> {
            }
        }
    }

    fun showErrorDialog(message: String, type: ErrorType) {
        // show() comes first: the dialog's binding only exists after its first show.
        errorDialog.show()
        errorDialog.showMessage(message, type)
    }

    fun showNetworkDialog() {
        if (!networkDialog.isShowing) networkDialog.show()
    }
}
