// The backend stand-in's profile calls (see Backend.kt): profiles, friends and friend requests, contact invitations,
// the gaming ids of a profile edit (the edit itself and the password change are Accounts.kt's), gaming-id kinds, log out.
// Friend requests are rows of table "requests" (id, sender_id, receiver_id, status, request_type, team_id, created_at),
// the same rows the home calls (requests/received_pending_requests, requests/change_status) read and settle.
package com.selderia.game_on.host.backend

object Profile {
    private const val FRIEND = "friend_request"

    fun register(backend: Backend) {
        val db = backend.db

        backend.route("GET", "users/show_profile") { call ->
            val me = id(call.user)
            val shown = call.queryInt("user_id") ?: me
            val user = db.user(shown) ?: return@route fail(404, "User not found")
            val requests = friendRequests(db).filter {
                setOf(int(it["sender_id"]), int(it["receiver_id"])) == setOf(me, shown) && me != shown
            }.map { requestJson(db, it) }
            ok(mapOf("success" to true, "message" to "", "user" to userJson(db, user) + ("requests" to requests)))
        }

        backend.route("GET", "users/{userId}/tournament_event_logs") { call ->
            val userId = call.params["userId"]!!.toInt()
            val trophies = call.query["trophies"] == "true"
            val logs = db.table("tournament_event_logs").filter { int(it["user_id"]) == userId }
                .filter { !trophies || (int(it["place"]) ?: 0) in 1..3 }
                .sortedByDescending { it["updated_at"].toString() }
            ok(mapOf("success" to true, "message" to "", "result" to page(call, logs)))
        }

        backend.route("GET", "users/friends") { call ->
            val userId = call.queryInt("user_id") ?: id(call.user)
            val name = call.query["name"].orEmpty().trim()
            val friends = friendIds(db, userId).mapNotNull { db.user(it) }.filter { u ->
                name.isEmpty() || listOf("name", "username", "displayed_name")
                    .any { u[it]?.toString()?.contains(name, ignoreCase = true) == true }
            }
            ok(mapOf("success" to true, "friends" to page(call, friends).map { userJson(db, it) }))
        }

        backend.route("PATCH", "requests/friend") { call ->
            val me = id(call.user)
            val other = call.queryInt("user_id")
            if (other == null || db.user(other) == null) return@route fail(404, "User not found")
            if (other == me) return@route fail(422, "You can't add yourself")
            if (between(db, me, other) != null) return@route fail(422, "A request already exists")
            val row: Json = mutableMapOf(
                "id" to db.newId(), "sender_id" to me, "receiver_id" to other, "status" to "pending",
                "request_type" to FRIEND, "team_id" to null, "created_at" to Teams.now()
            )
            db.table("requests").add(row)
            ok(mapOf("success" to true, "message" to "Friend request sent", "request" to requestJson(db, row)))
        }

        backend.route("PATCH", "requests/un_friend") { call ->
            val me = id(call.user)
            val other = call.queryInt("user_id")
            val row = other?.let { between(db, me, it) }?.takeIf { it["status"] == "accepted" }
                ?: return@route fail(422, "You are not friends")
            db.table("requests").remove(row)
            ok(mapOf("success" to true, "message" to "Friend removed"))
        }

        backend.route("DELETE", "requests/{id}") { call ->
            val me = id(call.user)
            val row = db.row("requests", call.params["id"]!!.toIntOrNull())
                ?.takeIf { me == int(it["sender_id"]) || me == int(it["receiver_id"]) }
                ?: return@route fail(404, "Request not found")
            db.table("requests").remove(row)
            ok(mapOf("success" to true, "message" to "Request deleted"))
        }

        backend.route("POST", "requests/invite_friends") { call ->
            @Suppress("UNCHECKED_CAST")
            val contacts = call.body["contacts"] as? List<Map<String, Any?>>
            if (contacts.isNullOrEmpty()) return@route fail(422, "Select a contact first")
            contacts.forEach {
                db.table("invitations").add(mutableMapOf(
                    "id" to db.newId(), "sender_id" to id(call.user), "name" to it["name"], "phone_number" to it["phone_number"]
                ))
            }
            ok(mapOf("success" to true, "message" to "Invitations sent"))
        }

        // PATCH users/update_profile is Accounts.kt's; the gaming ids it carries are set here, by kind (an unknown kind fails).
        Accounts.gamingIdsUpdate = { _, user, attributes ->
            val given = attributes.filterIsInstance<Map<*, *>>().map { it to db.row("gaming_ids", int(it["gaming_id_id"])) }
            val unknown = given.firstOrNull { it.second == null }
            if (unknown != null) fail(422, "Gaming id ${unknown.first["gaming_id_id"]} must exist")
            else {
                user["user_gaming_ids"] = given.map { (attribute, kind) ->
                    mapOf("gaming_id_id" to kind!!["id"], "gaming_id_value" to attribute["gaming_id_value"], "gaming_id_name" to kind["name"])
                }
                null
            }
        }

        backend.route("GET", "gaming_ids") { _ ->
            ok(mapOf("success" to true, "message" to "", "result" to db.table("gaming_ids")))
        }

        backend.route("POST", "users/logout") { call ->
            db.tokens.remove(call.token)
            db.table("devices").removeAll { it["device_id"] == call.str("device_id") }
            ok(mapOf("success" to true, "message" to "Logged out"))
        }
    }

    private fun int(value: Any?): Int? = (value as? Number)?.toInt() ?: value?.toString()?.toIntOrNull()

    private fun id(user: Json?): Int = int(user?.get("id"))!!

    private fun friendRequests(db: Db) = db.table("requests")
        .filter { it["request_type"] == FRIEND && (it["status"] == "pending" || it["status"] == "accepted") }

    /** The live (pending or accepted) friend request between two users, either way round. */
    private fun between(db: Db, a: Int, b: Int): Json? = friendRequests(db)
        .firstOrNull { setOf(int(it["sender_id"]), int(it["receiver_id"])) == setOf(a, b) }

    private fun friendIds(db: Db, userId: Int): List<Int> = friendRequests(db).filter { it["status"] == "accepted" }
        .mapNotNull {
            when (userId) {
                int(it["sender_id"]) -> int(it["receiver_id"])
                int(it["receiver_id"]) -> int(it["sender_id"])
                else -> null
            }
        }

    /** A user as the app reads one, with the friend count computed from the requests. */
    internal fun userJson(db: Db, user: Json): Map<String, Any?> =
        user + ("number_of_friends" to friendIds(db, id(user)).size)

    private fun requestJson(db: Db, row: Json): Map<String, Any?> {
        val sender = db.user(int(row["sender_id"]) ?: -1)
        val receiver = db.user(int(row["receiver_id"]) ?: -1)
        return row + mapOf(
            "sender" to sender?.let { s ->
                listOf("id", "username", "phone_number", "country", "image", "email", "gender", "name")
                    .associateWith { s[it] } + ("displayed_name" to (s["displayed_name"] ?: s["username"]))
            },
            "receiver" to receiver?.takeIf { it["country"] != null }
                ?.let { r -> listOf("id", "username", "phone_number", "country").associateWith { r[it] } }
        )
    }

    private fun <T> page(call: Call, rows: List<T>): List<T> {
        val items = call.queryInt("items") ?: 10
        val page = call.queryInt("page") ?: 1
        return rows.drop((page - 1) * items).take(items)
    }
}
