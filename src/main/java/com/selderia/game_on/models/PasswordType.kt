/*
 * Password ratings in the order EMPTY, WEAK, MEDIUM, STRONG.
 */
package com.selderia.game_on.models

enum class PasswordType {
    EMPTY,
    WEAK,
    MEDIUM,
    STRONG,
}
