// The backend stand-in's home calls (see Backend.kt): the signed-in user's pending requests and notification centre.
// Requests are the shared "requests" table (friend, team, tournament and check-in requests; requests/change_status,
// which settles them, is registered by Teams.kt). Notifications are rows of "user_notifications" (id, user_id,
// notification_id, title, body, click_action, action_id, is_seen, created_at).
package com.selderia.game_on.host.backend

object Home {
    private fun int(value: Any?): Int? = (value as? Number)?.toInt() ?: (value as? String)?.toIntOrNull()

    private fun <T> page(call: Call, rows: List<T>): List<T> {
        val items = call.queryInt("items") ?: 10
        val from = ((call.queryInt("page") ?: 1) - 1) * items
        return rows.drop(from).take(items)
    }

    /** A user as the app's Sender reads it (username and displayed_name are required there). */
    private fun sender(user: Json?): Map<String, Any?>? = user?.let {
        mapOf(
            "id" to it["id"], "username" to it["username"], "displayed_name" to (it["displayed_name"] ?: it["username"]),
            "phone_number" to it["phone_number"], "country" to it["country"], "image" to it["image"],
            "email" to it["email"], "gender" to it["gender"], "name" to it["name"]
        )
    }

    /** A request row as the app's Request reads it: with its sender, and for a check-in its tournament group. */
    private fun requestJson(db: Db, row: Json): Map<String, Any?> = mapOf(
        "id" to row["id"], "sender_id" to row["sender_id"], "receiver_id" to row["receiver_id"],
        "status" to row["status"], "request_type" to row["request_type"], "team_id" to row["team_id"],
        "created_at" to row["created_at"], "message" to row["message"],
        "sender" to sender(db.user(int(row["sender_id"]) ?: -1)),
        "tournament_group" to db.row("tournament_groups", int(row["tournament_group_id"]))
    )

    private fun notificationJson(row: Json): Map<String, Any?> = mapOf(
        "id" to row["id"], "notification_id" to row["notification_id"], "is_seen" to (row["is_seen"] == true),
        "created_at" to row["created_at"], "title" to row["title"].orEmpty(), "body" to row["body"].orEmpty(),
        "click_action" to row["click_action"].orEmpty(), "action_id" to row["action_id"]
    )

    private fun Any?.orEmpty(): String = this?.toString() ?: ""

    fun register(backend: Backend) {
        val db = backend.db

        backend.route("GET", "requests/received_pending_requests") { call ->
            val me = int(call.user?.get("id"))
            val rows = db.table("requests")
                .filter { int(it["receiver_id"]) == me && it["status"] == "pending" }
                .sortedByDescending { it["created_at"].toString() }
            ok(mapOf("success" to true, "requests" to page(call, rows).map { requestJson(db, it) }))
        }

        backend.route("GET", "users/notifications") { call ->
            val me = int(call.user?.get("id"))
            val rows = db.table("user_notifications").filter { int(it["user_id"]) == me }
                .sortedByDescending { it["created_at"].toString() }
            ok(mapOf("success" to true, "message" to "", "result" to page(call, rows).map { notificationJson(it) }))
        }

        backend.route("PATCH", "users/notifications/{id}") { call ->
            val me = int(call.user?.get("id"))
            val row = db.table("user_notifications")
                .firstOrNull { int(it["user_id"]) == me && int(it["notification_id"]) == call.params["id"]?.toIntOrNull() }
                ?: return@route fail(404, "Notification not found")
            row["is_seen"] = true
            ok(mapOf("success" to true, "message" to "Notification seen"))
        }

        // The e-mail verification link a user opens (a dynamic link whose address the app GETs as it is); its token
        // is a row of "email_verifications" (user_id, token).
        backend.route("GET", "users/verify_email", signedIn = false) { call ->
            val row = db.table("email_verifications").firstOrNull { it["token"] == call.query["token"] }
                ?: return@route fail(422, "This verification link is invalid or has expired")
            db.user(int(row["user_id"]) ?: -1)?.set("email_verified", true)
            db.table("email_verifications").remove(row)
            ok(mapOf("success" to true, "message" to "Your e-mail is verified"))
        }

        backend.route("DELETE", "user_notifications/clear_all") { call ->
            val me = int(call.user?.get("id"))
            db.table("user_notifications").removeAll { int(it["user_id"]) == me }
            ok(mapOf("success" to true, "message" to "Notifications cleared"))
        }
    }
}
