/*
 * Wraps a single FakeHomeTournament value in a mutable data class.
 */
package com.selderia.game_on.models

data class InvitationMessageDetails(
    var fakeHomeTournament: FakeHomeTournament
)
