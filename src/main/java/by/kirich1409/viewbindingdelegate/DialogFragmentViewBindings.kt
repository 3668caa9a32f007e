/*
 * Builds view binding delegates for dialog fragments: one form wraps a fragment-to-binding
 * function, one composes a view lookup with a binding factory, and one finds the root by id inside
 * the dialog window.
 */
package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <F : DialogFragment, T : ViewBinding> DialogFragment.viewBindingDialogFragment(
    viewBinder: (F) -> T
): ViewBindingProperty<F, T> = DialogFragmentViewBindingProperty(viewBinder)

inline fun <F : DialogFragment, T : ViewBinding> DialogFragment.viewBindingDialogFragment(
    crossinline vbFactory: (View) -> T,
    crossinline viewProvider: F.() -> View
): ViewBindingProperty<F, T> = viewBindingDialogFragment { fragment: F ->
    vbFactory(viewProvider(fragment))
}

/**
 * Reads the root from the dialog window's decor view, so reading the property before the dialog or
 * its window exists throws a NullPointerException.
 */
fun <T : ViewBinding> DialogFragment.viewBindingDialogFragment(
    vbFactory: (View) -> T, @IdRes viewBindingRootId: Int
): ViewBindingProperty<DialogFragment, T> = viewBindingFragment<DialogFragment, T>(this) { fragment ->
    vbFactory((fragment as DialogFragment).dialog!!.window!!.decorView.findViewById(viewBindingRootId))
}
