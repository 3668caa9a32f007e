// The backend stand-in's games calls (see Backend.kt): game categories, games (paged, by category or name, with the
// signed-in user's like/follow/notify choices and the counts computed from them), a game's leaderboards, its community
// posts (like/dislike/delete/create) and its news.
package com.selderia.game_on.host.backend

object Games {
    private fun id(row: Map<String, Any?>, key: String = "id") = (row[key] as? Number)?.toInt()

    /** The rows of one page: `page` (from 1) of `items` rows. */
    fun <T> page(rows: List<T>, call: Call): List<T> {
        val items = call.queryInt("items") ?: 10
        val page = call.queryInt("page") ?: 1
        return rows.drop((page - 1) * items).take(items)
    }

    private fun subscription(db: Db, userId: Int?, gameId: Int?): Json? =
        db.table("game_subscriptions").firstOrNull { id(it, "user_id") == userId && id(it, "game_id") == gameId }

    /** A game as the app reads it (models.Game), seen by the signed-in user. */
    fun game(db: Db, row: Json, user: Json?): Json {
        val gameId = id(row)
        val subs = db.table("game_subscriptions").filter { id(it, "game_id") == gameId }
        val mine = subscription(db, user?.let { id(it) }, gameId)
        return (db.deepCopy(row) - "category_ids").toMutableMap().apply {
            put("games_categories", db.table("game_categories").filter { c ->
                (row["category_ids"] as? List<*>)?.any { (it as? Number)?.toInt() == id(c) } == true
            })
            putIfAbsent("platforms", emptyList<Any>())
            putIfAbsent("gaming_ids", emptyList<Any>())
            put("like_game", mine?.get("like_game") == true)
            put("follow_game", mine?.get("follow_game") == true)
            put("enable_notification", mine?.get("enable_notification") == true)
            put("number_of_likes", subs.count { it["like_game"] == true })
            put("number_of_followers", subs.count { it["follow_game"] == true })
            put("tournaments_number", db.table("tournament_groups").count { id(it, "game_id") == gameId })
        }
    }

    /** A post as the app reads it (model.GamePost), seen by the signed-in user. */
    private fun post(db: Db, row: Json, user: Json?): Json {
        val postId = id(row)
        val owner = db.user(id(row, "user_id") ?: 0)
        val reactions = db.table("post_reactions").filter { id(it, "post_id") == postId }
        val mine = reactions.firstOrNull { id(it, "user_id") == user?.let { u -> id(u) } }
        return mutableMapOf(
            "id" to postId, "body" to row["body"], "created_at" to row["created_at"], "user_id" to id(row, "user_id"),
            "user_image" to owner?.get("image"), "owner_name" to owner?.get("username"),
            "displayed_name" to owner?.get("displayed_name"),
            "number_of_likes" to reactions.count { it["reaction"] == "like" },
            "number_of_dislikes" to reactions.count { it["reaction"] == "dislike" },
            "is_like" to (mine?.get("reaction") == "like"), "is_dislike" to (mine?.get("reaction") == "dislike")
        )
    }

    /** Sets (on = true) or clears the user's reaction to a post; a like replaces a dislike and the other way round. */
    private fun react(call: Call, reaction: String, on: Boolean): Reply {
        val db = call.backend.db
        val row = db.row("posts", call.params["post_id"]?.toIntOrNull()) ?: return fail(404, "Post not found")
        val userId = id(call.user!!)
        val reactions = db.table("post_reactions")
        reactions.removeAll { id(it, "post_id") == id(row) && id(it, "user_id") == userId }
        if (on) reactions.add(mutableMapOf("post_id" to id(row), "user_id" to userId, "reaction" to reaction))
        return ok(mapOf("success" to true, "result" to post(db, row, call.user)))
    }

    fun register(backend: Backend) {
        val db = backend.db

        backend.route("GET", "game_categories", signedIn = false) {
            ok(mapOf("success" to true, "games_categories" to db.table("game_categories")))
        }

        // games?categories_ids=1,2&platforms_ids=..&name=..&page&items
        backend.route("GET", "games", signedIn = false) { call ->
            val categories = call.query["categories_ids"]?.split(',')?.mapNotNull { it.trim().toIntOrNull() }
                ?.filter { it != 0 }.orEmpty()
            val platforms = call.query["platforms_ids"]?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
            val name = call.query["name"]?.takeIf { it.isNotBlank() }
            val rows = db.table("games").filter { g ->
                (categories.isEmpty() || (g["category_ids"] as? List<*>)?.any { (it as? Number)?.toInt() in categories } == true) &&
                    (platforms.isEmpty() || (g["platforms"] as? List<*>)?.any { ((it as? Map<*, *>)?.get("id") as? Number)?.toInt() in platforms } == true) &&
                    (name == null || (g["name"] as? String)?.contains(name, ignoreCase = true) == true)
            }
            ok(mapOf("success" to true, "result" to page(rows, call).map { game(db, it, call.user) }))
        }

        backend.route("GET", "games/liked") { call ->
            val userId = call.queryInt("user_id") ?: id(call.user!!)
            val liked = db.table("game_subscriptions").filter { id(it, "user_id") == userId && it["like_game"] == true }
                .mapNotNull { db.row("games", id(it, "game_id")) }
            ok(mapOf("success" to true, "result" to page(liked, call).map { game(db, it, call.user) }))
        }

        backend.route("GET", "games/{id}", signedIn = false) { call ->
            val row = db.row("games", call.params["id"]?.toIntOrNull()) ?: return@route fail(404, "Game not found")
            ok(mapOf("success" to true, "result" to game(db, row, call.user)))
        }

        // users/games/subscribe?game_id=  body: like_game, follow_game, enable_notification (null leaves it as it is)
        backend.route("POST", "users/games/subscribe") { call ->
            val row = db.row("games", call.queryInt("game_id")) ?: return@route fail(404, "Game not found")
            val userId = id(call.user!!)
            val sub = subscription(db, userId, id(row)) ?: mutableMapOf<String, Any?>("user_id" to userId, "game_id" to id(row))
                .also { db.table("game_subscriptions").add(it) }
            listOf("like_game", "follow_game", "enable_notification").forEach { key ->
                (call.body[key] as? Boolean)?.let { sub[key] = it }
            }
            ok(mapOf("success" to true, "result" to game(db, row, call.user)))
        }

        backend.route("GET", "games/{id}/leader_board", signedIn = false) { call ->
            val gameId = call.params["id"]?.toIntOrNull()
            ok(mapOf("success" to true, "result" to db.table("leader_boards").filter { id(it, "game_id") == gameId }
                .map { db.deepCopy(it) - "game_id" }))
        }

        // posts?game_id=&page&items: newest first
        backend.route("GET", "posts", signedIn = false) { call ->
            val gameId = call.queryInt("game_id")
            val rows = db.table("posts").filter { id(it, "game_id") == gameId }.sortedByDescending { id(it) }
            ok(mapOf("success" to true, "result" to page(rows, call).map { post(db, it, call.user) }))
        }

        backend.route("POST", "posts") { call ->
            val body = call.str("body")?.trim().orEmpty()
            val gameId = call.int("game_id")
            if (db.row("games", gameId) == null) return@route fail(422, "Game not found")
            if (body.isEmpty()) return@route fail(422, "Body can't be blank")
            val row: Json = mutableMapOf("id" to db.newId(), "game_id" to gameId, "user_id" to id(call.user!!),
                "body" to body, "created_at" to Teams.now())
            db.table("posts").add(row)
            ok(mapOf("success" to true, "result" to post(db, row, call.user)))
        }

        backend.route("DELETE", "posts/{post_id}") { call ->
            val row = db.row("posts", call.params["post_id"]?.toIntOrNull()) ?: return@route fail(404, "Post not found")
            if (id(row, "user_id") != id(call.user!!)) return@route fail(403, "Not your post")
            db.table("posts").remove(row)
            db.table("post_reactions").removeAll { id(it, "post_id") == id(row) }
            ok(mapOf("success" to true, "message" to "Post deleted"))
        }

        backend.route("PATCH", "posts/{post_id}/like") { call -> react(call, "like", call.body["is_like"] == true) }
        backend.route("PATCH", "posts/{post_id}/dislike") { call -> react(call, "dislike", call.body["is_dislike"] == true) }

        // news_feeds?game_id=&page&items: newest first; without game_id, every news item
        backend.route("GET", "news_feeds", signedIn = false) { call ->
            val gameId = call.queryInt("game_id")
            val rows = db.table("news_feeds").filter { gameId == null || id(it, "game_id") == gameId }
                .sortedByDescending { it["publish_date"] as? String }
            ok(mapOf("success" to true, "result" to page(rows, call)))
        }
    }
}
