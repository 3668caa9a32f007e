/*
 * Names four states that combine teams and solo; no behavior is attached to them here.
 */
package com.selderia.game_on.ui.adapters

enum class SelectorStatus {
    ONLY_TEAMS, ONLY_SOLO, BOTH_BUT_SOLO, BOTH_BUT_TEAMS
}
