/*
 * Keeps the app's shared constants in one object: key names for stored records and messages,
 * collection names, tags for screens and passed data, status values, numeric codes and fixed web
 * addresses. Every member is a const val, so its value is copied into each place that reads it at
 * compile time, and a changed value reaches callers only once they are recompiled. Some members
 * share the same string, so code comparing against them cannot tell which of the pair was meant.
 */
package com.selderia.game_on.utils

object Constants {

    /**
     * The value is a whole header line in "name: value" form, not a bare key, so anything built
     * from it carries the header name as well.
     */
    const val FIREBASE_AUTH="Authorization: key=YOUR_FIREBASE_SERVER_KEY"

    const val KEY_SENDER_ID = "sender_id"
    const val KEY_PARTICIPANTS_ID = "participants_ids"
    const val KEY_MESSAGES = "messages"
    const val KEY_CONTENT = "content"
    const val KEY_TIME = "time"
    const val KEY_IMAGE = "image"
    const val KEY_CODE = "code"
    const val KEY_TYPE = "type"
    const val COMPATIBLE_PLATFORMS = "compatible_platforms"
    const val KEY_TEAM_ID = "team_id"
    const val KEY_BROADCAST = "broadcast"
    const val KEY_UNSEEN = "un_seen"
    const val KEY_NAME = "name"
    const val KEY_TOURNAMENT = "tournament"
    const val KEY_IS_TEAM = "is_team"
    const val KEY_LATEST_MESSAGE = "latest_message"
    const val KEY_LATEST_MESSAGE_TIME = "latest_message_time"
    const val KEY_IS_SUPPORT = "is_support"
    const val KEY_CLEAR_TIME = "clear_time"
    /**
     * These two participant kinds are capitalised, unlike the lowercase keys around them, and
     * String equality in Kotlin is case-sensitive, so "user" would not match PARTICIPANT_USER.
     */
    const val PARTICIPANT_USER = "User"
    const val PARTICIPANT_TEAM = "Team"
    /**
     * The five collection names from here down share one prefix, while ADMIN_DATABASE_NAME has
     * none, so changing the prefix means editing each of the five separately.
     */
    const val TEAMS_DATABASE_NAME = "production_teams"
    const val USERS_DATABASE_NAME = "production_users"
    const val DEVICES_DATABASE_NAME = "production_devices"
    const val THREADS_DATABASE_NAME = "production_threads"
    const val LAST_SEEN_DATABASE_NAME = "production_users_last_seen"
    const val ADMIN_DATABASE_NAME = "admin"


    const val GAMES = "games"
    const val LOCATION = "location"
    const val PLATFORM = "platform"
    const val CREATE_TEAM = "createTeam"
    const val SELECTED_FRIENDS = "selectedFriend"
    const val SELECTED_TEAM = "selectedTeam"
    const val PLAYERS_NUMBER = "player_number"
    const val GAME_CATEGORY = "game_category"
    const val TOURNAMENT_MEMBER = "tournamentMember"
    const val MY_PROFILE = "myProfile"
    const val TOURNAMENT_REQUEST = "tournament_request"
    const val ACTION_ID = "action_id"
    const val GAME_ID = "game_id"
    const val START_DATE = "start_date"
    const val NOT_SET = "NOTSET"
    const val MY_TOURNAMENT = "myTournament"
    const val MY_TEAMS = "myTeams"
    const val REFRESH_TOURNAMENTS = "refreshTournaments"
    const val REFRESH_TEAMS = "refreshTeams"
    const val REFRESH_FRIENDS = "refreshFriends"
    const val REFRESH_REQUESTS = "refreshRequests"
    const val FRIEND_REQUEST = "friend_request"
    const val JOINED_TEAMS = "joined_teams"
    const val TEAM_REQUEST = "team_request"
    const val MULTI = "multi"
    const val SINGLE = "single"
    const val TEAMS_TYPE = "teams"
    const val LOOK_UPS = "look_ups"
    /**
     * Same string as KEY_ID below, so the two are interchangeable wherever their values are
     * compared.
     */
    const val ID = "id"
    const val USER = "user"
    const val TOP_10 = "top10"
    const val RANK = "rank"
    const val QUALIFIER = "qualifier"
    const val QUALIFIERS = "qualifiers"
    const val QUALIFIER_ID = "qualifier_id"
    const val MATCHES_LIST = "matches_list"
    /**
     * These two codes are Long, not Int, because of the L suffix; in Kotlin, comparing them with
     * == against an Int will not compile, so callers must use Long values. They hold -1 and 0, so
     * each is distinct from the other.
     */
    const val SETTING_STATUS=-1L
    const val CLOSE_LOGOUT=0L
    const val COLUMN_DATA = "column_data"
    /**
     * Same string as the lowercase `pending` status below, so a request state and a
     * tournament-style status with this value look identical once stored.
     */
    const val PENDING_REQUEST = "pending"
    const val ACCEPTED_REQUEST = "accepted"
    const val FRIENDS_LIST = "friendList"
    const val TEAM_MEMBERS = "teamMembers"
    const val TEAM_LEADER = "team_leader"
    const val TEAM_DETAILS = "teamDetails"
    const val MATCH = "match"
    const val TOURNAMENT_DETAILS = "tournamentDetails"
    const val LEADERSHIP = "leadership"
    const val REFERRER_ID = "referrer_id"
    const val GAMING_ID = "gaming_id"
    const val MY_GAMING_ID = "my_gaming_ids"
    const val SECTION_NUMBER = "section_number"
    const val PREVIOUS_SECTION_SIZE = "previous_section_size"
    const val GAME_IMAGE_URL = "https://store-images.s-microsoft.com/image/apps.5980.69193298161071220.7c147b76-ab45-48fc-95ce-70c11df6b921.2d21cc4a-0b5a-42f6-b578-ce9dd6e08b07?mode=scale&q=90&h=1080&w=1920"
    const val BROKEN_IMAGE_URL = "https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/broken-image.png?alt=media&token=YOUR_FILE_TOKEN"

    const val RULES = "rules"
    const val PRIZE_LIST = "prize_list"
    const val PRIZE_INFO = "prize_info"
    const val TERM_CONDITION = "term_condition"
    const val PRIVACY_POLICY = "https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/number%20two.html?alt=media&token=YOUR_FILE_TOKEN"
    const val TERMS_AND_CONDITIONS = "https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/Termify-1604681882.html?alt=media&token=YOUR_FILE_TOKEN"

    const val DISCORD = "discord"
    const val REQUEST="request"
    const val FACEBOOK = "facebook"
    const val TWITTER = "twitter"
    const val TWITCH = "twitch"
    const val GOOGLE = "google"
    const val ABOUT = "about"

    const val HOME = "home"
    const val TEAM = "team"
    const val SUPPORT = "support"
    const val FIREBASE_THREAD = "firebaseThread"
    /**
     * Holds "id", just like ID above.
     */
    const val KEY_ID = "id"


    const val NOTIFICATION = "notification"
    const val TOURNAMENT_ID = "tournament_id"
    const val VERIFY_EMAIL = "verify_email"
    /**
     * These three status names are lower camel case, unlike the other members, and `pending` holds
     * the same value as PENDING_REQUEST.
     */
    const val pending = "pending"
    const val onGoing = "onGoing"
    const val completed = "completed"
    const val UPDATED_SCORE = "updatedScore"
    const val TEAM_UPDATED = "teamUpdated"
    const val FROM_CHAT = "from_chat"
    const val FOREGROUND = "Foreground"
    const val REQUEST_BODY = "request_body"
    const val ADAPTER_TYPE = "adapterType"
    const val LOGGED_OUT = "logged"

    const val CLICK_ACTION = "click_action"
    const val FORGET_PASSWORD = "forgetPassword"
    const val CHANGE_PASSWORD = "changePassword"
    const val INDIVIDUAL_TYPE = "individuals"
    const val SUGGEST_GAME_PLATFORM = "suggestGamePlatform"
    const val SOCIAL_LINK = "socialLink"
    const val SPONSORS_LIST = "sponsors_list"
    const val BUCKET_NAME = "YOUR_BUCKET_NAME"
    const val SUGGEST_MAIL = "help@contact.example"
    /**
     * The prefix already ends with the comma of a data URI, so appending base64-encoded JPEG bytes
     * with no separator gives a complete URI. For example, adding "AAAA" yields
     * "data:image/jpeg;base64,AAAA".
     */
    const val BASE64_URL =  "data:image/jpeg;base64,"
}
