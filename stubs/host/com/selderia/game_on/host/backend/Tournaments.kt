// The backend stand-in's tournaments calls (see Backend.kt): tournament groups (list and details), their qualifiers'
// matches, scores (1v1 and free-for-all), join requests and the AWS credentials the app uploads screenshots with.
// Seed: stubs/backend/tournaments.json. Tables: tournament_groups, tournaments (qualifiers), tournament_participants,
// tournament_requests, matches (and rows of tournament_event_logs, which Profile.kt serves).
package com.selderia.game_on.host.backend

object Tournaments {
    fun register(backend: Backend) {
        val db = backend.db

        backend.route("GET", "tournament_groups", signedIn = false) { call ->
            val me = call.user
            if (call.query["my_tournaments"] == "true" && me == null) return@route fail(401, "Unauthenticated")
            val name = call.query["name"]?.lowercase()
            val rows = db.table("tournament_groups").filter { group ->
                (call.query["status"].isNullOrEmpty() || group["status"] == call.query["status"]) &&
                    (call.queryInt("game_id") == null || int(group["game_id"]) == call.queryInt("game_id")) &&
                    (name.isNullOrEmpty() || group["name"].toString().lowercase().contains(name)) &&
                    (call.query["my_tournaments"] != "true" || isMine(db, group, me!!))
            }
            ok(mapOf("success" to true, "result" to page(call, rows).map { listItem(db, it) }))
        }

        backend.route("GET", "tournament_groups/{id}", signedIn = false) { call ->
            val group = db.row("tournament_groups", call.params["id"]?.toIntOrNull()) ?: return@route fail(404, "Tournament not found")
            ok(mapOf("success" to true, "result" to details(db, group, call.user)))
        }

        backend.route("GET", "tournaments/matches", signedIn = false) { call ->
            val qualifier = db.row("tournaments", call.queryInt("tournament_id")) ?: return@route fail(404, "Tournament not found")
            val matches = db.table("matches").filter { int(it["tournament_id"]) == qualifier["id"].let(::int) }
            ok(mapOf("success" to true, "number_of_rounds" to qualifier["number_of_rounds"],
                "result" to matches.map { match(db, it, call.user) }))
        }

        backend.route("POST", "tournaments/matches/{match_id}/match_scores") { call ->
            val match = db.row("matches", call.params["match_id"]?.toIntOrNull()) ?: return@route fail(404, "Match not found")
            val me = call.user!!
            val group = groupOf(db, match)
            val sides = listOf(match["player1"], match["player2"]).map { int(it) }
            val mine = sides.filterNotNull().firstOrNull { isMe(db, it, me) }
                ?: return@route fail(403, "You are not a player of this match")
            if (match["status"] != "on_going") return@route fail(422, "This match is not on going")
            val score1 = call.str("player_1_score")?.toDoubleOrNull()
            val score2 = call.str("player_2_score")?.toDoubleOrNull()
            if (score1 == null || score2 == null) return@route fail(422, "Both scores are required")
            if (score1 == score2) return@route fail(422, "A match can not end in a draw")
            val screenshot = call.str("screenshot").orEmpty()
            if (group["screen_shot_required"] == true && screenshot.isEmpty()) return@route fail(422, "A screenshot is required")
            val winner = if (score1 > score2) sides[0] else sides[1]
            if (call.int("winner_id") != null && call.int("winner_id") != winner)
                return@route fail(422, "The winner does not match the scores")
            match["player_1_score"] = score1
            match["player_2_score"] = score2
            match["screenshot"] = screenshot
            match["reported_by"] = mine
            match["status"] = "completed"
            // The winner moves on to the match that waits for this one.
            db.table("matches").forEach { next ->
                if (int(next["player1_prereq_match_id"]) == int(match["id"])) next["player1"] = winner
                if (int(next["player2_prereq_match_id"]) == int(match["id"])) next["player2"] = winner
                if (next["player1"] != null && next["player2"] != null && next["status"] == "starting_soon") next["status"] = "on_going"
            }
            ok(mapOf("success" to true, "result" to match(db, match, me)))
        }

        backend.route("PATCH", "tournaments/matches/{match_id}/set_score") { call ->
            val match = db.row("matches", call.params["match_id"]?.toIntOrNull()) ?: return@route fail(404, "Match not found")
            val me = call.user!!
            @Suppress("UNCHECKED_CAST")
            val scores = match["scores"] as? MutableList<Json> ?: return@route fail(422, "Not a free-for-all match")
            val entry = scores.firstOrNull { int(it["participant_id"]) == call.int("player_id") }
                ?: return@route fail(422, "Not a participant of this match")
            if (!isMe(db, int(entry["participant_id"])!!, me)) return@route fail(403, "You can only set your own score")
            if (match["status"] != "on_going") return@route fail(422, "This match is not on going")
            val rank = call.int("rank")
            val kills = call.int("kills")
            if (rank == null || kills == null || rank < 1 || rank > scores.size || kills < 0)
                return@route fail(422, "Rank and kills are required")
            entry["rank"] = rank
            entry["kills"] = kills
            entry["screen_shot"] = call.str("screen_shot")
            ok(mapOf("success" to true, "result" to match(db, match, me)))
        }

        backend.route("POST", "tournaments/{tournament_id}/tournament_requests") { call ->
            val qualifier = db.row("tournaments", call.params["tournament_id"]?.toIntOrNull()) ?: return@route fail(404, "Tournament not found")
            val group = db.row("tournament_groups", int(qualifier["tournament_group_id"]))!!
            val me = call.user!!
            if (group["status"] != "starting_soon") return@route fail(422, "This tournament is not open for requests")
            val teams = group["tournament_type"] == "teams"
            val competitableId = call.int("team_id") ?: return@route fail(422, "team_id is required")
            @Suppress("UNCHECKED_CAST")
            val members = (call.body["team_member_ids"] as? List<Any?>).orEmpty().mapNotNull { (it as? Number)?.toInt() }
            if (teams) {
                val team = db.row("teams", competitableId) ?: return@route fail(404, "Team not found")
                if (int(team["team_leader_id"]) != int(me["id"])) return@route fail(403, "Only the team leader can join")
                val squad = listOf(int(team["team_leader_id"])) + teamMembers(db, competitableId)
                if (!squad.containsAll(members)) return@route fail(422, "Only members of the team can play")
            } else if (competitableId != int(me["id"])) return@route fail(403, "You can only join for yourself")
            val type = if (teams) "Team" else "User"
            val groupQualifiers = db.table("tournaments").filter { int(it["tournament_group_id"]) == int(group["id"]) }.map { int(it["id"]) }
            if (db.table("tournament_requests").any { int(it["tournament_group_id"]) == int(group["id"]) && int(it["requestable_id"]) == competitableId && it["requestable_type"] == type } ||
                db.table("tournament_participants").any { int(it["tournament_id"]) in groupQualifiers && int(it["competitable_id"]) == competitableId && it["competitable_type"] == type })
                return@route fail(422, "You already requested to join this tournament")
            val taken = db.table("tournament_participants").count { int(it["tournament_id"]) == int(qualifier["id"]) }
            if (taken >= (int(qualifier["players_number"]) ?: Int.MAX_VALUE)) return@route fail(422, "This tournament is full")
            val approved = group["auto_accept"] == true
            val request: Json = mutableMapOf(
                "id" to db.newId(), "tournament_group_id" to group["id"], "tournament_id" to qualifier["id"],
                "requestable_id" to competitableId, "requestable_type" to type, "team_member_ids" to members,
                "status" to if (approved) "approved" else "pending", "automate_approved" to approved,
                "created_at" to "2026-12-17T05:00:00.000Z", "user_id" to me["id"]
            )
            db.table("tournament_requests").add(request)
            // An approved request makes the requester a participant of the qualifier.
            if (approved) db.table("tournament_participants").add(mutableMapOf(
                "id" to db.newId(), "tournament_id" to qualifier["id"], "competitable_id" to competitableId, "competitable_type" to type))
            ok(mapOf("success" to true, "result" to request.filterKeys { it != "team_member_ids" && it != "user_id" } + mapOf(
                "requestable" to null, "tournament_group_host" to group["host"], "tournament_group_name" to group["name"],
                "game_name" to group["game"], "platforms" to group["platforms"])))
        }

        backend.route("GET", "aws/credentials") { call ->
            ok(mapOf("success" to true, "result" to mapOf(
                "access_key" to "AKIA" + "GAMEON" + int(call.user!!["id"]), "secret_access_key" to "stand-in-secret")))
        }
        // users/{id}/tournament_event_logs (a user's trophies) is answered by Profile.kt from the same table.
    }

    private fun int(value: Any?): Int? = (value as? Number)?.toInt() ?: (value as? String)?.toIntOrNull()

    private fun page(call: Call, rows: List<Json>): List<Json> {
        val items = call.queryInt("items") ?: 10
        val page = call.queryInt("page") ?: 1
        return rows.drop((page - 1) * items).take(items)
    }

    private fun qualifiers(db: Db, group: Json) = db.table("tournaments").filter { int(it["tournament_group_id"]) == int(group["id"]) }

    private fun participants(db: Db, qualifier: Json) =
        db.table("tournament_participants").filter { int(it["tournament_id"]) == int(qualifier["id"]) }

    private fun groupOf(db: Db, match: Json): Json =
        db.row("tournament_groups", int(db.row("tournaments", int(match["tournament_id"]))!!["tournament_group_id"]))!!

    /** Whether the participant with this id is the user, or a team the user leads or plays in. */
    private fun isMe(db: Db, participantId: Int, user: Json): Boolean {
        val p = db.row("tournament_participants", participantId) ?: return false
        val id = int(p["competitable_id"])
        return if (p["competitable_type"] == "Team") {
            int(db.row("teams", id)?.get("team_leader_id")) == int(user["id"]) || int(user["id"]) in teamMembers(db, id)
        } else id == int(user["id"])
    }

    /** A team's members other than its leader: accepted team requests (see Teams.kt). */
    private fun teamMembers(db: Db, teamId: Int?) = db.table("requests")
        .filter { it["request_type"] == "team_request" && int(it["team_id"]) == teamId && it["status"] == "accepted" }
        .mapNotNull { int(it["receiver_id"]) }

    private fun isMine(db: Db, group: Json, user: Json) = qualifiers(db, group).any { q -> participants(db, q).any { isMe(db, int(it["id"])!!, user) } } ||
        db.table("tournament_requests").any { int(it["tournament_group_id"]) == int(group["id"]) && int(it["user_id"]) == int(user["id"]) }

    private fun competitable(db: Db, p: Json): Map<String, Any?> {
        val id = int(p["competitable_id"])
        return if (p["competitable_type"] == "Team") {
            val team = db.row("teams", id)
            mapOf("id" to id, "displayed_name" to team?.get("name"), "image" to team?.get("image"), "kuwait_verified" to false,
                "team_leader_id" to team?.get("team_leader_id"))
        } else {
            val user = db.user(id ?: -1)
            mapOf("id" to id, "displayed_name" to (user?.get("displayed_name") ?: user?.get("username")),
                "image" to user?.get("image"), "kuwait_verified" to (user?.get("kuwait_verified") ?: false))
        }
    }

    private fun participant(db: Db, p: Json, qualifier: Json) = mapOf(
        "id" to p["id"], "tournament_group_id" to qualifier["tournament_group_id"], "tournament_id" to qualifier["id"],
        "competitable_id" to p["competitable_id"], "competitable_type" to p["competitable_type"], "is_dummy" to false,
        "competitable" to competitable(db, p).filterKeys { it != "team_leader_id" }
    )

    /** A participant as a match shows it (the app's Player). */
    private fun player(db: Db, participantId: Int?, user: Json?, winner: Boolean = false): Map<String, Any?>? {
        val p = db.row("tournament_participants", participantId) ?: return null
        val c = competitable(db, p)
        return mapOf(
            "id" to c["id"], "name" to c["displayed_name"], "image" to c["image"], "participant_id" to p["id"],
            "is_me" to (user != null && isMe(db, participantId!!, user)), "is_dummy" to false, "displayed_name" to c["displayed_name"],
            "is_winner" to winner, "team_leader_id" to c["team_leader_id"], "checked_in" to true
        )
    }

    private fun listItem(db: Db, group: Json): Map<String, Any?> {
        val winner = if (group["status"] == "completed") qualifiers(db, group).flatMap { participants(db, it) }
            .firstOrNull { int(it["final_rank"]) == 1 } else null
        return mapOf(
            "id" to group["id"], "name" to group["name"], "start_date" to group["start_date"], "tournament_type" to group["tournament_type"],
            "game_id" to group["game_id"], "status" to group["status"], "banner" to group["banner"], "game" to group["game"],
            "participants_number" to qualifiers(db, group).sumOf { participants(db, it).size },
            "winner" to player(db, int(winner?.get("id")), null, true), "platforms" to group["platforms"],
            "kuwait_verified" to false, "bracket_type" to group["bracket_type"]
        )
    }

    private fun details(db: Db, group: Json, user: Json?): Map<String, Any?> {
        val quals = qualifiers(db, group)
        val request = user?.let { u ->
            db.table("tournament_requests").lastOrNull { int(it["tournament_group_id"]) == int(group["id"]) && int(it["user_id"]) == int(u["id"]) }
        }
        val qualifierJson = quals.map { q ->
            val ps = participants(db, q)
            group.filterKeys { it != "id" && it != "name" } + mapOf(
                "id" to q["id"], "name" to q["name"], "players_number" to q["players_number"], "is_final" to q["is_final"],
                "number_of_rounds" to q["number_of_rounds"], "participants_number" to ps.size,
                "free_slots" to ((int(q["players_number"]) ?: 0) - ps.size),
                "participants" to ps.map { participant(db, it, q) },
                "is_participant" to (user != null && ps.any { isMe(db, int(it["id"])!!, user) })
            )
        }
        val all = quals.flatMap { q -> participants(db, q).map { it to q } }
        return group + listItem(db, group) + mapOf(
            "tournaments" to qualifierJson,
            "free_slots" to qualifierJson.sumOf { (it["free_slots"] as Int) },
            "players_number" to quals.sumOf { int(it["players_number"]) ?: 0 },
            "participants_ranking" to all.filter { it.first["final_rank"] != null }.sortedBy { int(it.first["final_rank"]) }
                .map { participant(db, it.first, it.second) },
            // A participant without a request (seeded, or added by an admin) counts as approved.
            "tournament_request_status" to (request?.get("status") ?: if (qualifierJson.any { it["is_participant"] == true }) "approved" else null),
            "is_participant" to qualifierJson.any { it["is_participant"] == true },
            "my_tournament" to (user != null && isMine(db, group, user)),
            "number_of_approved_requests" to db.table("tournament_requests").count { int(it["tournament_group_id"]) == int(group["id"]) && it["status"] == "approved" },
            "number_of_pending_requests" to db.table("tournament_requests").count { int(it["tournament_group_id"]) == int(group["id"]) && it["status"] == "pending" }
        )
    }

    private fun match(db: Db, match: Json, user: Json?): Map<String, Any?> {
        val p1 = int(match["player1"])
        val p2 = int(match["player2"])
        val s1 = (match["player_1_score"] as? Number)?.toDouble()
        val s2 = (match["player_2_score"] as? Number)?.toDouble()
        @Suppress("UNCHECKED_CAST")
        val scores = match["scores"] as? List<Json>
        val mine = user?.let { u -> (listOfNotNull(p1, p2) + scores.orEmpty().mapNotNull { int(it["participant_id"]) }).firstOrNull { isMe(db, it, u) } }
        return mapOf(
            "id" to match["id"], "player1_prereq_match_id" to match["player1_prereq_match_id"],
            "player2_prereq_match_id" to match["player2_prereq_match_id"], "status" to match["status"],
            "player_1_score" to s1, "player_2_score" to s2, "has_conflict" to false, "round" to match["round"],
            "player1" to player(db, p1, user, s1 != null && s2 != null && s1 > s2),
            "player2" to player(db, p2, user, s1 != null && s2 != null && s2 > s1),
            "my_match" to (mine != null), "created_at" to "2026-12-10T18:00:00.000Z",
            "participants_score_data" to scores?.let { ranking(db, it, user) },
            "my_participant_data_id" to mine?.let { competitable(db, db.row("tournament_participants", it)!!)["id"] },
            "admin_set_score" to false
        )
    }

    /**
     * A free-for-all ranking: points are kills plus placement points (the number of players less the placement,
     * plus one); players are ordered by points, those without a score last, with final score and rank -1 (the app
     * reads -1 as "not set").
     */
    private fun ranking(db: Db, scores: List<Json>, user: Json?): List<Map<String, Any?>> {
        fun points(s: Json): Int = int(s["rank"])?.let { rank -> (int(s["kills"]) ?: 0) + scores.size - rank + 1 } ?: -1
        return scores.sortedByDescending { points(it) }.mapIndexed { index, s ->
            val scored = points(s) >= 0
            mapOf(
                "checked_in" to true, "final_rank" to if (scored) index + 1 else -1, "final_score" to points(s),
                "has_conflict" to false, "participant_data" to player(db, int(s["participant_id"]), user),
                "participant_rank" to (int(s["rank"]) ?: 0), "participant_score" to points(s).coerceAtLeast(0),
                "participant_kills" to (int(s["kills"]) ?: 0), "screen_shot" to s["screen_shot"], "admin_set_score" to false
            )
        }
    }
}
