// The backend stand-in's teams calls (see Backend.kt).
// A team row keeps its own fields (name, image, platform, game_id, team_leader_id); who else belongs to it comes from
// the shared "requests" table: a "team_request" row (sender = leader, receiver = invited user, team_id) that is
// "pending" is an invitation, one that is "accepted" makes the receiver a member. Leaving or being removed deletes it.
package com.selderia.game_on.host.backend

object Teams {
    private fun id(row: Map<String, Any?>?, key: String = "id"): Int? = (row?.get(key) as? Number)?.toInt()

    private fun teamRequests(db: Db, teamId: Int?) =
        db.table("requests").filter { it["request_type"] == "team_request" && id(it, "team_id") == teamId }

    private fun requestOf(db: Db, teamId: Int?, userId: Int?, status: String) =
        teamRequests(db, teamId).firstOrNull { id(it, "receiver_id") == userId && it["status"] == status }

    private fun leaderId(team: Json) = id(team, "team_leader_id")

    private fun isMember(db: Db, team: Json, userId: Int?) =
        leaderId(team) == userId || requestOf(db, id(team), userId, "accepted") != null

    /** The platform with this id, as the lookups, the games or another team name it. */
    @Suppress("UNCHECKED_CAST")
    private fun platform(db: Db, platformId: Int?): Map<String, Any?>? =
        db.row("platforms", platformId)
            ?: db.table("games").flatMap { (it["platforms"] as? List<Map<String, Any?>>).orEmpty() }
                .firstOrNull { id(it) == platformId }
            ?: db.table("teams").mapNotNull { it["platform"] as? Map<String, Any?> }.firstOrNull { id(it) == platformId }

    /** A team as MyTeam reads it, seen by the signed-in user. */
    private fun teamJson(db: Db, team: Json, me: Int?): Json {
        val leader = db.user(leaderId(team) ?: -1)
        val pending = requestOf(db, id(team), me, "pending")
        return mutableMapOf(
            "id" to id(team),
            "actual_team_id" to null,
            "name" to team["name"],
            "image" to team["image"],
            "team_leader_id" to leaderId(team),
            "platform" to team["platform"],
            "game" to db.row("games", id(team, "game_id"))?.let { game ->
                mapOf("id" to game["id"], "name" to game["name"], "image" to game["image"], "platforms" to game["platforms"])
            },
            "team_leader" to leader?.let {
                mapOf("id" to it["id"], "username" to it["username"], "phone_number" to it["phone_number"], "country" to it["country"])
            },
            "i_am_leader" to (leaderId(team) == me),
            "i_am_member" to isMember(db, team, me),
            "is_pending" to (pending != null),
            "pending_request_id" to id(pending),
            "number_of_members" to 1 + teamRequests(db, id(team)).count { it["status"] == "accepted" }
        )
    }

    /** The leader first, then the members, then those invited (not those who declined), as TeamMember reads them. */
    private fun members(db: Db, team: Json): List<Json> {
        val leader = mutableMapOf<String, Any?>("id" to null, "status" to "team_leader", "user" to db.user(leaderId(team) ?: -1))
        val others = teamRequests(db, id(team)).filter { it["status"] != "rejected" }.sortedBy { if (it["status"] == "accepted") 0 else 1 }
            .map { mutableMapOf<String, Any?>("id" to id(it), "status" to it["status"], "user" to db.user(id(it, "receiver_id") ?: -1)) }
        return listOf(leader) + others
    }

    private fun <T> page(rows: List<T>, call: Call, perPage: Int): List<T> {
        val items = call.queryInt("items") ?: perPage
        val from = ((call.queryInt("page") ?: 1) - 1) * items
        return rows.drop(from).take(items)
    }

    private fun teamReply(db: Db, team: Json, me: Int?) =
        ok(mapOf("success" to true, "result" to teamJson(db, team, me), "team_members" to members(db, team)))

    private fun invite(db: Db, team: Json, userIds: List<Int>) {
        userIds.filter { db.user(it) != null && it != leaderId(team) }
            .filter { u -> teamRequests(db, id(team)).none { id(it, "receiver_id") == u && it["status"] != "rejected" } }
            .forEach { u ->
                db.table("requests").add(mutableMapOf(
                    "id" to db.newId(), "sender_id" to leaderId(team), "receiver_id" to u, "team_id" to id(team),
                    "request_type" to "team_request", "status" to "pending", "created_at" to now()
                ))
            }
    }

    /** The time now as the app's dates read it (SimpleDateFormatEnum.DATE_INPUT). */
    internal fun now(): String = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now())

    @Suppress("UNCHECKED_CAST")
    private fun memberIds(call: Call): List<Int> =
        (call.body["members_ids"] as? List<Any?>).orEmpty().mapNotNull { (it as? Number)?.toInt() }

    /** The team named by the path, if the signed-in user leads it; otherwise the error reply. */
    private fun ledTeam(call: Call): Pair<Json?, Reply?> {
        val team = call.backend.db.row("teams", call.params["id"]?.toIntOrNull()) ?: return null to fail(404, "Team not found")
        if (leaderId(team) != id(call.user)) return null to fail(403, "Only the team leader can do this")
        return team to null
    }

    fun register(backend: Backend) {
        val db = backend.db

        backend.route("GET", "teams/my_or_joined_teams") { call ->
            val me = id(call.user)
            val name = call.query["name"].orEmpty().trim()
            val rows = db.table("teams")
                .filter { isMember(db, it, me) || requestOf(db, id(it), me, "pending") != null }
                .filter { name.isEmpty() || it["name"].toString().contains(name, ignoreCase = true) }
                .sortedByDescending { id(it) }
            ok(mapOf("success" to true, "result" to page(rows, call, 10).map { teamJson(db, it, me) }))
        }

        backend.route("GET", "teams/teams_i_lead") { call ->
            val me = id(call.user)
            val rows = db.table("teams").filter { leaderId(it) == me }.sortedByDescending { id(it) }
            ok(mapOf("success" to true, "result" to page(rows, call, 10).map { teamJson(db, it, me) }))
        }

        backend.route("GET", "teams/{id}") { call ->
            val team = db.row("teams", call.params["id"]?.toIntOrNull()) ?: return@route fail(404, "Team not found")
            ok(mapOf("success" to true, "result" to teamJson(db, team, id(call.user)),
                "team_members" to page(members(db, team), call, 40)))
        }

        backend.route("POST", "teams") { call ->
            val name = call.str("name")?.trim().orEmpty()
            if (name.isEmpty()) return@route fail(422, "Name can't be blank")
            val platform = platform(db, call.int("platform_id")) ?: return@route fail(422, "Platform not found")
            val gameId = call.int("game_id")
            if (gameId != null && db.row("games", gameId) == null) return@route fail(422, "Game not found")
            val image = call.str("image")?.takeIf { it.isNotBlank() }?.let { "data:image/jpeg;base64,$it" }
            val team = mutableMapOf<String, Any?>("id" to db.newId(), "name" to name, "image" to image,
                "team_leader_id" to id(call.user), "platform" to platform, "game_id" to gameId)
            db.table("teams").add(team)
            @Suppress("UNCHECKED_CAST")
            val friends = (call.body["friends"] as? List<Map<String, Any?>>).orEmpty().mapNotNull { id(it) }
            invite(db, team, friends)
            teamReply(db, team, id(call.user))
        }

        backend.route("PATCH", "teams/{id}") { call ->
            val (team, error) = ledTeam(call)
            if (team == null) return@route error!!
            val name = call.str("name")?.trim().orEmpty()
            if (name.isEmpty()) return@route fail(422, "Name can't be blank")
            val platform = platform(db, call.int("platform_id")) ?: return@route fail(422, "Platform not found")
            val gameId = call.int("game_id")
            if (gameId != null && db.row("games", gameId) == null) return@route fail(422, "Game not found")
            team["name"] = name
            team["platform"] = platform
            team["game_id"] = gameId
            call.str("image")?.takeIf { it.isNotBlank() }?.let { team["image"] = "data:image/jpeg;base64,$it" }
            teamReply(db, team, id(call.user))
        }

        backend.route("PATCH", "teams/{id}/add_members") { call ->
            val (team, error) = ledTeam(call)
            if (team == null) return@route error!!
            invite(db, team, memberIds(call))
            ok(mapOf("success" to true, "message" to "Invitations sent"))
        }

        backend.route("PATCH", "teams/{id}/remove_members") { call ->
            val (team, error) = ledTeam(call)
            if (team == null) return@route error!!
            val ids = memberIds(call)
            db.table("requests").removeAll { it["request_type"] == "team_request" && id(it, "team_id") == id(team) && id(it, "receiver_id") in ids }
            ok(mapOf("success" to true, "message" to "Members removed"))
        }

        backend.route("DELETE", "teams/{id}") { call ->
            val (team, error) = ledTeam(call)
            if (team == null) return@route error!!
            db.table("teams").remove(team)
            db.table("requests").removeAll { it["request_type"] == "team_request" && id(it, "team_id") == id(team) }
            ok(mapOf("success" to true, "message" to "Team deleted"))
        }

        backend.route("DELETE", "teams/{id}/leave_team") { call ->
            val team = db.row("teams", call.params["id"]?.toIntOrNull()) ?: return@route fail(404, "Team not found")
            val me = id(call.user)
            if (leaderId(team) == me) return@route fail(422, "The team leader can't leave the team")
            val membership = requestOf(db, id(team), me, "accepted") ?: return@route fail(422, "You are not a member of this team")
            db.table("requests").remove(membership)
            ok(mapOf("success" to true, "message" to "You left the team"))
        }

        // Accepting or declining any request addressed to the signed-in user (also the home page's pending requests).
        backend.route("PATCH", "requests/change_status") { call ->
            val request = db.row("requests", call.int("request_id")) ?: return@route fail(404, "Request not found")
            if (id(request, "receiver_id") != id(call.user)) return@route fail(403, "This request is not yours")
            if (request["status"] != "pending") return@route fail(422, "This request was already answered")
            val accepted = call.body["is_accepted"] == true
            request["status"] = if (accepted) "accepted" else "rejected"
            ok(mapOf("success" to true, "message" to if (accepted) "Request accepted" else "Request declined"))
        }
    }
}
