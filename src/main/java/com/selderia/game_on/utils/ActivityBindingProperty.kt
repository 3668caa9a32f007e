/*
 * Lazily inflates an activity's data-binding layout through DataBindingUtil.setContentView on the
 * first read of the delegated property, then caches the binding so later reads return the same
 * instance without setting the content view again.
 */
package com.selderia.game_on.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityBindingProperty<T : ViewDataBinding>(
    private val resId: Int
) : ReadOnlyProperty<AppCompatActivity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T {
        return binding ?: createBinding(thisRef).also { binding = it }
    }

    private fun createBinding(activity: AppCompatActivity): T {
        return DataBindingUtil.setContentView(activity, resId)
    }
}
