// The backend stand-in's search calls (see Backend.kt): the lookups the picker search offers (platforms, game
// categories and games, gathered from the games seed and state) and the player search.
package com.selderia.game_on.host.backend

object Search {
    fun register(backend: Backend) {
        val db = backend.db

        // lookups: every platform any game runs on (once each, by id), every category, every game
        backend.route("GET", "lookups", signedIn = false) { call ->
            val platforms = db.table("games").flatMap { (it["platforms"] as? List<*>).orEmpty() }
                .filterIsInstance<Map<*, *>>().distinctBy { (it["id"] as? Number)?.toInt() }
            ok(mapOf("success" to true, "platforms" to platforms, "games_categories" to db.table("game_categories"),
                "games" to db.table("games").map { Games.game(db, it, call.user) }))
        }

        // users/players?search_term=&page&items&blocked: activated players other than the signed-in user whose name,
        // username or displayed name holds the term; blocked=true asks for the players the user blocked
        backend.route("GET", "users/players") { call ->
            val me = (call.user!!["id"] as Number).toInt()
            val term = call.query["search_term"].orEmpty().trim()
            val blocked = call.query["blocked"] == "true"
            val players = db.table("users").filter { u ->
                (u["id"] as Number).toInt() != me && u["activated"] == true && (u["blocked"] == true) == blocked &&
                    (term.isEmpty() || listOf("name", "username", "displayed_name")
                        .any { u[it]?.toString()?.contains(term, ignoreCase = true) == true })
            }
            val fields = listOf("id", "username", "phone_number", "image", "country", "email", "gender", "name", "blocked",
                "displayed_name", "kuwait_verified")
            ok(mapOf("success" to true, "players" to Games.page(players, call).map { u -> fields.associateWith { u[it] } }))
        }
    }
}
