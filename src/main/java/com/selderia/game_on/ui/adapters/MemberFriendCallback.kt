/*
 * Callbacks for a member click by user id and for reporting the invited-friends map.
 */
package com.selderia.game_on.ui.adapters

import com.selderia.game_on.model.TeamMember
import java.util.HashMap

interface MemberFriendCallback {

    fun onMemberClicked(userId: Int)
    fun invitedFriendsListSize(invitedFriendsHashMap: HashMap<Int, TeamMember>)
}
