// Stand-in for com.github.zawadz88.materialpopupmenu:material-popup-menu (JCenter, not served by Maven): the popupMenu DSL, shown as an android.widget.PopupMenu.
package com.github.zawadz88.materialpopupmenu

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit): MaterialPopupMenu =
    MaterialPopupMenuBuilder().apply(init).build()

class MaterialPopupMenuBuilder {
    @StyleRes
    var style = 0
    private val sections = mutableListOf<SectionHolder>()

    fun section(init: SectionHolder.() -> Unit) {
        sections += SectionHolder().apply(init)
    }

    fun build() = MaterialPopupMenu(style, sections.map { it.items.toList() })

    class SectionHolder {
        internal val items = mutableListOf<ItemHolder>()

        fun item(init: ItemHolder.() -> Unit) {
            items += ItemHolder().apply(init)
        }
    }

    class ItemHolder {
        @StringRes
        var labelRes = 0
        var iconDrawable: Drawable? = null
        var callback: () -> Unit = {}
    }
}

class MaterialPopupMenu(
    @StyleRes private val style: Int,
    private val sections: List<List<MaterialPopupMenuBuilder.ItemHolder>>
) {

    /** Shows the items by the anchor view, one menu group per section, and runs an item's callback when it is picked. */
    fun show(context: Context, anchor: View) {
        val themed = if (style != 0) ContextThemeWrapper(context, style) else context
        val popup = PopupMenu(themed, anchor)
        val items = sections.flatten()
        var index = 0
        sections.forEachIndexed { group, section ->
            section.forEach { item ->
                popup.menu.add(group, index, index, item.labelRes).icon = item.iconDrawable
                index++
            }
        }
        // The platform menu shows icons only when forced, and this call exists only from API 29,
        // so older devices get no icons, unlike the library's own popup, which draws them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) popup.setForceShowIcon(true)
        popup.setOnMenuItemClickListener { menuItem ->
            items[menuItem.itemId].callback()
            true
        }
        popup.show()
    }
}
