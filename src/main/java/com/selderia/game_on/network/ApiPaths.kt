/*
 * Holds endpoint paths relative to the Retrofit base URL in NetworkManagerKt. None starts with
 * '/', so Retrofit appends each after the base URL's trailing slash. A braced segment such as
 * {match_id} is a placeholder that Retrofit fills from the @Path argument with exactly that name,
 * case included.
 */
package com.selderia.game_on.network

class ApiPaths {
    companion object {
        const val USERS = "users"
        const val LOGIN_USER = "sessions"
        const val ACTIVATE = "users/activate"
        const val RESEND = "users/resend_activation"
        const val SHOW_PROFILE = "users/show_profile"
        const val UPDATE_PROFILE = "users/update_profile"
        const val AWS_CREDENTIALS = "aws/credentials"
        const val GAMING_ID = "gaming_ids"
        const val GAMES = "games"
        const val LIKED_GAMES = "games/liked"
        const val COUNTRIES = "countries"
        const val GAME_CATEGORIES = "game_categories"
        const val FORGET_PASSWORD = "users/forgot_password"
        const val NOTIFICATIONS = "users/notifications"
        /**
         * Shares the NOTIFICATIONS prefix; {id} picks one notification.
         */
        const val NOTIFICATIONS_SEEN = "users/notifications/{id}"
        const val CLEAR_NOTIFICATION = "user_notifications/clear_all"
        /**
         * FREE_FOR_ALL_SCORE and ADD_SCORE both fill the same {match_id} placeholder, so one match
         * id serves either call.
         */
        const val FREE_FOR_ALL_SCORE = "tournaments/matches/{match_id}/set_score"
        const val ADD_SCORE = "tournaments/matches/{match_id}/match_scores"
        const val GAME_SUBSCRIBE = "users/games/subscribe"
        const val LOGOUT = "users/logout"
        const val TOURNAMENT_GROUPS = "tournament_groups"
        const val MATCHES = "tournaments/matches"
        const val TOURNAMENT_DETAILS = "tournament_groups/{tournamentId}"
        const val JOIN_TOURNAMENT = "tournaments/{tournament_id}/tournament_requests"
        const val POSTS = "posts"
        const val DELETE_POST = "posts/{post_id}"
        const val LIKE_POST = "posts/{post_id}/like"
        const val DISLIKE_POST = "posts/{post_id}/dislike"
        const val TEAMS = "teams"
        const val GAME_DETAILS = "games/{id}"
        /**
         * {teamId} is shared with ADD_TEAM_MEMBER, LEAVE_TEAM and DELETE_TEAM_MEMBER.
         */
        const val EDIT_TEAM= "teams/{teamId}"
        /**
         * QUALIFIERS and MATCHES both sit under the tournaments path.
         */
        const val QUALIFIERS = "tournaments"
        const val ADD_TEAM_MEMBER = "teams/{teamId}/add_members"
        const val LEAVE_TEAM = "teams/{teamId}/leave_team"
        const val DELETE_TEAM_MEMBER = "teams/{teamId}/remove_members"
        const val MY_TEAMS = "teams/my_or_joined_teams"
        const val MY_TEAMS_I_LEAD = "teams/teams_i_lead"
        const val NEWS_FEED = "news_feeds"
        const val LOOK_UPS = "lookups"
        /**
         * A full URL: Retrofit uses an absolute URL as given and ignores the base URL, so this
         * request goes to the FCM host.
         */
        const val SEND_MESSAGE_NOTIFICATION = "https://fcm.googleapis.com/fcm/send"
        const val CHANGE_PASSWORD = "users/update_password"
        const val SOCIAL_REGISTERATION = "users/social_registeration"
        const val ALL_PLAYERS = "users/players"
        const val LIST_FRIENDS = "users/friends"
        const val PENDING_REQUESTS = "requests/received_pending_requests"
        const val INVITE_CONTACTS_FRIENDS = "requests/invite_friends"
        const val ADD_FRIEND = "requests/friend"
        const val REMOVE_FRIEND = "requests/un_friend"
        const val CHANGE_REQUEST_STATUS = "requests/change_status"
        const val DELETE_REQUEST = "requests/{request_Id}"
        const val PLAYING_HISTORY = "users/{userId}/tournament_event_logs"
        const val LEADER_BOARDS = "games/{id}/leader_board"
        const val RESEND_EMAIL_VERIFICATION = "users/resend_email_verification"
    }
}
