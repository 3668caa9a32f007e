package com.selderia.game_on.models

/**
 * Enumerates four edit text kinds: normal, phone, password and email.
 */
enum class CustomEditTextType(name: String) {

    NORMAL("normal"),
    PHONE("Phone number"),
    PASSWORD("Password"),
    EMAIL("Email address"),
}
