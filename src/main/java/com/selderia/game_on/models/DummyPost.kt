/*
 * Holds a post's date, text, like and dislike counts and flags, author and createPost flag; only
 * dislikesCount has no default.
 */
package com.selderia.game_on.models

data class DummyPost(
        var date: String = "22 Junes 2020",
        var content: String = "",
        var likesCount: Int = 0,
        var dislikesCount: Int,
        var liked: Boolean = false,
        var disliked: Boolean = false,
        var user: DummyPlayer = DummyPlayer(),
        var createPost: Boolean = false
)
