/*
 * Carries a list's items, whether they replace the previous list, and an optional single-item
 * change at a position.
 */
package com.selderia.game_on.models

data class PaginationModel<T>(
    val list: List<T>,
    val isNewList: Boolean  = true,
    val updateModel: UpdateModel<T>? = null,
) {
    class UpdateModel<T>(val item: T?, val position: Int, val action: UpdateAction,
                         val doNotNotify: Boolean = false)
    enum class UpdateAction { UPDATE, ADD, REMOVE,DIFF }
}
