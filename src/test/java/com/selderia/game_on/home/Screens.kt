package com.selderia.game_on.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** The view under root whose text contains text (the first shown one, in layout order). */
fun View.withText(text: String): View? {
    if (!isShown) return null
    if (this is TextView && this.text.toString().contains(text)) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
    return null
}

/** The closest ancestor of view (or view itself) that has a child with the id. */
fun View.nearest(id: Int): View? {
    var v: View? = this
    while (v != null) {
        v.findViewById<View>(id)?.let { return it }
        v = v.parent as? View
    }
    return null
}

/** The row of a list that holds this view (the RecyclerView's child it is in). */
fun View.row(): View {
    var v: View = this
    while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
    return v
}

fun Activity.withText(text: String): View? = window.decorView.withText(text)

/** Every fragment of the activity, nested ones included. */
fun Activity.allFragments(): List<Fragment> {
    fun walk(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
    return walk((this as FragmentActivity).supportFragmentManager)
}

inline fun <reified T : Fragment> Activity.fragment(): T? = allFragments().filterIsInstance<T>().lastOrNull { it.isAdded }
