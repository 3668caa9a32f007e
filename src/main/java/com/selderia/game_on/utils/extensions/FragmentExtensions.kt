package com.selderia.game_on.utils.extensions

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import com.selderia.game_on.utils.getStatusBarHeight
import com.selderia.game_on.utils.makeStatusBarTransparent

fun Fragment.setStatusBarMeasurements(view: View) {
    // With no activity attached, only the padding below is applied.
    activity?.let { it.makeStatusBarTransparent() }
    // Top padding equals the status bar height, so content starts below the transparent bar.
    // requireContext throws if the fragment is detached.
    view.setPadding(0, getStatusBarHeight(requireContext()), 0, 0)
}

fun Fragment.disableBackButton(fragmentActivity: FragmentActivity) {
    // The empty, enabled callback swallows back presses. It is tied to the view lifecycle, so it
    // goes away with the view.
    fragmentActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    })
}

val Fragment.currentHandle: SavedStateHandle? get() = findNavController().currentBackStackEntry?.savedStateHandle

val Fragment.previousHandle: SavedStateHandle? get() = findNavController().previousBackStackEntry?.savedStateHandle


/**
 * function to get the results from the previous fragment
 * @param removeFromStack  if true, remove the last result from the backstack, otherwise on next recreation it will contain the last result
 * @param key the key assigned to the result when sending from the previous fragment
 * @param doWith the action to do on the result
 */
fun <T> Fragment.observeFragmentResult(
    key: String,
    removeFromStack: Boolean = true,
    doWith: (T) -> Unit
) {
    // Does nothing when there is no current back stack entry.
    currentHandle?.let { currentHandle ->
        currentHandle.getLiveData<T>(key)?.let { liveData ->
            liveData.observe(viewLifecycleOwner) {
                doWith(it)
                // Removing the key stops a recreated view from receiving the same result again.
                if (removeFromStack)
                    this@observeFragmentResult.currentHandle?.remove<T>(key)
            }
        }
    }
}


/**
 * send data from current fragment to the previous one
 * @param key the unique key for the observer to get the result
 * @param data the actual result
 */
fun <T> Fragment.sendToPreviousFragment(key: String, data: T) {
    // Nothing is sent when there is no previous back stack entry.
    previousHandle?.set(key, data)
}
