// The backend stand-in's chat calls (see Backend.kt). Chat threads themselves live in the Firebase database stand-in;
// what comes here is FCM's legacy send call (POST fcm/send, reached through gameon.fcm.url), which FCM would turn into
// a push on each device: each accepted push is recorded in table "pushes", one row per device token.
package com.selderia.game_on.host.backend

object Chat {
    fun register(backend: Backend) {
        val db = backend.db
        backend.route("POST", "fcm/send", signedIn = false) { call ->
            // FCM authorises with the project's server key, not a user's token.
            if (call.token?.startsWith("key=") != true) return@route fail(401, "Missing server key")
            val tokens = (call.body["registration_ids"] as? List<*>)?.map { it.toString() }.orEmpty()
            if (tokens.isEmpty()) return@route fail(400, "registration_ids is empty")
            val notification = call.body["notification"] as? Map<*, *> ?: return@route fail(400, "notification is missing")
            val data = call.body["data"] as? Map<*, *> ?: emptyMap<String, Any?>()
            tokens.forEach { token ->
                db.table("pushes").add(mutableMapOf(
                    "to" to token, "title" to notification["title"], "body" to notification["body"],
                    "action_id" to data["action_id"], "click_action" to data["click_action"]
                ))
            }
            ok(mapOf("success" to true, "message" to "${tokens.size} sent"))
        }
    }
}
