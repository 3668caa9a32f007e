/*
 * Three outcome kinds: a normal error, a connection failure, or success.
 */
package com.selderia.game_on.model

enum class ErrorType{
    NORMAL, INTERNET_CONNECTION, SUCCESS
}
