/*
 * Receives the link string of a tapped sponsor.
 */
package com.selderia.game_on.ui.adapters

interface SponsorsItemCallback {
    fun onSponsorClicked(link:String)
}
