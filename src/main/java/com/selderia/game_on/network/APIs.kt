/*
 * Declares the Retrofit endpoints for the app's backend: accounts, profiles, friends, games,
 * tournaments, posts, teams, notifications and match scores. Retrofit builds the implementation,
 * and each relative path is resolved against the base URL of the Retrofit instance that creates
 * it. Suspend methods return a NetworkResponse, which separates a parsed success body from a
 * server error whose body is parsed as SuccessMessageResponse, and from network or unknown
 * failures. Paged list methods return Deferred instead, so they work only if the Retrofit instance
 * has a call adapter that produces Deferred, and the caller must await the result. Nullable query
 * arguments left null are omitted from the URL.
 */
package com.selderia.game_on.network

import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.model.MessageNotification
import com.selderia.game_on.model.requestmodels.ActivateUserRequest
import com.selderia.game_on.model.requestmodels.AddMembersRequest
import com.selderia.game_on.model.requestmodels.AddScoreRequest
import com.selderia.game_on.model.requestmodels.ChangePasswordRequest
import com.selderia.game_on.model.requestmodels.ChangeRequestStatus
import com.selderia.game_on.model.requestmodels.CreateGamePostRequest
import com.selderia.game_on.model.requestmodels.CreateTeamRequest
import com.selderia.game_on.model.requestmodels.DeleteGamingIdRequest
import com.selderia.game_on.model.requestmodels.DislikePostRequest
import com.selderia.game_on.model.requestmodels.ForgetPasswordRequest
import com.selderia.game_on.model.requestmodels.FreeForAllScore
import com.selderia.game_on.model.requestmodels.GameSubscriptionRequest
import com.selderia.game_on.model.requestmodels.InviteContactsRequest
import com.selderia.game_on.model.requestmodels.JoinTournamentRequest
import com.selderia.game_on.model.requestmodels.LikePostRequest
import com.selderia.game_on.model.requestmodels.LoginRequest
import com.selderia.game_on.model.requestmodels.LogoutRequest
import com.selderia.game_on.model.requestmodels.RegisterNewStrikerRequest
import com.selderia.game_on.model.requestmodels.ResendCodeRequest
import com.selderia.game_on.model.requestmodels.SocialRegisterRequest
import com.selderia.game_on.model.requestmodels.SocialUpdateRequest
import com.selderia.game_on.model.requestmodels.UpdateProfileRequest
import com.selderia.game_on.model.requestmodels.UpdateProfileSplashRequest
import com.selderia.game_on.model.requestmodels.UpdateRequest
import com.selderia.game_on.model.requestmodels.UserGamingIdsRequest
import com.selderia.game_on.model.responsemodel.AWSResponse
import com.selderia.game_on.model.responsemodel.ActivateUserResponse
import com.selderia.game_on.model.responsemodel.AddFriendResponse
import com.selderia.game_on.model.responsemodel.AddScoreResponse
import com.selderia.game_on.model.responsemodel.ChangePasswordResponse
import com.selderia.game_on.model.responsemodel.CountryResponse
import com.selderia.game_on.model.responsemodel.CreateGamePostResponse
import com.selderia.game_on.model.responsemodel.CreateTeamResponse
import com.selderia.game_on.model.responsemodel.DeleteGamingIdResponse
import com.selderia.game_on.model.responsemodel.FriendListResponse
import com.selderia.game_on.model.responsemodel.GamePostsResponse
import com.selderia.game_on.model.responsemodel.GameSubscriptionResponse
import com.selderia.game_on.model.responsemodel.ListGamesCategoriesResponse
import com.selderia.game_on.model.responsemodel.ListGamesResponse
import com.selderia.game_on.model.responsemodel.ListMatchesResponse
import com.selderia.game_on.model.responsemodel.ListResponse
import com.selderia.game_on.model.responsemodel.LookUpResponse
import com.selderia.game_on.model.responsemodel.MyTeamsResponse
import com.selderia.game_on.model.responsemodel.NewsFeedResponse
import com.selderia.game_on.model.responsemodel.PlayingHistory
import com.selderia.game_on.model.responsemodel.RegisterNewStrikerResponse
import com.selderia.game_on.model.responsemodel.RequestsResponse
import com.selderia.game_on.model.responsemodel.ShowProfileResponse
import com.selderia.game_on.model.responsemodel.SingleObjectResponse
import com.selderia.game_on.model.responsemodel.SocialRegisterResponse
import com.selderia.game_on.model.responsemodel.SuccessMessageResponse
import com.selderia.game_on.model.responsemodel.UpdateResponse
import com.selderia.game_on.model.responsemodel.UsersResponse
import com.selderia.game_on.models.Game
import com.selderia.game_on.models.GamingIdResponse
import com.selderia.game_on.models.JoinRequest
import com.selderia.game_on.models.LeaderBoard
import com.selderia.game_on.models.Notification
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.models.TournamentDetails

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/*
*
* retrofit high  level apis
* */
interface APIs {
    /**
     * Logs in by creating a session, and returns the same response type as registration, so
     * callers can share handling for both. Login failures arrive as NetworkResponse.ServerError
     * carrying a SuccessMessageResponse.
     */
    @POST("sessions")
    suspend fun loginAsync(
        @Body loginRequest: LoginRequest
    ): NetworkResponse<RegisterNewStrikerResponse, SuccessMessageResponse>

    /**
     * The logout payload goes in the POST body rather than the URL.
     */
    @POST("users/logout")
    suspend fun logoutAsync(
        @Body logoutRequest: LogoutRequest
    ): NetworkResponse<SuccessMessageResponse, SuccessMessageResponse>

    /**
     * Sends the resend request in the body and gets back an ActivateUserResponse, the same type
     * activateUser returns.
     */
    @POST("users/resend_activation")
    suspend fun resendCode(
        @Body resendCodeRequest: ResendCodeRequest
    ): NetworkResponse<ActivateUserResponse, SuccessMessageResponse>

    /**
     * Has no parameters, so the POST goes out with no request body.
     */
    @POST("users/resend_email_verification")
    suspend fun resendEmailVerification(
    ): NetworkResponse<UpdateResponse, SuccessMessageResponse>

    /**
     * Submits the activation details in the body; the response type matches resendCode.
     */
    @POST("users/activate")
    suspend fun activateUser(
        @Body activateUserRequest: ActivateUserRequest
    ): NetworkResponse<ActivateUserResponse, SuccessMessageResponse>

    /**
     * Starts password recovery; the success body is parsed as ChangePasswordResponse, even though
     * changePassword itself returns ActivateUserResponse.
     */
    @POST("users/forgot_password")
    suspend fun forgetPassword(
        @Body forgetPasswordRequest: ForgetPasswordRequest
    ): NetworkResponse<ChangePasswordResponse, SuccessMessageResponse>


    /**
     * Uses PATCH, so the server is asked to change the stored password in place.
     */
    @PATCH("users/update_password")
    suspend fun changePassword(
        @Body changePasswordRequest: ChangePasswordRequest
    ): NetworkResponse<ActivateUserResponse, SuccessMessageResponse>

    /**
     * Reads the lookup data in one GET with no query parameters and no paging.
     */
    @GET("lookups")
    suspend fun getLookUps(
    ): NetworkResponse<LookUpResponse, SuccessMessageResponse>

    /**
     * Creates a user with a plain POST to the users collection; the result type is the one
     * loginAsync also returns.
     */
    @POST("users")
    suspend fun registerNewStriker(
        @Body registerNewStrikerRequest: RegisterNewStrikerRequest
    ): NetworkResponse<RegisterNewStrikerResponse, SuccessMessageResponse>

    /**
     * Posts to the same endpoint as socialUpdate but with a SocialRegisterRequest body; the
     * endpoint can only tell the two apart by the fields each body carries.
     */
    @POST("users/social_registeration")
    suspend fun socialRegister(
        @Body socialRegisterRequest: SocialRegisterRequest
    ): NetworkResponse<SocialRegisterResponse, SuccessMessageResponse>

    /**
     * Sends a SocialUpdateRequest to the social registration endpoint used by socialRegister, and
     * parses the result into the same SocialRegisterResponse.
     */
    @POST("users/social_registeration")
    suspend fun socialUpdate(
        @Body socialUpdateRequest: SocialUpdateRequest
    ): NetworkResponse<SocialRegisterResponse, SuccessMessageResponse>

    /**
     * The first of four methods that PATCH users/update_profile; each sends a different request
     * class, so the fields written depend on which method is called.
     */
    @PATCH("users/update_profile")
    suspend fun updateProfile(
        @Body updateRequest: UpdateRequest
    ): NetworkResponse<UpdateResponse, SuccessMessageResponse>

    /**
     * Reuses the profile update endpoint, with a body limited to the user's gaming ids, and parses
     * the reply as UpdateResponse.
     */
    @PATCH("users/update_profile")
    suspend fun updateUserGamingIds(
        @Body updateRequest: UserGamingIdsRequest
    ): NetworkResponse<UpdateResponse, SuccessMessageResponse>

    /**
     * A third PATCH to users/update_profile, with a body of type UpdateProfileSplashRequest.
     */
    @PATCH("users/update_profile")
    suspend fun updateProfileSplash(
        @Body updateProfileSplashRequest: UpdateProfileSplashRequest
    ): NetworkResponse<UpdateResponse, SuccessMessageResponse>
    //region Profile

    @GET("users/friends")
    fun getFriendListAsync(
        @Query("name") name: String? = null,
        @Query("page") page: Int? = null,
        @Query("items") perPage: Int? = 10
    ): Deferred<FriendListResponse>

    /**
     * Overload that adds user_id; a non-null userId adds it to the query, and null leaves it out,
     * giving the same URL as the overload above. Example: getFriendListAsync(7, null, 2) sends
     * users/friends?user_id=7&page=2&items=10.
     */
    @GET("users/friends")
    fun getFriendListAsync(
        @Query("user_id") userId: Int? = null,
        @Query("name") name: String? = null,
        @Query("page") page: Int? = null,
        @Query("items") perPage: Int? = 10
    ): Deferred<FriendListResponse>

    /**
     * Fetches AWS credentials from the backend with a GET that has no parameters.
     */
    @GET("aws/credentials")
    suspend fun getAWSCredentials(
    ): NetworkResponse<AWSResponse, SuccessMessageResponse>

    /**
     * The user id fills the path, and trophies is non-null by default, so it is always sent.
     * Example: playingHistoryAsync(5) sends GET
     * users/5/tournament_event_logs?items=10&trophies=false, with page left out because it is
     * null.
     */
    @GET("users/{userId}/tournament_event_logs")
    fun playingHistoryAsync(
        @Path("userId") id: Int,
        @Query("page") page: Int? = null,
        @Query("items") perPage: Int? = 10,
        @Query("trophies") trophies: Boolean? = false
    ): Deferred<ListResponse<PlayingHistory>>

    /**
     * Lists tournament groups. myTournament is a non-null Boolean, so my_tournaments always
     * appears. Example: listTournamentsAsync(gameId = 3) sends
     * tournament_groups?game_id=3&items=10&my_tournaments=false.
     */
    @GET("tournament_groups")
    fun listTournamentsAsync(
        @Query("status") status: String? = null,
        @Query("game_id") gameId: Int? = null,
        @Query("name") name: String? = null,
        @Query("page") page: Int? = null,
        @Query("items") perPage: Int? = 10,
        @Query("my_tournaments") myTournament: Boolean = false
    ): Deferred<ListResponse<Tournament>>

    /**
     * categoryIds and platformsIds are plain strings, so the caller must format any list of ids
     * before passing it; null drops the filter.
     */
    @GET("games")
    fun listGamesAsync(
        @Query("name") name: String? = null,
        @Query("categories_ids") categoryIds: String? = null,
        @Query("platforms_ids") platformsIds: String? = null,
        @Query("page") page: Int? = null,
        @Query("items") perPage: Int? = 10
    ): Deferred<ListResponse<Game>>

    /**
     * Searches players by search_term. blocked is non-null and defaults to false, so it is always
     * part of the query.
     */
    @GET("users/players")
    fun getAllUsersAsync(
        @Query("search_term") searchKey: String? = null,
        @Query("page") page: Int? = null,
        @Query("items") perPage: Int? = 10,
        @Query("blocked") blocked: Boolean = false
    ): Deferred<UsersResponse>

    /**
     * Pages through the current user's notifications, ten per page unless perPage is given.
     */
    @GET("users/notifications")
    fun listNotificationsAsync(
        @Query("page") page: Int? = null,
        @Query("items") perPage: Int? = 10
    ): Deferred<ListResponse<Notification>>

    /**
     * userId has no default and must be passed, but it may be null, and then user_id is not sent.
     */
    @GET("games/liked")
    fun getLikedGames(
        @Query("user_id") userId: Int?,
        @Query("page") page: Int? = null,
        @Query("items") perPage: Int? = 10
    ): Deferred<ListGamesResponse>

    /**
     * Lists incoming friend requests that are still pending; each page is one Deferred that the
     * caller awaits.
     */
    @GET("requests/received_pending_requests")
    fun getPendingRequestsAsync(
        @Query("page") page: Int? = null,
        @Query("items") perPage: Int? = 10
    ): Deferred<RequestsResponse>

    /**
     * Sends the target user only as a query parameter; this PATCH has no body.
     */
    @PATCH("requests/friend")
    suspend fun addFriendAsync(
        @Query("user_id") id: Int?
    ): NetworkResponse<AddFriendResponse, SuccessMessageResponse>

    /**
     * Works like addFriendAsync with the user id in the query and no body, but hits un_friend and
     * returns only a message.
     */
    @PATCH("requests/un_friend")
    suspend fun removeFriendAsync(
        @Query("user_id") id: Int?
    ): NetworkResponse<SuccessMessageResponse, SuccessMessageResponse>

    /**
     * page has no default and must always be given, and searchText must be passed explicitly, even
     * as null. The success type is declared nullable, so the awaited value may be null.
     */
    @GET("countries")
    fun getCountriesAsync(
        @Query("page") page: Int,
        @Query("items") perPage: Int = 10,
        @Query("name") searchText: String?
    ): Deferred<CountryResponse?>

    /**
     * Loads a profile by user_id; a null userId omits the parameter.
     */
    @GET("users/show_profile")
    suspend fun showUserProfileAsync(
        @Query("user_id") userId: Int?
    ): NetworkResponse<ShowProfileResponse, SuccessMessageResponse>

    /**
     * Changes the status of a request through a PATCH whose body is a ChangeRequestStatus.
     */
    @PATCH("requests/change_status")
    suspend fun changeRequestStatus(
        @Body changeRequestStatus: ChangeRequestStatus
    ): NetworkResponse<SuccessMessageResponse, SuccessMessageResponse>

    /**
     * Reads the user's gaming ids with a parameterless GET.
     */
    @GET("gaming_ids")
    suspend fun getGamingIDs(): NetworkResponse<GamingIdResponse, SuccessMessageResponse>

    // DELETE with a request body
    @HTTP(method = "DELETE", path = "gaming_ids", hasBody = true)
    suspend fun deleteGamingId(
        @Body deleteGamingIdRequest: DeleteGamingIdRequest
    ): NetworkResponse<DeleteGamingIdResponse, SuccessMessageResponse>

    //endregion

    //region Gaming
    @POST("users/games/subscribe")
    suspend fun gameSubscribeAsync(
        @Query("game_id") gameId: Int,
        @Body subscriptionRequest: GameSubscriptionRequest
    ): NetworkResponse<GameSubscriptionResponse, SuccessMessageResponse>

    /**
     * The game id is a non-null Int placed in the path; the board comes back wrapped in a
     * ListResponse.
     */
    @GET("games/{id}/leader_board")
    suspend fun getLeaderBoards(
        @Path("id") gameId: Int
    ): NetworkResponse<ListResponse<LeaderBoard>, SuccessMessageResponse>

    @GET("tournament_groups/{tournamentId}")
    suspend fun getTournamentDetails(
        @Path("tournamentId") id: Int?
    ): NetworkResponse<SingleObjectResponse<TournamentDetails>, SuccessMessageResponse>

    /**
     * Targets the tournaments path rather than tournament_groups. It posts a JoinTournamentRequest
     * and gets back the created JoinRequest, wrapped in a SingleObjectResponse.
     */
    @POST("tournaments/{tournament_id}/tournament_requests")
    suspend fun joinTournamentRequest(
        @Path("tournament_id") tournamentID: Int?,
        @Body joinTournamentRequest: JoinTournamentRequest
    ): NetworkResponse<SingleObjectResponse<JoinRequest>, SuccessMessageResponse>

    /**
     * Fetches a single game by path id, unwrapped from a SingleObjectResponse by the caller.
     */
    @GET("games/{id}")
    suspend fun getGameDetails(
        @Path("id") id: Int?
    ): NetworkResponse<SingleObjectResponse<Game>, SuccessMessageResponse>

    //endregion

    //region Game Posts
    @GET("posts")
    fun getGamePostsAsync(
        @Query("game_id") gameId: Int?,
        @Query("name") name: String? = null,
        @Query("page") page: Int? = null,
        @Query("items") perPage: Int? = 10
    ): Deferred<GamePostsResponse>

    /**
     * Creates a post from the request body; likeGamePostAsync and dislikeGamePostAsync parse their
     * replies into the same response type.
     */
    @POST("posts")
    suspend fun createGamePostAsync(
        @Body createGamePostRequest: CreateGamePostRequest
    ): NetworkResponse<CreateGamePostResponse, SuccessMessageResponse>

    /**
     * A fourth PATCH to users/update_profile, this time with an UpdateProfileRequest body.
     */
    @PATCH("users/update_profile")
    suspend fun editProfile(
        @Body updateRequest: UpdateProfileRequest
    ): NetworkResponse<UpdateResponse, SuccessMessageResponse>

    /**
     * Deletes a post by path id; on success only a message is returned.
     */
    @DELETE("posts/{post_id}")
    suspend fun deleteGamePostAsync(
        @Path("post_id") id: Int?
    ): NetworkResponse<SuccessMessageResponse, SuccessMessageResponse>

    //endregion

    //region Teams
    @GET("teams/my_or_joined_teams")
    fun getTeamListAsync(
        @Query("name") name: String? = null,
        @Query("page") page: Int? = null,
        @Query("items") perPage: Int? = 10
    ): Deferred<MyTeamsResponse>

    /**
     * Lists only the teams the user leads, in the same MyTeamsResponse shape as getTeamListAsync.
     */
    @GET("teams/teams_i_lead")
    fun getTeamsILeadListAsync(
        @Query("page") page: Int? = null,
        @Query("items") perPage: Int? = 10
    ): Deferred<MyTeamsResponse>

    /**
     * Loads all game categories at once, with no paging parameters.
     */
    @GET("game_categories")
    suspend fun getGameCategoriesAsync(
    ): NetworkResponse<ListGamesCategoriesResponse, SuccessMessageResponse>

    /**
     * editTeamAsync reuses the same CreateTeamRequest type to PATCH an existing team.
     */
    @POST("teams")
    suspend fun createTeamAsync(
        @Body createTeamRequest: CreateTeamRequest
    ): NetworkResponse<CreateTeamResponse, SuccessMessageResponse>

    /**
     * Deletes the whole team, while leaveTeamAsync only removes the current user from it.
     */
    @DELETE("teams/{teamId}")
    suspend fun deleteTeamAsync(
        @Path("teamId") id: Int?
    ): NetworkResponse<SuccessMessageResponse, SuccessMessageResponse>

    /**
     * A DELETE on the team's leave_team sub-path, identified only by the team id in the path.
     */
    @DELETE("teams/{teamId}/leave_team")
    suspend fun leaveTeamAsync(
        @Path("teamId") id: Int?
    ): NetworkResponse<SuccessMessageResponse, SuccessMessageResponse>

    /**
     * Deletes a friend request by its own id, not by a user id.
     */
    @DELETE("requests/{request_Id}")
    suspend fun deleteFriendRequestAsync(
        @Path("request_Id") id: Int?
    ): NetworkResponse<SuccessMessageResponse, SuccessMessageResponse>

    /**
     * Unlike the other paged calls, members default to 40 per page. tournament_group_id is sent
     * only when it is non-null.
     */
    @GET("teams/{teamId}")
    fun showTeamDetailsAsync(
        @Path("teamId") id: Int?,
        @Query("page") page: Int? = null,
        @Query("items") perPage: Int? = 40,
        @Query("tournament_group_id") tournamentGroupId: Int? = null
    ): Deferred<CreateTeamResponse>

    /**
     * Sends a DislikePostRequest body to the post's dislike path and gets the updated post back as
     * CreateGamePostResponse.
     */
    @PATCH("posts/{post_id}/dislike")
    suspend fun dislikeGamePostAsync(
        @Path("post_id") id: Int?,
        @Body dislikePostRequest: DislikePostRequest
    ): NetworkResponse<CreateGamePostResponse, SuccessMessageResponse>

    /**
     * The mirror of dislikeGamePostAsync: same path shape and same response type, but with a
     * LikePostRequest body.
     */
    @PATCH("posts/{post_id}/like")
    suspend fun likeGamePostAsync(
        @Path("post_id") id: Int?,
        @Body likePostRequest: LikePostRequest
    ): NetworkResponse<CreateGamePostResponse, SuccessMessageResponse>

    /**
     * Updates a team by PATCHing a CreateTeamRequest, the body type that createTeamAsync also
     * uses.
     */
    @PATCH("teams/{teamId}")
    suspend fun editTeamAsync(
        @Path("teamId") id: Int?,
        @Body createTeamRequest: CreateTeamRequest
    ): NetworkResponse<CreateTeamResponse, SuccessMessageResponse>

    /**
     * Adding and removing members both send an AddMembersRequest; only the path suffix decides
     * which action runs.
     */
    @PATCH("teams/{teamId}/add_members")
    suspend fun addTeamMemberAsync(
        @Path("teamId") id: Int?,
        @Body addMembersRequest: AddMembersRequest
    ): NetworkResponse<SuccessMessageResponse, SuccessMessageResponse>

    /**
     * Sends the same body type as addTeamMemberAsync, but to remove_members.
     */
    @PATCH("teams/{teamId}/remove_members")
    suspend fun removeTeamMemberAsync(
        @Path("teamId") id: Int?,
        @Body addMembersRequest: AddMembersRequest
    ): NetworkResponse<SuccessMessageResponse, SuccessMessageResponse>
    //endregion

    //region News Feed
    @GET("news_feeds")
    fun getNewsFeedAsync(
        @Query("page") page: Int? = null,
        @Query("items") perPage: Int? = 10,
        @Query("game_id") gameId: Int? = null
    ): Deferred<NewsFeedResponse>
    //endregion

    //region NotificationCenter
    @PATCH("users/notifications/{id}")
    suspend fun setNotificationSeen(
        @Path("id") id: Int
    ): NetworkResponse<SuccessMessageResponse, SuccessMessageResponse>

    /**
     * Clears all notifications under the user_notifications path, which differs from the
     * users/notifications path used to mark one as seen.
     */
    @DELETE("user_notifications/clear_all")
    suspend fun clearNotificationList(): NetworkResponse<SuccessMessageResponse, SuccessMessageResponse>

    //endregion
    //region NotificationCenter
    @Headers(
        "Authorization: key=YOUR_FCM_SERVER_KEY"
    )
    @POST
    suspend fun sendNotification(
        @Url url: String,
        @Body messageNotification: MessageNotification
    ): NetworkResponse<SuccessMessageResponse, SuccessMessageResponse>

    //endregion
    //region Invite
    @POST("requests/invite_friends")
    suspend fun inviteContacts(
        @Body inviteContactsRequest: InviteContactsRequest
    ): NetworkResponse<SuccessMessageResponse, SuccessMessageResponse>
    //endregion

    //region Match
    @GET("tournaments/matches")
    suspend fun listQualifierMatches(
        @Query("tournament_id") qualifierId: Int
    ): NetworkResponse<ListMatchesResponse, SuccessMessageResponse>

    /**
     * Posts a score for a match with an AddScoreRequest. addMatchScoreFFAAsync instead PATCHes
     * set_score with a FreeForAllScore, and both return AddScoreResponse.
     */
    @POST("tournaments/matches/{match_id}/match_scores")
    suspend fun addMatchScoreAsync(
        @Path("match_id") id: Int?,
        @Body addScoreRequest: AddScoreRequest
    ): NetworkResponse<AddScoreResponse, SuccessMessageResponse>

    @PATCH("tournaments/matches/{match_id}/set_score")
    suspend fun addMatchScoreFFAAsync(
        @Path("match_id") id: Int?,
        @Body freeForAllScore: FreeForAllScore
    ): NetworkResponse<AddScoreResponse, SuccessMessageResponse>

    //endregion

    @GET
    suspend fun verifyUserAsync(
        @Url url: String
    ): NetworkResponse<SuccessMessageResponse, SuccessMessageResponse>

}
