// The backend stand-in's account calls (see Backend.kt): sign-up, activation codes, log-in, forgotten and changed
// passwords, social sign-in, the profile update and the country list. Users live in table "users", passwords in
// "credentials" (user_id, password), activation codes in "activation_codes" (user_id, code, resends), the devices a
// user signed in from in "devices" (user_id, device_id, fcm_token).
package com.selderia.game_on.host.backend

import java.util.UUID
import kotlin.random.Random

object Accounts {
    /** How often a code may be sent again before can_resend_activation_code turns false. */
    const val MAX_RESENDS = 3

    /** The user fields PATCH users/update_profile copies as they come. */
    private val profileFields = listOf(
        "email", "dob", "name", "gender", "locale", "push_notification", "show_full_name", "is_active", "dicord_id",
        "instgram_url", "facebook_url", "twitter_url", "twitch_url", "snapchat_url", "youtube_url"
    )

    /** For the profile area: applies user_gaming_ids_attributes of a profile update to the user's row, or answers its error. */
    var gamingIdsUpdate: ((Call, Json, List<*>) -> Reply?)? = null

    fun register(backend: Backend) {
        val db = backend.db

        backend.route("GET", "countries", signedIn = false) { call ->
            val name = call.query["name"].orEmpty().trim()
            val page = call.queryInt("page") ?: 1
            val items = call.queryInt("items") ?: 10
            val found = db.table("countries").filter { name.isEmpty() || it["name"].toString().contains(name, ignoreCase = true) }
            ok(mapOf("success" to true, "countries" to found.drop((page - 1) * items).take(items)))
        }

        backend.route("POST", "users", signedIn = false) { call ->
            val username = call.str("username").orEmpty()
            val password = call.str("password").orEmpty()
            val phone = splitPhone(db, call.str("phone_number").orEmpty(), call.int("country_id"))
            when {
                username.isBlank() -> fail(422, "Username can't be blank")
                password.isBlank() -> fail(422, "Password can't be blank")
                phone == null -> fail(422, "Phone number is invalid")
                else -> newUser(db, username, phone, call.int("country_id"), null) { user ->
                    db.table("credentials").add(mutableMapOf("user_id" to user["id"], "password" to password))
                }
            }
        }

        backend.route("POST", "sessions", signedIn = false) { call ->
            val user = userByPhone(db, call.str("phone_number").orEmpty())
            val stored = user?.let { credential(db, it) }
            if (user == null || stored == null || stored["password"] != call.str("password"))
                fail(401, "Invalid phone number or password")
            else session(db, user)
        }

        backend.route("POST", "users/activate") { call ->
            val user = call.user!!
            val code = db.table("activation_codes").firstOrNull { sameId(it["user_id"], user["id"]) }
            if (code == null || code["code"] != call.str("activation_code"))
                fail(422, "Invalid activation code")
            else {
                db.table("activation_codes").remove(code)
                user["activated"] = true
                user["can_resend_activation_code"] = false
                ok(mapOf("success" to true, "user" to user))
            }
        }

        backend.route("POST", "users/resend_activation", signedIn = false) { call ->
            val user = userByPhone(db, call.str("phone_number").orEmpty())
            val code = user?.let { u -> db.table("activation_codes").firstOrNull { sameId(it["user_id"], u["id"]) } }
            val resends = (code?.get("resends") as? Number)?.toInt() ?: 0
            when {
                user == null -> fail(404, "No user with this phone number")
                user["activated"] == true -> fail(422, "The account is already activated")
                resends >= MAX_RESENDS -> fail(422, "No more codes can be sent")
                else -> {
                    db.table("activation_codes").remove(code)
                    db.table("activation_codes").add(mutableMapOf("user_id" to user["id"], "code" to newCode(), "resends" to resends + 1))
                    user["can_resend_activation_code"] = resends + 1 < MAX_RESENDS
                    ok(mapOf("success" to true, "user" to user))
                }
            }
        }

        backend.route("POST", "users/forgot_password", signedIn = false) { call ->
            val user = userByPhone(db, call.str("phone_number").orEmpty())
            if (user == null) fail(404, "No user with this phone number")
            else {
                val password = (1..8).map { "abcdefghjkmnpqrstuvwxyz23456789"[Random.nextInt(31)] }.joinToString("")
                db.table("credentials").removeAll { sameId(it["user_id"], user["id"]) }
                db.table("credentials").add(mutableMapOf("user_id" to user["id"], "password" to password))
                user["password_must_change"] = true
                ok(mapOf("success" to true, "tmp_password" to password, "message" to "A new password was sent to your phone"))
            }
        }

        backend.route("PATCH", "users/update_password") { call ->
            val user = call.user!!
            val password = call.str("password").orEmpty()
            if (password.isBlank()) fail(422, "Password can't be blank")
            else {
                db.table("credentials").removeAll { sameId(it["user_id"], user["id"]) }
                db.table("credentials").add(mutableMapOf("user_id" to user["id"], "password" to password))
                user["password_must_change"] = false
                ok(mapOf("success" to true, "user" to user))
            }
        }

        // Signs in with a provider's account; with a phone number and a user name it registers that account first.
        backend.route("POST", "users/social_registeration", signedIn = false) { call ->
            val providerId = call.str("provider_id").orEmpty()
            val providerType = call.str("provider_type").orEmpty()
            val known = db.table("users").firstOrNull { it["provider_id"] == providerId && it["provider_type"] == providerType }
            val username = call.str("username")
            val phone = call.str("phone_number")?.let { splitPhone(db, it, call.int("country_id")) }
            when {
                providerId.isBlank() || providerType.isBlank() -> fail(422, "Provider id and type are required")
                known != null -> session(db, known)
                username == null && call.str("phone_number") == null -> fail(400, "This account is not registered yet")
                username.isNullOrBlank() -> fail(422, "Username can't be blank")
                phone == null -> fail(422, "Phone number is invalid")
                else -> newUser(db, username, phone, call.int("country_id"), providerId to providerType) {}
            }
        }

        backend.route("PATCH", "users/update_profile") { call ->
            val user = call.user!!
            val email = call.str("email")?.trim()
            if (email != null && db.table("users").any { it !== user && it["email"] == email })
                return@route fail(422, "Email has already been taken")
            (call.body["user_gaming_ids_attributes"] as? List<*>)?.let { gamingIdsUpdate?.invoke(call, user, it) }?.let { return@route it }
            if (email != null && email != user["email"]) user["email_verified"] = false
            profileFields.filter { call.body.containsKey(it) }.forEach { user[it] = call.body[it] }
            call.int("country_id")?.let { id -> db.row("countries", id)?.let { user["country"] = db.deepCopy(it) } }
            call.str("image")?.takeIf { it.isNotBlank() }?.let { user["image"] = "data:image/jpeg;base64,$it" }
            call.str("device_id")?.let { device ->
                db.table("devices").removeAll { it["device_id"] == device }
                db.table("devices").add(mutableMapOf("user_id" to user["id"], "device_id" to device, "fcm_token" to call.str("fcm_token")))
            }
            user["profile_completed"] = listOf("name", "email", "dob").all { !(user[it] as? String).isNullOrBlank() }
            // The name others see, as the seed and new accounts have it.
            user["displayed_name"] = user["username"]
            ok(mapOf("success" to true, "user" to Profile.userJson(db, user)))
        }
    }

    private fun sameId(a: Any?, b: Any?) = (a as? Number)?.toInt() == (b as? Number)?.toInt()

    private fun credential(db: Db, user: Json) = db.table("credentials").firstOrNull { sameId(it["user_id"], user["id"]) }

    /** The user whose country code and number, joined, are the given phone number. */
    fun userByPhone(db: Db, phone: String): Json? = db.table("users").firstOrNull {
        val number = it["phone_number"] as? Map<*, *>
        number != null && "${number["country_code"]}${number["phone_number"]}" == phone
    }

    /** Splits "+96555512345" into its country's dial code and the number, by the country sent or any known code. */
    private fun splitPhone(db: Db, phone: String, countryId: Int?): Json? {
        val codes = listOfNotNull(db.row("countries", countryId)?.get("dial_code")) +
            db.table("countries").map { it["dial_code"] }.sortedByDescending { it.toString().length }
        val code = codes.map { it.toString() }.firstOrNull { phone.startsWith(it) } ?: return null
        val number = phone.removePrefix(code)
        return if (number.isEmpty() || !number.all { it.isDigit() }) null
        else mutableMapOf("country_code" to code, "phone_number" to number)
    }

    private fun newCode() = (1000 + Random.nextInt(9000)).toString()

    /** Registers a user who is not activated yet, gives them an activation code and signs them in. */
    private fun newUser(db: Db, username: String, phone: Json, countryId: Int?, provider: Pair<String, String>?, more: (Json) -> Unit): Reply {
        if (db.table("users").any { it["username"].toString().equals(username, ignoreCase = true) })
            return fail(422, "Username has already been taken")
        if (userByPhone(db, "${phone["country_code"]}${phone["phone_number"]}") != null)
            return fail(422, "Phone number has already been taken")
        val user: Json = mutableMapOf(
            "id" to db.newId(), "username" to username, "displayed_name" to username, "phone_number" to phone,
            "activated" to false, "is_active" to true, "profile_completed" to false, "email_verified" to false,
            "can_resend_activation_code" to true, "push_notification" to true, "notifications_count" to 0,
            "number_of_friends" to 0, "pending_requests_count" to 0, "user_gaming_ids" to mutableListOf<Any>(),
            "blocked" to false, "show_full_name" to true,
            "country" to (db.row("countries", countryId) ?: db.table("countries").firstOrNull { it["dial_code"] == phone["country_code"] })
                ?.let { db.deepCopy(it) },
            "provider_id" to provider?.first, "provider_type" to provider?.second
        )
        db.table("users").add(user)
        db.table("activation_codes").add(mutableMapOf("user_id" to user["id"], "code" to newCode(), "resends" to 0))
        more(user)
        return session(db, user)
    }

    /** A new token for the user, in the shape of RegisterNewStrikerResponse / SocialRegisterResponse. */
    private fun session(db: Db, user: Json): Reply {
        val token = "tok-" + UUID.randomUUID()
        val id = (user["id"] as Number).toInt()
        db.tokens[token] = id
        // Read again through db.user, which counts the user's unseen notifications.
        return ok(mapOf("success" to true, "user" to db.user(id), "auth_token" to token))
    }
}
