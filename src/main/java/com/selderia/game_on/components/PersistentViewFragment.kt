package com.selderia.game_on.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Persistent view means that the view is created once and re-used if the fragment is brought back again to cut on **/
/**Animations (if any) and to not reload any data that has been loaded already **/

abstract class PersistentViewFragment<T : ViewBinding> : BaseFragment {

  var hasInitializedRootView = false
  private var _binding : T? = null

  /**
   * Throws if read before onCreateView has inflated the binding.
   */
  val binding: T
    get() = _binding!!

  constructor() : super()
  constructor(contentLayoutId : Int) : super(contentLayoutId)


  private fun getPersistentView( inflater: LayoutInflater, container: ViewGroup?,  savedInstanceState: Bundle?): View {

    // The binding is inflated once per fragment instance. On later calls the same root is detached
    // from its old parent, because a view can have only one parent.
    if (_binding == null) {
      _binding = getBinding(inflater, container) as T
    } else {
      (binding.root.parent as? ViewGroup)?.removeView(binding.root)
    }
    return binding.root

  }


  final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return getPersistentView(inflater, container, savedInstanceState)
  }

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // initializeUI runs once per instance, since the view persists. onPersistentViewCreated runs
    // every time the view is handed out again.
    if (!hasInitializedRootView) {
      hasInitializedRootView = true
      initializeUI(savedInstanceState)
    }
    onPersistentViewCreated()
  }

  protected abstract fun initializeUI(savedInstanceState: Bundle?)
  protected abstract fun getBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding?

  protected open fun onPersistentViewCreated() {

  }
}
