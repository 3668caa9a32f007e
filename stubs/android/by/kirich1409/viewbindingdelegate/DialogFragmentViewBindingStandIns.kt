// Stand-in for two members of viewbindingpropertydelegate-noreflection's older API that the tree's
// by/kirich1409/viewbindingdelegate/DialogFragmentViewBindings.kt calls: the one-argument
// DialogFragmentViewBindingProperty(viewBinder) and viewBindingFragment(fragment, viewBinder). The served 1.5.3 keeps
// its DialogFragmentViewBindingProperty class file-private (with a three-argument constructor) and names its fragment
// delegate viewBinding (JVM name viewBindingFragment). Both hand on to that public Fragment.viewBinding, which for a
// DialogFragment builds the library's own DialogFragmentViewBindingProperty. Functions, not a class, so no class here
// takes the FQN of a library class (they compile to DialogFragmentViewBindingStandInsKt).
package by.kirich1409.viewbindingdelegate

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

internal fun <F : DialogFragment, T : ViewBinding> DialogFragment.DialogFragmentViewBindingProperty(
    viewBinder: (F) -> T
): ViewBindingProperty<F, T> = viewBinding(viewBinder)

internal fun <F : Fragment, T : ViewBinding> viewBindingFragment(
    fragment: Fragment,
    viewBinder: (F) -> T
): ViewBindingProperty<F, T> = fragment.viewBinding(viewBinder)
