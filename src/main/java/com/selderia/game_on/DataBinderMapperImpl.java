/*
 * Maps Android layout resource ids and view tags to binding classes for 137 layouts, and maps
 * small integer property ids to property names. A call to getDataBinder first turns the R.layout
 * id into a private rank from 1 to 137 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the one exact string for that layout before constructing the matching
 * BindingImpl. getLayoutId runs the reverse path, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three tables are static
 * and are written only in their static initializers, so every instance shares them.
 */
package com.selderia.game_on;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.databinding.AboutTournamentFragmentBindingImpl;
import com.selderia.game_on.databinding.ActivitySplashBindingImpl;
import com.selderia.game_on.databinding.AddScoreFragmentBindingImpl;
import com.selderia.game_on.databinding.BracketColumnFragmentBindingImpl;
import com.selderia.game_on.databinding.BracketsFragmentBindingImpl;
import com.selderia.game_on.databinding.ChatBottomSheetBindingImpl;
import com.selderia.game_on.databinding.CommunityFragmentBindingImpl;
import com.selderia.game_on.databinding.CountryCodeFragmentBindingImpl;
import com.selderia.game_on.databinding.CountryEditTextBindingImpl;
import com.selderia.game_on.databinding.CreatePostFragmentBindingImpl;
import com.selderia.game_on.databinding.CustomEditTextBindingImpl;
import com.selderia.game_on.databinding.DateOfBirthEditTextBindingImpl;
import com.selderia.game_on.databinding.DialogPendingRequestBindingImpl;
import com.selderia.game_on.databinding.EditGameIdFragmentBindingImpl;
import com.selderia.game_on.databinding.ErrorDialogBindingImpl;
import com.selderia.game_on.databinding.ForegroundNotificationDialogBindingImpl;
import com.selderia.game_on.databinding.FragmentChatBindingImpl;
import com.selderia.game_on.databinding.FragmentChatSearchBindingImpl;
import com.selderia.game_on.databinding.FragmentCreateTeamBindingImpl;
import com.selderia.game_on.databinding.FragmentEditProfileBindingImpl;
import com.selderia.game_on.databinding.FragmentForgetPasswordBindingImpl;
import com.selderia.game_on.databinding.FragmentFriendsListBindingImpl;
import com.selderia.game_on.databinding.FragmentGameIdInfoBindingImpl;
import com.selderia.game_on.databinding.FragmentGameOnSearchBindingImpl;
import com.selderia.game_on.databinding.FragmentGamesBindingImpl;
import com.selderia.game_on.databinding.FragmentHomeBindingImpl;
import com.selderia.game_on.databinding.FragmentHostTournamentBindingImpl;
import com.selderia.game_on.databinding.FragmentIndividualJoinBindingImpl;
import com.selderia.game_on.databinding.FragmentKecVerificationBindingImpl;
import com.selderia.game_on.databinding.FragmentMessagesBindingImpl;
import com.selderia.game_on.databinding.FragmentNotificationBindingImpl;
import com.selderia.game_on.databinding.FragmentOnBoardingBindingImpl;
import com.selderia.game_on.databinding.FragmentPersonalInfoBindingImpl;
import com.selderia.game_on.databinding.FragmentProfileBindingImpl;
import com.selderia.game_on.databinding.FragmentRegistrationBindingImpl;
import com.selderia.game_on.databinding.FragmentRequestJoinTeamBindingImpl;
import com.selderia.game_on.databinding.FragmentSearchBindingImpl;
import com.selderia.game_on.databinding.FragmentSearchTeamBindingImpl;
import com.selderia.game_on.databinding.FragmentSettingBindingImpl;
import com.selderia.game_on.databinding.FragmentSocialBindingImpl;
import com.selderia.game_on.databinding.FragmentSuggestGameBindingImpl;
import com.selderia.game_on.databinding.FragmentTeamDetailsBindingImpl;
import com.selderia.game_on.databinding.FragmentTeamMembersBindingImpl;
import com.selderia.game_on.databinding.FragmentTeamsBindingImpl;
import com.selderia.game_on.databinding.FragmentTermsBindingImpl;
import com.selderia.game_on.databinding.FragmentTournamentsBindingImpl;
import com.selderia.game_on.databinding.FragmentTrophiesLeadershipBindingImpl;
import com.selderia.game_on.databinding.FragmentUserHomeBindingImpl;
import com.selderia.game_on.databinding.FragmentVerificationCodeBindingImpl;
import com.selderia.game_on.databinding.FriendRequestFragmentBindingImpl;
import com.selderia.game_on.databinding.GameDetailsFragmentBindingImpl;
import com.selderia.game_on.databinding.GameDetailsTournamentsFragmentBindingImpl;
import com.selderia.game_on.databinding.GamePrizesFragmentBindingImpl;
import com.selderia.game_on.databinding.GameRulesFragmentBindingImpl;
import com.selderia.game_on.databinding.GamesILikeFragmentBindingImpl;
import com.selderia.game_on.databinding.GamesIdFragmentBindingImpl;
import com.selderia.game_on.databinding.HomeSearchFragmentBindingImpl;
import com.selderia.game_on.databinding.InviteFriendsFragmentBindingImpl;
import com.selderia.game_on.databinding.ItemAboutLinkBindingImpl;
import com.selderia.game_on.databinding.ItemAboutTextBindingImpl;
import com.selderia.game_on.databinding.ItemBracketWinnerBindingImpl;
import com.selderia.game_on.databinding.ItemChatImageLeftBindingImpl;
import com.selderia.game_on.databinding.ItemChatImageRightBindingImpl;
import com.selderia.game_on.databinding.ItemChatInvitaionLeftBindingImpl;
import com.selderia.game_on.databinding.ItemChatInvitaionRightBindingImpl;
import com.selderia.game_on.databinding.ItemChatRecommendationBindingImpl;
import com.selderia.game_on.databinding.ItemChatTextLeftBindingImpl;
import com.selderia.game_on.databinding.ItemChatTextLeftFirstMessageBindingImpl;
import com.selderia.game_on.databinding.ItemChatTextRightBindingImpl;
import com.selderia.game_on.databinding.ItemChatTextRightFirstMessageBindingImpl;
import com.selderia.game_on.databinding.ItemChatUserInfoBindingImpl;
import com.selderia.game_on.databinding.ItemCompletedTournamentBindingImpl;
import com.selderia.game_on.databinding.ItemContactBindingImpl;
import com.selderia.game_on.databinding.ItemCountryCodeBindingImpl;
import com.selderia.game_on.databinding.ItemCreatePostBindingImpl;
import com.selderia.game_on.databinding.ItemCreateTeamBindingImpl;
import com.selderia.game_on.databinding.ItemFreeForAllBindingImpl;
import com.selderia.game_on.databinding.ItemFriendBindingImpl;
import com.selderia.game_on.databinding.ItemGameBindingImpl;
import com.selderia.game_on.databinding.ItemGameIdBindingImpl;
import com.selderia.game_on.databinding.ItemGetStartedBindingImpl;
import com.selderia.game_on.databinding.ItemHomeHeaderBindingImpl;
import com.selderia.game_on.databinding.ItemHostBindingImpl;
import com.selderia.game_on.databinding.ItemLeaderBoardScoreBindingImpl;
import com.selderia.game_on.databinding.ItemLeaderBoardSelectorBindingImpl;
import com.selderia.game_on.databinding.ItemLeaderBoardTitleBindingImpl;
import com.selderia.game_on.databinding.ItemLookupBindingImpl;
import com.selderia.game_on.databinding.ItemMatchBracketBindingImpl;
import com.selderia.game_on.databinding.ItemMatchScoreBindingImpl;
import com.selderia.game_on.databinding.ItemMatchScoreDateBindingImpl;
import com.selderia.game_on.databinding.ItemMessagesBindingImpl;
import com.selderia.game_on.databinding.ItemNetworkStateBindingImpl;
import com.selderia.game_on.databinding.ItemNewsSkeletonBindingImpl;
import com.selderia.game_on.databinding.ItemNextBindingImpl;
import com.selderia.game_on.databinding.ItemNotificationBindingImpl;
import com.selderia.game_on.databinding.ItemNotificationsSkeletonBindingImpl;
import com.selderia.game_on.databinding.ItemOngoingTournamentBindingImpl;
import com.selderia.game_on.databinding.ItemParticipantBindingImpl;
import com.selderia.game_on.databinding.ItemPendingRequestBindingImpl;
import com.selderia.game_on.databinding.ItemPendingRequestRecyclerViewBindingImpl;
import com.selderia.game_on.databinding.ItemPlaceWinnerBindingImpl;
import com.selderia.game_on.databinding.ItemPlatformBindingImpl;
import com.selderia.game_on.databinding.ItemPlayerGameBindingImpl;
import com.selderia.game_on.databinding.ItemPlayingHistoryBindingImpl;
import com.selderia.game_on.databinding.ItemPostBindingImpl;
import com.selderia.game_on.databinding.ItemProfileSocialBindingImpl;
import com.selderia.game_on.databinding.ItemSearchBindingImpl;
import com.selderia.game_on.databinding.ItemSocialBindingImpl;
import com.selderia.game_on.databinding.ItemStrickersNewsBindingImpl;
import com.selderia.game_on.databinding.ItemTeamBindingImpl;
import com.selderia.game_on.databinding.ItemTopGamesBindingImpl;
import com.selderia.game_on.databinding.ItemTopGamesRecyclerViewBindingImpl;
import com.selderia.game_on.databinding.ItemTournamentBindingImpl;
import com.selderia.game_on.databinding.ItemTournamentHeaderBindingImpl;
import com.selderia.game_on.databinding.ItemTournamentTimerBindingImpl;
import com.selderia.game_on.databinding.ItemTournamentsListBindingImpl;
import com.selderia.game_on.databinding.ItemTrophiesAndLeadershipBindingImpl;
import com.selderia.game_on.databinding.LoadingDialogBindingImpl;
import com.selderia.game_on.databinding.LoginFragmentBindingImpl;
import com.selderia.game_on.databinding.MyMatchesFragmentBindingImpl;
import com.selderia.game_on.databinding.NetworkDialogBindingImpl;
import com.selderia.game_on.databinding.NewsFragmentBindingImpl;
import com.selderia.game_on.databinding.NormalEditTextBindingImpl;
import com.selderia.game_on.databinding.PasswordEditTextBindingImpl;
import com.selderia.game_on.databinding.PhoneEditTextBindingImpl;
import com.selderia.game_on.databinding.PlayingHistoryFragmentBindingImpl;
import com.selderia.game_on.databinding.PlayingHistoryShimmerBindingImpl;
import com.selderia.game_on.databinding.ProfileFriendsFragmentBindingImpl;
import com.selderia.game_on.databinding.SelectFromCategoryEditTextBindingImpl;
import com.selderia.game_on.databinding.SocialBottomSheetFragmentBindingImpl;
import com.selderia.game_on.databinding.StandingsFragmentBindingImpl;
import com.selderia.game_on.databinding.SuccessBottomSheetBindingImpl;
import com.selderia.game_on.databinding.TeamCustomEditTextBindingImpl;
import com.selderia.game_on.databinding.TournamentDetailsFragmentBindingImpl;
import com.selderia.game_on.databinding.TournamentNotificationFragmentBindingImpl;
import com.selderia.game_on.databinding.VerifiedPhonedViewBindingImpl;
import com.selderia.game_on.databinding.WelcomeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table is static, so any number of instances behave identically
 * and share one copy of the data. Supporting one more layout takes five matching edits: an import,
 * a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder, and a put into InnerLayoutIdLookup. Leaving out the put or the case makes
 * getDataBinder return null for that layout. Leaving out the tag entry makes getLayoutId return 0
 * for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ranks start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as unregistered. A layout given rank 0 would therefore never be bound.
   * Beyond that, a rank only has to be positive and distinct. The lookup table and the switch both
   * refer to it by name, and two equal values would be rejected at compile time as duplicate case
   * labels.
   */
  private static final int LAYOUT_ABOUTTOURNAMENTFRAGMENT = 1;

  /**
   * Ranks follow the alphabetical order of the layout file names, so about_tournament_fragment
   * gets 1, activity_splash 2, and add_score_fragment 3. The lookup and the switch never compare
   * ranks with each other, so the order is a convention, not a requirement.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ADDSCOREFRAGMENT = 3;

  private static final int LAYOUT_BRACKETCOLUMNFRAGMENT = 4;

  private static final int LAYOUT_BRACKETSFRAGMENT = 5;

  private static final int LAYOUT_CHATBOTTOMSHEET = 6;

  private static final int LAYOUT_COMMUNITYFRAGMENT = 7;

  private static final int LAYOUT_COUNTRYCODEFRAGMENT = 8;

  private static final int LAYOUT_COUNTRYEDITTEXT = 9;

  private static final int LAYOUT_CREATEPOSTFRAGMENT = 10;

  private static final int LAYOUT_CUSTOMEDITTEXT = 11;

  private static final int LAYOUT_DATEOFBIRTHEDITTEXT = 12;

  private static final int LAYOUT_DIALOGPENDINGREQUEST = 13;

  private static final int LAYOUT_EDITGAMEIDFRAGMENT = 14;

  private static final int LAYOUT_ERRORDIALOG = 15;

  private static final int LAYOUT_FOREGROUNDNOTIFICATIONDIALOG = 16;

  private static final int LAYOUT_FRAGMENTCHAT = 17;

  private static final int LAYOUT_FRAGMENTCHATSEARCH = 18;

  private static final int LAYOUT_FRAGMENTCREATETEAM = 19;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 20;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 21;

  private static final int LAYOUT_FRAGMENTFRIENDSLIST = 22;

  private static final int LAYOUT_FRAGMENTGAMEIDINFO = 23;

  private static final int LAYOUT_FRAGMENTGAMEONSEARCH = 24;

  private static final int LAYOUT_FRAGMENTGAMES = 25;

  private static final int LAYOUT_FRAGMENTHOME = 26;

  private static final int LAYOUT_FRAGMENTHOSTTOURNAMENT = 27;

  private static final int LAYOUT_FRAGMENTINDIVIDUALJOIN = 28;

  private static final int LAYOUT_FRAGMENTKECVERIFICATION = 29;

  private static final int LAYOUT_FRAGMENTMESSAGES = 30;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 31;

  private static final int LAYOUT_FRAGMENTONBOARDING = 32;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 33;

  private static final int LAYOUT_FRAGMENTPROFILE = 34;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 35;

  private static final int LAYOUT_FRAGMENTREQUESTJOINTEAM = 36;

  private static final int LAYOUT_FRAGMENTSEARCH = 37;

  private static final int LAYOUT_FRAGMENTSEARCHTEAM = 38;

  private static final int LAYOUT_FRAGMENTSETTING = 39;

  private static final int LAYOUT_FRAGMENTSOCIAL = 40;

  private static final int LAYOUT_FRAGMENTSUGGESTGAME = 41;

  private static final int LAYOUT_FRAGMENTTEAMDETAILS = 42;

  private static final int LAYOUT_FRAGMENTTEAMMEMBERS = 43;

  private static final int LAYOUT_FRAGMENTTEAMS = 44;

  private static final int LAYOUT_FRAGMENTTERMS = 45;

  private static final int LAYOUT_FRAGMENTTOURNAMENTS = 46;

  private static final int LAYOUT_FRAGMENTTROPHIESLEADERSHIP = 47;

  private static final int LAYOUT_FRAGMENTUSERHOME = 48;

  private static final int LAYOUT_FRAGMENTVERIFICATIONCODE = 49;

  private static final int LAYOUT_FRIENDREQUESTFRAGMENT = 50;

  private static final int LAYOUT_GAMEDETAILSFRAGMENT = 51;

  private static final int LAYOUT_GAMEDETAILSTOURNAMENTSFRAGMENT = 52;

  private static final int LAYOUT_GAMEPRIZESFRAGMENT = 53;

  private static final int LAYOUT_GAMERULESFRAGMENT = 54;

  private static final int LAYOUT_GAMESILIKEFRAGMENT = 55;

  private static final int LAYOUT_GAMESIDFRAGMENT = 56;

  private static final int LAYOUT_HOMESEARCHFRAGMENT = 57;

  private static final int LAYOUT_INVITEFRIENDSFRAGMENT = 58;

  /**
   * Rank 59 opens the run of item_ layouts, which ends at 117 with item_trophies_and_leadership.
   * Like every other rank, it is used only as a switch key and carries no meaning of its own.
   */
  private static final int LAYOUT_ITEMABOUTLINK = 59;

  private static final int LAYOUT_ITEMABOUTTEXT = 60;

  private static final int LAYOUT_ITEMBRACKETWINNER = 61;

  private static final int LAYOUT_ITEMCHATIMAGELEFT = 62;

  private static final int LAYOUT_ITEMCHATIMAGERIGHT = 63;

  private static final int LAYOUT_ITEMCHATINVITAIONLEFT = 64;

  private static final int LAYOUT_ITEMCHATINVITAIONRIGHT = 65;

  private static final int LAYOUT_ITEMCHATRECOMMENDATION = 66;

  private static final int LAYOUT_ITEMCHATTEXTLEFT = 67;

  private static final int LAYOUT_ITEMCHATTEXTLEFTFIRSTMESSAGE = 68;

  private static final int LAYOUT_ITEMCHATTEXTRIGHT = 69;

  private static final int LAYOUT_ITEMCHATTEXTRIGHTFIRSTMESSAGE = 70;

  private static final int LAYOUT_ITEMCHATUSERINFO = 71;

  private static final int LAYOUT_ITEMCOMPLETEDTOURNAMENT = 72;

  private static final int LAYOUT_ITEMCONTACT = 73;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 74;

  private static final int LAYOUT_ITEMCREATEPOST = 75;

  private static final int LAYOUT_ITEMCREATETEAM = 76;

  private static final int LAYOUT_ITEMFREEFORALL = 77;

  private static final int LAYOUT_ITEMFRIEND = 78;

  private static final int LAYOUT_ITEMGAME = 79;

  private static final int LAYOUT_ITEMGAMEID = 80;

  private static final int LAYOUT_ITEMGETSTARTED = 81;

  private static final int LAYOUT_ITEMHOMEHEADER = 82;

  private static final int LAYOUT_ITEMHOST = 83;

  private static final int LAYOUT_ITEMLEADERBOARDSCORE = 84;

  private static final int LAYOUT_ITEMLEADERBOARDSELECTOR = 85;

  private static final int LAYOUT_ITEMLEADERBOARDTITLE = 86;

  private static final int LAYOUT_ITEMLOOKUP = 87;

  private static final int LAYOUT_ITEMMATCHBRACKET = 88;

  private static final int LAYOUT_ITEMMATCHSCORE = 89;

  private static final int LAYOUT_ITEMMATCHSCOREDATE = 90;

  private static final int LAYOUT_ITEMMESSAGES = 91;

  private static final int LAYOUT_ITEMNETWORKSTATE = 92;

  private static final int LAYOUT_ITEMNEWSSKELETON = 93;

  private static final int LAYOUT_ITEMNEXT = 94;

  private static final int LAYOUT_ITEMNOTIFICATION = 95;

  private static final int LAYOUT_ITEMNOTIFICATIONSSKELETON = 96;

  private static final int LAYOUT_ITEMONGOINGTOURNAMENT = 97;

  private static final int LAYOUT_ITEMPARTICIPANT = 98;

  private static final int LAYOUT_ITEMPENDINGREQUEST = 99;

  /**
   * Rank 100 is just the hundredth name in sorted order. Nothing treats two- and three-digit ranks
   * differently, since ranks are compared only as whole int values in the switch.
   */
  private static final int LAYOUT_ITEMPENDINGREQUESTRECYCLERVIEW = 100;

  private static final int LAYOUT_ITEMPLACEWINNER = 101;

  private static final int LAYOUT_ITEMPLATFORM = 102;

  private static final int LAYOUT_ITEMPLAYERGAME = 103;

  private static final int LAYOUT_ITEMPLAYINGHISTORY = 104;

  private static final int LAYOUT_ITEMPOST = 105;

  private static final int LAYOUT_ITEMPROFILESOCIAL = 106;

  private static final int LAYOUT_ITEMSEARCH = 107;

  private static final int LAYOUT_ITEMSOCIAL = 108;

  private static final int LAYOUT_ITEMSTRICKERSNEWS = 109;

  private static final int LAYOUT_ITEMTEAM = 110;

  private static final int LAYOUT_ITEMTOPGAMES = 111;

  private static final int LAYOUT_ITEMTOPGAMESRECYCLERVIEW = 112;

  private static final int LAYOUT_ITEMTOURNAMENT = 113;

  private static final int LAYOUT_ITEMTOURNAMENTHEADER = 114;

  private static final int LAYOUT_ITEMTOURNAMENTTIMER = 115;

  private static final int LAYOUT_ITEMTOURNAMENTSLIST = 116;

  private static final int LAYOUT_ITEMTROPHIESANDLEADERSHIP = 117;

  private static final int LAYOUT_LOADINGDIALOG = 118;

  private static final int LAYOUT_LOGINFRAGMENT = 119;

  private static final int LAYOUT_MYMATCHESFRAGMENT = 120;

  private static final int LAYOUT_NETWORKDIALOG = 121;

  private static final int LAYOUT_NEWSFRAGMENT = 122;

  private static final int LAYOUT_NORMALEDITTEXT = 123;

  private static final int LAYOUT_PASSWORDEDITTEXT = 124;

  private static final int LAYOUT_PHONEEDITTEXT = 125;

  private static final int LAYOUT_PLAYINGHISTORYFRAGMENT = 126;

  private static final int LAYOUT_PLAYINGHISTORYSHIMMER = 127;

  private static final int LAYOUT_PROFILEFRIENDSFRAGMENT = 128;

  private static final int LAYOUT_SELECTFROMCATEGORYEDITTEXT = 129;

  private static final int LAYOUT_SOCIALBOTTOMSHEETFRAGMENT = 130;

  private static final int LAYOUT_STANDINGSFRAGMENT = 131;

  private static final int LAYOUT_SUCCESSBOTTOMSHEET = 132;

  private static final int LAYOUT_TEAMCUSTOMEDITTEXT = 133;

  private static final int LAYOUT_TOURNAMENTDETAILSFRAGMENT = 134;

  private static final int LAYOUT_TOURNAMENTNOTIFICATIONFRAGMENT = 135;

  private static final int LAYOUT_VERIFIEDPHONEDVIEW = 136;

  /**
   * 137 is the highest rank and equals the number of registered layouts. The same figure is the
   * initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout
   * would take 138 and leave those capacities one short, which costs at most an internal resize
   * and does not change any result.
   */
  private static final int LAYOUT_WELCOMEFRAGMENT = 137;

  /**
   * Keyed by R.layout resource id, valued by rank. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so a lookup over 137 keys takes at most eight comparisons and boxes no
   * Integer. The capacity of 137 matches the puts below, so the backing arrays are allocated once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call. Example: R.layout.about_tournament_fragment maps to 1, and a later getDataBinder call
    // with that id reaches case LAYOUT_ABOUTTOURNAMENTFRAGMENT. A repeated key would silently
    // replace the earlier rank, because put overwrites.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_tournament_fragment, LAYOUT_ABOUTTOURNAMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_score_fragment, LAYOUT_ADDSCOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bracket_column_fragment, LAYOUT_BRACKETCOLUMNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brackets_fragment, LAYOUT_BRACKETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_bottom_sheet, LAYOUT_CHATBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_fragment, LAYOUT_COMMUNITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_code_fragment, LAYOUT_COUNTRYCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_edit_text, LAYOUT_COUNTRYEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_post_fragment, LAYOUT_CREATEPOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_edit_text, LAYOUT_CUSTOMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_of_birth_edit_text, LAYOUT_DATEOFBIRTHEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pending_request, LAYOUT_DIALOGPENDINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_game_id_fragment, LAYOUT_EDITGAMEIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_dialog, LAYOUT_ERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.foreground_notification_dialog, LAYOUT_FOREGROUNDNOTIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_search, LAYOUT_FRAGMENTCHATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_team, LAYOUT_FRAGMENTCREATETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_list, LAYOUT_FRAGMENTFRIENDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_id_info, LAYOUT_FRAGMENTGAMEIDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_on_search, LAYOUT_FRAGMENTGAMEONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games, LAYOUT_FRAGMENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_host_tournament, LAYOUT_FRAGMENTHOSTTOURNAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_individual_join, LAYOUT_FRAGMENTINDIVIDUALJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kec_verification, LAYOUT_FRAGMENTKECVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_join_team, LAYOUT_FRAGMENTREQUESTJOINTEAM);
    // fragment_search and fragment_search_team are separate resources with ranks 37 and 38. Keys
    // are compared as whole ints, so the shared start of their file names has no effect on which
    // rank comes back.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_team, LAYOUT_FRAGMENTSEARCHTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social, LAYOUT_FRAGMENTSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggest_game, LAYOUT_FRAGMENTSUGGESTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_details, LAYOUT_FRAGMENTTEAMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_members, LAYOUT_FRAGMENTTEAMMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teams, LAYOUT_FRAGMENTTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournaments, LAYOUT_FRAGMENTTOURNAMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trophies_leadership, LAYOUT_FRAGMENTTROPHIESLEADERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_home, LAYOUT_FRAGMENTUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_code, LAYOUT_FRAGMENTVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friend_request_fragment, LAYOUT_FRIENDREQUESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_details_fragment, LAYOUT_GAMEDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_details_tournaments_fragment, LAYOUT_GAMEDETAILSTOURNAMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_prizes_fragment, LAYOUT_GAMEPRIZESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_rules_fragment, LAYOUT_GAMERULESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.games_i_like_fragment, LAYOUT_GAMESILIKEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.games_id_fragment, LAYOUT_GAMESIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_fragment, LAYOUT_HOMESEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_friends_fragment, LAYOUT_INVITEFRIENDSFRAGMENT);
    // From here the keys are the item_ layouts. Each one is registered the same way as the
    // fragment and dialog layouts above, one put per resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_link, LAYOUT_ITEMABOUTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_text, LAYOUT_ITEMABOUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bracket_winner, LAYOUT_ITEMBRACKETWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image_left, LAYOUT_ITEMCHATIMAGELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image_right, LAYOUT_ITEMCHATIMAGERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_invitaion_left, LAYOUT_ITEMCHATINVITAIONLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_invitaion_right, LAYOUT_ITEMCHATINVITAIONRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_recommendation, LAYOUT_ITEMCHATRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_left, LAYOUT_ITEMCHATTEXTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_left_first_message, LAYOUT_ITEMCHATTEXTLEFTFIRSTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_right, LAYOUT_ITEMCHATTEXTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_right_first_message, LAYOUT_ITEMCHATTEXTRIGHTFIRSTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_user_info, LAYOUT_ITEMCHATUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_completed_tournament, LAYOUT_ITEMCOMPLETEDTOURNAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_post, LAYOUT_ITEMCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_team, LAYOUT_ITEMCREATETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_for_all, LAYOUT_ITEMFREEFORALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game, LAYOUT_ITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_id, LAYOUT_ITEMGAMEID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_get_started, LAYOUT_ITEMGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_header, LAYOUT_ITEMHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_host, LAYOUT_ITEMHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leader_board_score, LAYOUT_ITEMLEADERBOARDSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leader_board_selector, LAYOUT_ITEMLEADERBOARDSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leader_board_title, LAYOUT_ITEMLEADERBOARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lookup, LAYOUT_ITEMLOOKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_bracket, LAYOUT_ITEMMATCHBRACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_score, LAYOUT_ITEMMATCHSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_score_date, LAYOUT_ITEMMATCHSCOREDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messages, LAYOUT_ITEMMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network_state, LAYOUT_ITEMNETWORKSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_skeleton, LAYOUT_ITEMNEWSSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_next, LAYOUT_ITEMNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications_skeleton, LAYOUT_ITEMNOTIFICATIONSSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ongoing_tournament, LAYOUT_ITEMONGOINGTOURNAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant, LAYOUT_ITEMPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_request, LAYOUT_ITEMPENDINGREQUEST);
    // item_pending_request and item_pending_request_recycler_view are two keys with two ranks, 99
    // and 100. Passing either id never yields the other's rank.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_request_recycler_view, LAYOUT_ITEMPENDINGREQUESTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_winner, LAYOUT_ITEMPLACEWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_platform, LAYOUT_ITEMPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_game, LAYOUT_ITEMPLAYERGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playing_history, LAYOUT_ITEMPLAYINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post, LAYOUT_ITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_social, LAYOUT_ITEMPROFILESOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social, LAYOUT_ITEMSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_strickers_news, LAYOUT_ITEMSTRICKERSNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team, LAYOUT_ITEMTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_games, LAYOUT_ITEMTOPGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_games_recycler_view, LAYOUT_ITEMTOPGAMESRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tournament, LAYOUT_ITEMTOURNAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tournament_header, LAYOUT_ITEMTOURNAMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tournament_timer, LAYOUT_ITEMTOURNAMENTTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tournaments_list, LAYOUT_ITEMTOURNAMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trophies_and_leadership, LAYOUT_ITEMTROPHIESANDLEADERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_matches_fragment, LAYOUT_MYMATCHESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_dialog, LAYOUT_NETWORKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment, LAYOUT_NEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_edit_text, LAYOUT_NORMALEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_edit_text, LAYOUT_PASSWORDEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_edit_text, LAYOUT_PHONEEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playing_history_fragment, LAYOUT_PLAYINGHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playing_history_shimmer, LAYOUT_PLAYINGHISTORYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_friends_fragment, LAYOUT_PROFILEFRIENDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_from_category_edit_text, LAYOUT_SELECTFROMCATEGORYEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_bottom_sheet_fragment, LAYOUT_SOCIALBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standings_fragment, LAYOUT_STANDINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.success_bottom_sheet, LAYOUT_SUCCESSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_custom_edit_text, LAYOUT_TEAMCUSTOMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tournament_details_fragment, LAYOUT_TOURNAMENTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tournament_notification_fragment, LAYOUT_TOURNAMENTNOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verified_phoned_view, LAYOUT_VERIFIEDPHONEDVIEW);
    // Last entry: welcome_fragment maps to 137. These 137 puts must stay in step with the 137
    // cases in getDataBinder. A put whose rank had no case would pass the tag-null check, fall out
    // of the switch, and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_fragment, LAYOUT_WELCOMEFRAGMENT);
  }

  /**
   * Builds the binding for one inflated root view, with three possible outcomes. It returns null
   * when layoutId is not registered here, throws when the view's tag is absent or wrong for that
   * layout, and otherwise returns a new BindingImpl built from component and view. Worked path:
   * R.layout.item_post gives rank 105, the tag must equal layout/item_post_0, and the result is a
   * new ItemPostBindingImpl. Nothing is cached, so each successful call constructs a new object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is missing. An id from another module, or any
    // unrelated integer, therefore comes back as 0 instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every registered rank is at least 1, so this test separates known layouts from unknown ones.
    // For an unknown id the method skips the tag check entirely and ends at the final return null,
    // even if the view has no tag.
    if(localizedLayoutId > 0) {
      // getTag returns an Object. It is read once and reused for the equality test and for the
      // error message, so both see the same value.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException, while a tag that is present but
      // wrong gets an IllegalArgumentException in its case. A caller that catches only
      // IllegalArgumentException will not catch the missing-tag failure.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 137 cases below either returns a binding or throws. Control can leave the
      // switch only when no case matches, which cannot happen for a rank taken from the table as
      // it now stands.
      switch(localizedLayoutId) {
        // Every case has the same shape. It compares the tag with one fixed string made of
        // layout/, the layout file name and _0, returns the matching BindingImpl on a match, and
        // throws otherwise. Tag layout/about_tournament_fragment_0 yields a new
        // AboutTournamentFragmentBindingImpl. Tag layout/about_tournament_fragment_1 throws, with
        // a message ending in Received: layout/about_tournament_fragment_1.
        case  LAYOUT_ABOUTTOURNAMENTFRAGMENT: {
          // String.equals is true only for another String with identical characters. A tag that is
          // not a String, such as an Integer, compares unequal and leads to the exception below.
          if ("layout/about_tournament_fragment_0".equals(tag)) {
            // The binding is constructed over the view that was passed in, with component
            // forwarded unchanged. This method keeps no reference to either afterwards.
            return new AboutTournamentFragmentBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so whatever object the tag holds
          // appears after Received:, which helps tell a wrong layout apart from a non-String tag.
          throw new IllegalArgumentException("The tag for about_tournament_fragment is invalid. Received: " + tag);
        }
        // A layout named for an activity goes through exactly the same path as fragment, dialog
        // and item layouts. The mapper distinguishes layouts only by rank and tag.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDSCOREFRAGMENT: {
          if ("layout/add_score_fragment_0".equals(tag)) {
            return new AddScoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_score_fragment is invalid. Received: " + tag);
        }
        // bracket_column_fragment and brackets_fragment, ranks 4 and 5, are unrelated cases. With
        // id R.layout.brackets_fragment and tag layout/bracket_column_fragment_0, case 5 throws
        // instead of returning a BracketColumnFragmentBindingImpl.
        case  LAYOUT_BRACKETCOLUMNFRAGMENT: {
          if ("layout/bracket_column_fragment_0".equals(tag)) {
            return new BracketColumnFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bracket_column_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BRACKETSFRAGMENT: {
          if ("layout/brackets_fragment_0".equals(tag)) {
            return new BracketsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brackets_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBOTTOMSHEET: {
          if ("layout/chat_bottom_sheet_0".equals(tag)) {
            return new ChatBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFRAGMENT: {
          if ("layout/community_fragment_0".equals(tag)) {
            return new CommunityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fragment is invalid. Received: " + tag);
        }
        // Rank 8 accepts only layout/country_code_fragment_0. A view tagged
        // layout/country_edit_text_0 but passed with this layout's id throws here, even though
        // rank 9 would accept that tag.
        case  LAYOUT_COUNTRYCODEFRAGMENT: {
          if ("layout/country_code_fragment_0".equals(tag)) {
            return new CountryCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYEDITTEXT: {
          if ("layout/country_edit_text_0".equals(tag)) {
            return new CountryEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEPOSTFRAGMENT: {
          if ("layout/create_post_fragment_0".equals(tag)) {
            return new CreatePostFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_post_fragment is invalid. Received: " + tag);
        }
        // custom_edit_text, rank 11, and team_custom_edit_text, rank 133, share part of their
        // names, but each case accepts only its own full tag string.
        case  LAYOUT_CUSTOMEDITTEXT: {
          if ("layout/custom_edit_text_0".equals(tag)) {
            return new CustomEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEOFBIRTHEDITTEXT: {
          if ("layout/date_of_birth_edit_text_0".equals(tag)) {
            return new DateOfBirthEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_of_birth_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPENDINGREQUEST: {
          if ("layout/dialog_pending_request_0".equals(tag)) {
            return new DialogPendingRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pending_request is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITGAMEIDFRAGMENT: {
          if ("layout/edit_game_id_fragment_0".equals(tag)) {
            return new EditGameIdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_game_id_fragment is invalid. Received: " + tag);
        }
        // Dialog layouts need the same tag as any other layout. A dialog view inflated without
        // data binding has no tag and fails earlier with the RuntimeException.
        case  LAYOUT_ERRORDIALOG: {
          if ("layout/error_dialog_0".equals(tag)) {
            return new ErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FOREGROUNDNOTIFICATIONDIALOG: {
          if ("layout/foreground_notification_dialog_0".equals(tag)) {
            return new ForegroundNotificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for foreground_notification_dialog is invalid. Received: " + tag);
        }
        // Worked mismatch: id R.layout.fragment_chat with tag layout/fragment_chat_search_0 lands
        // in this case, fails the comparison, and throws an IllegalArgumentException naming
        // fragment_chat. The case for fragment_chat_search is never consulted, because the id
        // alone picks the case.
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATSEARCH: {
          if ("layout/fragment_chat_search_0".equals(tag)) {
            return new FragmentChatSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETEAM: {
          if ("layout/fragment_create_team_0".equals(tag)) {
            return new FragmentCreateTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDSLIST: {
          if ("layout/fragment_friends_list_0".equals(tag)) {
            return new FragmentFriendsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friends_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEIDINFO: {
          if ("layout/fragment_game_id_info_0".equals(tag)) {
            return new FragmentGameIdInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_id_info is invalid. Received: " + tag);
        }
        // fragment_game_on_search, rank 24, and fragment_games, rank 25, are independent. Only the
        // exact tag for the id's own layout is accepted in each case.
        case  LAYOUT_FRAGMENTGAMEONSEARCH: {
          if ("layout/fragment_game_on_search_0".equals(tag)) {
            return new FragmentGameOnSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_on_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMES: {
          if ("layout/fragment_games_0".equals(tag)) {
            return new FragmentGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSTTOURNAMENT: {
          if ("layout/fragment_host_tournament_0".equals(tag)) {
            return new FragmentHostTournamentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_host_tournament is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDIVIDUALJOIN: {
          if ("layout/fragment_individual_join_0".equals(tag)) {
            return new FragmentIndividualJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_individual_join is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKECVERIFICATION: {
          if ("layout/fragment_kec_verification_0".equals(tag)) {
            return new FragmentKecVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kec_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGES: {
          if ("layout/fragment_messages_0".equals(tag)) {
            return new FragmentMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_on_boarding_0".equals(tag)) {
            return new FragmentOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFO: {
          if ("layout/fragment_personal_info_0".equals(tag)) {
            return new FragmentPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATION: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new FragmentRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTJOINTEAM: {
          if ("layout/fragment_request_join_team_0".equals(tag)) {
            return new FragmentRequestJoinTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_join_team is invalid. Received: " + tag);
        }
        // For rank 37 only layout/fragment_search_0 matches. The longer tag
        // layout/fragment_search_team_0 is a different string and throws here; it is accepted only
        // under rank 38.
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHTEAM: {
          if ("layout/fragment_search_team_0".equals(tag)) {
            return new FragmentSearchTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIAL: {
          if ("layout/fragment_social_0".equals(tag)) {
            return new FragmentSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGESTGAME: {
          if ("layout/fragment_suggest_game_0".equals(tag)) {
            return new FragmentSuggestGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggest_game is invalid. Received: " + tag);
        }
        // fragment_team_details, rank 42, fragment_team_members, rank 43, and fragment_teams, rank
        // 44, each build a different binding class. A tag from one sent with another's id always
        // throws.
        case  LAYOUT_FRAGMENTTEAMDETAILS: {
          if ("layout/fragment_team_details_0".equals(tag)) {
            return new FragmentTeamDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMMEMBERS: {
          if ("layout/fragment_team_members_0".equals(tag)) {
            return new FragmentTeamMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_members is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMS: {
          if ("layout/fragment_teams_0".equals(tag)) {
            return new FragmentTeamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teams is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new FragmentTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURNAMENTS: {
          if ("layout/fragment_tournaments_0".equals(tag)) {
            return new FragmentTournamentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tournaments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTROPHIESLEADERSHIP: {
          if ("layout/fragment_trophies_leadership_0".equals(tag)) {
            return new FragmentTrophiesLeadershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trophies_leadership is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERHOME: {
          if ("layout/fragment_user_home_0".equals(tag)) {
            return new FragmentUserHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATIONCODE: {
          if ("layout/fragment_verification_code_0".equals(tag)) {
            return new FragmentVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDREQUESTFRAGMENT: {
          if ("layout/friend_request_fragment_0".equals(tag)) {
            return new FriendRequestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_request_fragment is invalid. Received: " + tag);
        }
        // game_details_fragment, rank 51, and game_details_tournaments_fragment, rank 52, are
        // separate. Equality, not prefix matching, keeps the tournaments tag from being accepted
        // here.
        case  LAYOUT_GAMEDETAILSFRAGMENT: {
          if ("layout/game_details_fragment_0".equals(tag)) {
            return new GameDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILSTOURNAMENTSFRAGMENT: {
          if ("layout/game_details_tournaments_fragment_0".equals(tag)) {
            return new GameDetailsTournamentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_details_tournaments_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEPRIZESFRAGMENT: {
          if ("layout/game_prizes_fragment_0".equals(tag)) {
            return new GamePrizesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_prizes_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMERULESFRAGMENT: {
          if ("layout/game_rules_fragment_0".equals(tag)) {
            return new GameRulesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_rules_fragment is invalid. Received: " + tag);
        }
        // games_i_like_fragment, rank 55, and games_id_fragment, rank 56, have similar names but
        // unrelated tags. Each case accepts only its own full string.
        case  LAYOUT_GAMESILIKEFRAGMENT: {
          if ("layout/games_i_like_fragment_0".equals(tag)) {
            return new GamesILikeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for games_i_like_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMESIDFRAGMENT: {
          if ("layout/games_id_fragment_0".equals(tag)) {
            return new GamesIdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for games_id_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHFRAGMENT: {
          if ("layout/home_search_fragment_0".equals(tag)) {
            return new HomeSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITEFRIENDSFRAGMENT: {
          if ("layout/invite_friends_fragment_0".equals(tag)) {
            return new InviteFriendsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_friends_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABOUTLINK: {
          if ("layout/item_about_link_0".equals(tag)) {
            return new ItemAboutLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_about_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABOUTTEXT: {
          if ("layout/item_about_text_0".equals(tag)) {
            return new ItemAboutTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_about_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRACKETWINNER: {
          if ("layout/item_bracket_winner_0".equals(tag)) {
            return new ItemBracketWinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bracket_winner is invalid. Received: " + tag);
        }
        // The left and right chat image layouts, ranks 62 and 63, produce different binding
        // classes. The id picks the case and the tag must name the same side, so a left id with a
        // right tag throws.
        case  LAYOUT_ITEMCHATIMAGELEFT: {
          if ("layout/item_chat_image_left_0".equals(tag)) {
            return new ItemChatImageLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_image_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATIMAGERIGHT: {
          if ("layout/item_chat_image_right_0".equals(tag)) {
            return new ItemChatImageRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_image_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATINVITAIONLEFT: {
          if ("layout/item_chat_invitaion_left_0".equals(tag)) {
            return new ItemChatInvitaionLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_invitaion_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATINVITAIONRIGHT: {
          if ("layout/item_chat_invitaion_right_0".equals(tag)) {
            return new ItemChatInvitaionRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_invitaion_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATRECOMMENDATION: {
          if ("layout/item_chat_recommendation_0".equals(tag)) {
            return new ItemChatRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_recommendation is invalid. Received: " + tag);
        }
        // item_chat_text_left, rank 67, and item_chat_text_left_first_message, rank 68, are
        // distinct. The shorter tag does not match the longer one, so each id gets only its own
        // binding.
        case  LAYOUT_ITEMCHATTEXTLEFT: {
          if ("layout/item_chat_text_left_0".equals(tag)) {
            return new ItemChatTextLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_text_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTEXTLEFTFIRSTMESSAGE: {
          if ("layout/item_chat_text_left_first_message_0".equals(tag)) {
            return new ItemChatTextLeftFirstMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_text_left_first_message is invalid. Received: " + tag);
        }
        // Same pairing on the right side: rank 69 for item_chat_text_right and rank 70 for its
        // first-message form. Each case accepts only the tag that ends with its own name followed
        // by _0.
        case  LAYOUT_ITEMCHATTEXTRIGHT: {
          if ("layout/item_chat_text_right_0".equals(tag)) {
            return new ItemChatTextRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_text_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTEXTRIGHTFIRSTMESSAGE: {
          if ("layout/item_chat_text_right_first_message_0".equals(tag)) {
            return new ItemChatTextRightFirstMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_text_right_first_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATUSERINFO: {
          if ("layout/item_chat_user_info_0".equals(tag)) {
            return new ItemChatUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLETEDTOURNAMENT: {
          if ("layout/item_completed_tournament_0".equals(tag)) {
            return new ItemCompletedTournamentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_completed_tournament is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYCODE: {
          if ("layout/item_country_code_0".equals(tag)) {
            return new ItemCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEPOST: {
          if ("layout/item_create_post_0".equals(tag)) {
            return new ItemCreatePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATETEAM: {
          if ("layout/item_create_team_0".equals(tag)) {
            return new ItemCreateTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREEFORALL: {
          if ("layout/item_free_for_all_0".equals(tag)) {
            return new ItemFreeForAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_for_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIEND: {
          if ("layout/item_friend_0".equals(tag)) {
            return new ItemFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAME: {
          if ("layout/item_game_0".equals(tag)) {
            return new ItemGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEID: {
          if ("layout/item_game_id_0".equals(tag)) {
            return new ItemGameIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGETSTARTED: {
          if ("layout/item_get_started_0".equals(tag)) {
            return new ItemGetStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_get_started is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEADER: {
          if ("layout/item_home_header_0".equals(tag)) {
            return new ItemHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOST: {
          if ("layout/item_host_0".equals(tag)) {
            return new ItemHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARDSCORE: {
          if ("layout/item_leader_board_score_0".equals(tag)) {
            return new ItemLeaderBoardScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leader_board_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARDSELECTOR: {
          if ("layout/item_leader_board_selector_0".equals(tag)) {
            return new ItemLeaderBoardSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leader_board_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARDTITLE: {
          if ("layout/item_leader_board_title_0".equals(tag)) {
            return new ItemLeaderBoardTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leader_board_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKUP: {
          if ("layout/item_lookup_0".equals(tag)) {
            return new ItemLookupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lookup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHBRACKET: {
          if ("layout/item_match_bracket_0".equals(tag)) {
            return new ItemMatchBracketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_bracket is invalid. Received: " + tag);
        }
        // item_match_score, rank 89, and item_match_score_date, rank 90, are told apart by exact
        // equality. layout/item_match_score_date_0 fails here and succeeds only under rank 90.
        case  LAYOUT_ITEMMATCHSCORE: {
          if ("layout/item_match_score_0".equals(tag)) {
            return new ItemMatchScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHSCOREDATE: {
          if ("layout/item_match_score_date_0".equals(tag)) {
            return new ItemMatchScoreDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_score_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGES: {
          if ("layout/item_messages_0".equals(tag)) {
            return new ItemMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETWORKSTATE: {
          if ("layout/item_network_state_0".equals(tag)) {
            return new ItemNetworkStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_network_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSSKELETON: {
          if ("layout/item_news_skeleton_0".equals(tag)) {
            return new ItemNewsSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEXT: {
          if ("layout/item_next_0".equals(tag)) {
            return new ItemNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_next is invalid. Received: " + tag);
        }
        // item_notification, rank 95, and item_notifications_skeleton, rank 96, differ by more
        // than a suffix. Each tag is still compared as a whole string.
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSSKELETON: {
          if ("layout/item_notifications_skeleton_0".equals(tag)) {
            return new ItemNotificationsSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONGOINGTOURNAMENT: {
          if ("layout/item_ongoing_tournament_0".equals(tag)) {
            return new ItemOngoingTournamentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ongoing_tournament is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTICIPANT: {
          if ("layout/item_participant_0".equals(tag)) {
            return new ItemParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_participant is invalid. Received: " + tag);
        }
        // Rank 99 builds ItemPendingRequestBindingImpl only. The recycler view variant, rank 100,
        // has its own case, class and tag.
        case  LAYOUT_ITEMPENDINGREQUEST: {
          if ("layout/item_pending_request_0".equals(tag)) {
            return new ItemPendingRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPENDINGREQUESTRECYCLERVIEW: {
          if ("layout/item_pending_request_recycler_view_0".equals(tag)) {
            return new ItemPendingRequestRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_request_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACEWINNER: {
          if ("layout/item_place_winner_0".equals(tag)) {
            return new ItemPlaceWinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_place_winner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATFORM: {
          if ("layout/item_platform_0".equals(tag)) {
            return new ItemPlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYERGAME: {
          if ("layout/item_player_game_0".equals(tag)) {
            return new ItemPlayerGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_player_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYINGHISTORY: {
          if ("layout/item_playing_history_0".equals(tag)) {
            return new ItemPlayingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playing_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOST: {
          if ("layout/item_post_0".equals(tag)) {
            return new ItemPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESOCIAL: {
          if ("layout/item_profile_social_0".equals(tag)) {
            return new ItemProfileSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_social is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCIAL: {
          if ("layout/item_social_0".equals(tag)) {
            return new ItemSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRICKERSNEWS: {
          if ("layout/item_strickers_news_0".equals(tag)) {
            return new ItemStrickersNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_strickers_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAM: {
          if ("layout/item_team_0".equals(tag)) {
            return new ItemTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team is invalid. Received: " + tag);
        }
        // item_top_games, rank 111, and item_top_games_recycler_view, rank 112, map to different
        // binding classes. Mixing the id of one with the tag of the other throws.
        case  LAYOUT_ITEMTOPGAMES: {
          if ("layout/item_top_games_0".equals(tag)) {
            return new ItemTopGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_games is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPGAMESRECYCLERVIEW: {
          if ("layout/item_top_games_recycler_view_0".equals(tag)) {
            return new ItemTopGamesRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_games_recycler_view is invalid. Received: " + tag);
        }
        // item_tournament, rank 113, item_tournament_header, rank 114, item_tournament_timer, rank
        // 115, and item_tournaments_list, rank 116, are four separate cases. Only the tag for the
        // id's own layout is accepted in each.
        case  LAYOUT_ITEMTOURNAMENT: {
          if ("layout/item_tournament_0".equals(tag)) {
            return new ItemTournamentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tournament is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOURNAMENTHEADER: {
          if ("layout/item_tournament_header_0".equals(tag)) {
            return new ItemTournamentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tournament_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOURNAMENTTIMER: {
          if ("layout/item_tournament_timer_0".equals(tag)) {
            return new ItemTournamentTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tournament_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOURNAMENTSLIST: {
          if ("layout/item_tournaments_list_0".equals(tag)) {
            return new ItemTournamentsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tournaments_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTROPHIESANDLEADERSHIP: {
          if ("layout/item_trophies_and_leadership_0".equals(tag)) {
            return new ItemTrophiesAndLeadershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trophies_and_leadership is invalid. Received: " + tag);
        }
        // loading_dialog and network_dialog, ranks 118 and 121, are handled exactly like other
        // layouts. Nothing here treats dialogs specially.
        case  LAYOUT_LOADINGDIALOG: {
          if ("layout/loading_dialog_0".equals(tag)) {
            return new LoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYMATCHESFRAGMENT: {
          if ("layout/my_matches_fragment_0".equals(tag)) {
            return new MyMatchesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_matches_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKDIALOG: {
          if ("layout/network_dialog_0".equals(tag)) {
            return new NetworkDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENT: {
          if ("layout/news_fragment_0".equals(tag)) {
            return new NewsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
        }
        // normal_edit_text, password_edit_text and phone_edit_text, ranks 123 to 125, are three
        // independent cases, each with its own binding class and tag.
        case  LAYOUT_NORMALEDITTEXT: {
          if ("layout/normal_edit_text_0".equals(tag)) {
            return new NormalEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for normal_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSWORDEDITTEXT: {
          if ("layout/password_edit_text_0".equals(tag)) {
            return new PasswordEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for password_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONEEDITTEXT: {
          if ("layout/phone_edit_text_0".equals(tag)) {
            return new PhoneEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYINGHISTORYFRAGMENT: {
          if ("layout/playing_history_fragment_0".equals(tag)) {
            return new PlayingHistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playing_history_fragment is invalid. Received: " + tag);
        }
        // playing_history_shimmer, rank 127, sits next to playing_history_fragment, rank 126, in
        // sorted order. The two share nothing at run time apart from the common lookup.
        case  LAYOUT_PLAYINGHISTORYSHIMMER: {
          if ("layout/playing_history_shimmer_0".equals(tag)) {
            return new PlayingHistoryShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playing_history_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRIENDSFRAGMENT: {
          if ("layout/profile_friends_fragment_0".equals(tag)) {
            return new ProfileFriendsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_friends_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTFROMCATEGORYEDITTEXT: {
          if ("layout/select_from_category_edit_text_0".equals(tag)) {
            return new SelectFromCategoryEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_from_category_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALBOTTOMSHEETFRAGMENT: {
          if ("layout/social_bottom_sheet_fragment_0".equals(tag)) {
            return new SocialBottomSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STANDINGSFRAGMENT: {
          if ("layout/standings_fragment_0".equals(tag)) {
            return new StandingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for standings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUCCESSBOTTOMSHEET: {
          if ("layout/success_bottom_sheet_0".equals(tag)) {
            return new SuccessBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for success_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMCUSTOMEDITTEXT: {
          if ("layout/team_custom_edit_text_0".equals(tag)) {
            return new TeamCustomEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_custom_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURNAMENTDETAILSFRAGMENT: {
          if ("layout/tournament_details_fragment_0".equals(tag)) {
            return new TournamentDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tournament_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURNAMENTNOTIFICATIONFRAGMENT: {
          if ("layout/tournament_notification_fragment_0".equals(tag)) {
            return new TournamentNotificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tournament_notification_fragment is invalid. Received: " + tag);
        }
        // The tag must repeat the layout name exactly as written, verified_phoned_view, because
        // the comparison is character for character.
        case  LAYOUT_VERIFIEDPHONEDVIEW: {
          if ("layout/verified_phoned_view_0".equals(tag)) {
            return new VerifiedPhonedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verified_phoned_view is invalid. Received: " + tag);
        }
        // Rank 137 is the highest and the last case. After it the switch closes, and the closing
        // return null lies outside both the switch and the enclosing if.
        case  LAYOUT_WELCOMEFRAGMENT: {
          if ("layout/welcome_fragment_0".equals(tag)) {
            return new WelcomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, for a layout id not registered in
    // INTERNAL_LAYOUT_ID_LOOKUP. Callers get null, not an exception, for ids from elsewhere.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views. It validates its inputs in
   * the same order as the single-view version but constructs no binding: every path that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null or empty first keeps views[0] below from throwing NullPointerException or
    // ArrayIndexOutOfBoundsException. Both cases return null without consulting the table.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rank lookup as the single-view overload. An unregistered id skips the tag check, so its
    // views may be untagged without error.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] onward are never examined. Example:
      // two views, where the first is tagged and the second is not, return null without throwing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view overload, so a missing tag looks the
        // same to callers whichever overload ran.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unregistered ids and for registered ones whose first view has a tag,
    // because no case here builds a binding.
    return null;
  }

  /**
   * Runs the reverse direction of getDataBinder, from the tag string on an inflated root view back
   * to its R.layout resource id. It returns 0 for a null tag or a tag not in the table, so 0 is
   * the not-found value; this is unambiguous because Android resource ids are never 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once. The map holds no null key, so the lookup would also have
    // produced 0, but exiting early also avoids initializing InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so its
    // 137 puts happen on the first call with a non-null tag, not when this class loads. Example:
    // layout/item_game_0 yields R.layout.item_game.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag such as layout/item_game_1. Unboxing that null
    // directly would throw NullPointerException, so it is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name through InnerBrLookup. For example, 20 gives
   * viewModel and 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so 21 or any negative id yields
    // null instead of an exception. The first call also initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null for an unknown id is passed back unchanged. getLayoutId differs here, since it
    // replaces its not-found value with 0.
    return tmpVal;
  }

  /**
   * Returns the other mappers this one declares as dependencies. The single entry is the base
   * adapters mapper from the androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added. A new list and a new mapper are created on
    // every call, so a caller that modifies the list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because, inside this file, the simple name
    // DataBinderMapperImpl already means this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table. As a separate nested class, its static initializer runs only when
   * sKeys is first touched, which happens in convertBrIdToString, so the table is never built
   * unless that method is called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 21 matches the dense ids 0 to 20 put below, so the table never needs to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is _all. Ids 1 to 20 each name one property and follow the alphabetical order of the
      // names, from country to viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "country");
      sKeys.put(2, "customEditText");
      sKeys.put(3, "game");
      sKeys.put(4, "isEmailVerified");
      sKeys.put(5, "lookUp");
      sKeys.put(6, "message");
      sKeys.put(7, "news");
      sKeys.put(8, "passwordEditText");
      sKeys.put(9, "post");
      sKeys.put(10, "request");
      sKeys.put(11, "search");
      // Ids are positions in the sorted list of names, so sharedViewModel at 12 sits between
      // search at 11 and social at 13. Ids are not grouped by kind.
      sKeys.put(12, "sharedViewModel");
      sKeys.put(13, "social");
      sKeys.put(14, "team");
      sKeys.put(15, "termsViewModel");
      sKeys.put(16, "tournament");
      sKeys.put(17, "user");
      sKeys.put(18, "userHomeViewModel");
      sKeys.put(19, "verificationCodeModel");
      // 20 is the highest id. A new name would need id 21, and the capacity above would need
      // raising to keep to a single allocation.
      sKeys.put(20, "viewModel");
    }
  }

  /**
   * Holds the tag-to-id table used by getLayoutId and is initialized lazily on first access, like
   * InnerBrLookup. Its 137 keys are the same literal strings compared in getDataBinder, and its
   * values are the same R.layout ids keyed in INTERNAL_LAYOUT_ID_LOOKUP, so the three tables must
   * describe the same set of layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 137 up to a table of 256 buckets. With the default load factor
     * of 0.75 it resizes only beyond 192 entries, so the 137 puts never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(137);

    static {
      // Example: layout/about_tournament_fragment_0 maps to R.layout.about_tournament_fragment,
      // the inverse of the first case in getDataBinder, which accepts exactly this string for that
      // id.
      sKeys.put("layout/about_tournament_fragment_0", R.layout.about_tournament_fragment);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/add_score_fragment_0", R.layout.add_score_fragment);
      sKeys.put("layout/bracket_column_fragment_0", R.layout.bracket_column_fragment);
      sKeys.put("layout/brackets_fragment_0", R.layout.brackets_fragment);
      sKeys.put("layout/chat_bottom_sheet_0", R.layout.chat_bottom_sheet);
      sKeys.put("layout/community_fragment_0", R.layout.community_fragment);
      sKeys.put("layout/country_code_fragment_0", R.layout.country_code_fragment);
      sKeys.put("layout/country_edit_text_0", R.layout.country_edit_text);
      sKeys.put("layout/create_post_fragment_0", R.layout.create_post_fragment);
      sKeys.put("layout/custom_edit_text_0", R.layout.custom_edit_text);
      sKeys.put("layout/date_of_birth_edit_text_0", R.layout.date_of_birth_edit_text);
      sKeys.put("layout/dialog_pending_request_0", R.layout.dialog_pending_request);
      sKeys.put("layout/edit_game_id_fragment_0", R.layout.edit_game_id_fragment);
      sKeys.put("layout/error_dialog_0", R.layout.error_dialog);
      sKeys.put("layout/foreground_notification_dialog_0", R.layout.foreground_notification_dialog);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_search_0", R.layout.fragment_chat_search);
      sKeys.put("layout/fragment_create_team_0", R.layout.fragment_create_team);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_friends_list_0", R.layout.fragment_friends_list);
      sKeys.put("layout/fragment_game_id_info_0", R.layout.fragment_game_id_info);
      sKeys.put("layout/fragment_game_on_search_0", R.layout.fragment_game_on_search);
      sKeys.put("layout/fragment_games_0", R.layout.fragment_games);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_host_tournament_0", R.layout.fragment_host_tournament);
      sKeys.put("layout/fragment_individual_join_0", R.layout.fragment_individual_join);
      sKeys.put("layout/fragment_kec_verification_0", R.layout.fragment_kec_verification);
      sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_on_boarding_0", R.layout.fragment_on_boarding);
      sKeys.put("layout/fragment_personal_info_0", R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_registration_0", R.layout.fragment_registration);
      sKeys.put("layout/fragment_request_join_team_0", R.layout.fragment_request_join_team);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_team_0", R.layout.fragment_search_team);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_social_0", R.layout.fragment_social);
      sKeys.put("layout/fragment_suggest_game_0", R.layout.fragment_suggest_game);
      sKeys.put("layout/fragment_team_details_0", R.layout.fragment_team_details);
      sKeys.put("layout/fragment_team_members_0", R.layout.fragment_team_members);
      sKeys.put("layout/fragment_teams_0", R.layout.fragment_teams);
      sKeys.put("layout/fragment_terms_0", R.layout.fragment_terms);
      sKeys.put("layout/fragment_tournaments_0", R.layout.fragment_tournaments);
      sKeys.put("layout/fragment_trophies_leadership_0", R.layout.fragment_trophies_leadership);
      sKeys.put("layout/fragment_user_home_0", R.layout.fragment_user_home);
      sKeys.put("layout/fragment_verification_code_0", R.layout.fragment_verification_code);
      sKeys.put("layout/friend_request_fragment_0", R.layout.friend_request_fragment);
      sKeys.put("layout/game_details_fragment_0", R.layout.game_details_fragment);
      sKeys.put("layout/game_details_tournaments_fragment_0", R.layout.game_details_tournaments_fragment);
      sKeys.put("layout/game_prizes_fragment_0", R.layout.game_prizes_fragment);
      sKeys.put("layout/game_rules_fragment_0", R.layout.game_rules_fragment);
      sKeys.put("layout/games_i_like_fragment_0", R.layout.games_i_like_fragment);
      sKeys.put("layout/games_id_fragment_0", R.layout.games_id_fragment);
      sKeys.put("layout/home_search_fragment_0", R.layout.home_search_fragment);
      sKeys.put("layout/invite_friends_fragment_0", R.layout.invite_friends_fragment);
      // From here the keys are the item_ tags. Each one ends in _0, like every other key, and must
      // match its case's literal character for character.
      sKeys.put("layout/item_about_link_0", R.layout.item_about_link);
      sKeys.put("layout/item_about_text_0", R.layout.item_about_text);
      sKeys.put("layout/item_bracket_winner_0", R.layout.item_bracket_winner);
      sKeys.put("layout/item_chat_image_left_0", R.layout.item_chat_image_left);
      sKeys.put("layout/item_chat_image_right_0", R.layout.item_chat_image_right);
      sKeys.put("layout/item_chat_invitaion_left_0", R.layout.item_chat_invitaion_left);
      sKeys.put("layout/item_chat_invitaion_right_0", R.layout.item_chat_invitaion_right);
      sKeys.put("layout/item_chat_recommendation_0", R.layout.item_chat_recommendation);
      sKeys.put("layout/item_chat_text_left_0", R.layout.item_chat_text_left);
      sKeys.put("layout/item_chat_text_left_first_message_0", R.layout.item_chat_text_left_first_message);
      sKeys.put("layout/item_chat_text_right_0", R.layout.item_chat_text_right);
      sKeys.put("layout/item_chat_text_right_first_message_0", R.layout.item_chat_text_right_first_message);
      sKeys.put("layout/item_chat_user_info_0", R.layout.item_chat_user_info);
      sKeys.put("layout/item_completed_tournament_0", R.layout.item_completed_tournament);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_country_code_0", R.layout.item_country_code);
      sKeys.put("layout/item_create_post_0", R.layout.item_create_post);
      sKeys.put("layout/item_create_team_0", R.layout.item_create_team);
      sKeys.put("layout/item_free_for_all_0", R.layout.item_free_for_all);
      sKeys.put("layout/item_friend_0", R.layout.item_friend);
      sKeys.put("layout/item_game_0", R.layout.item_game);
      sKeys.put("layout/item_game_id_0", R.layout.item_game_id);
      sKeys.put("layout/item_get_started_0", R.layout.item_get_started);
      sKeys.put("layout/item_home_header_0", R.layout.item_home_header);
      sKeys.put("layout/item_host_0", R.layout.item_host);
      sKeys.put("layout/item_leader_board_score_0", R.layout.item_leader_board_score);
      sKeys.put("layout/item_leader_board_selector_0", R.layout.item_leader_board_selector);
      sKeys.put("layout/item_leader_board_title_0", R.layout.item_leader_board_title);
      sKeys.put("layout/item_lookup_0", R.layout.item_lookup);
      sKeys.put("layout/item_match_bracket_0", R.layout.item_match_bracket);
      sKeys.put("layout/item_match_score_0", R.layout.item_match_score);
      sKeys.put("layout/item_match_score_date_0", R.layout.item_match_score_date);
      sKeys.put("layout/item_messages_0", R.layout.item_messages);
      sKeys.put("layout/item_network_state_0", R.layout.item_network_state);
      sKeys.put("layout/item_news_skeleton_0", R.layout.item_news_skeleton);
      sKeys.put("layout/item_next_0", R.layout.item_next);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_notifications_skeleton_0", R.layout.item_notifications_skeleton);
      sKeys.put("layout/item_ongoing_tournament_0", R.layout.item_ongoing_tournament);
      sKeys.put("layout/item_participant_0", R.layout.item_participant);
      sKeys.put("layout/item_pending_request_0", R.layout.item_pending_request);
      sKeys.put("layout/item_pending_request_recycler_view_0", R.layout.item_pending_request_recycler_view);
      sKeys.put("layout/item_place_winner_0", R.layout.item_place_winner);
      sKeys.put("layout/item_platform_0", R.layout.item_platform);
      sKeys.put("layout/item_player_game_0", R.layout.item_player_game);
      sKeys.put("layout/item_playing_history_0", R.layout.item_playing_history);
      sKeys.put("layout/item_post_0", R.layout.item_post);
      sKeys.put("layout/item_profile_social_0", R.layout.item_profile_social);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_social_0", R.layout.item_social);
      sKeys.put("layout/item_strickers_news_0", R.layout.item_strickers_news);
      sKeys.put("layout/item_team_0", R.layout.item_team);
      sKeys.put("layout/item_top_games_0", R.layout.item_top_games);
      sKeys.put("layout/item_top_games_recycler_view_0", R.layout.item_top_games_recycler_view);
      sKeys.put("layout/item_tournament_0", R.layout.item_tournament);
      sKeys.put("layout/item_tournament_header_0", R.layout.item_tournament_header);
      sKeys.put("layout/item_tournament_timer_0", R.layout.item_tournament_timer);
      sKeys.put("layout/item_tournaments_list_0", R.layout.item_tournaments_list);
      sKeys.put("layout/item_trophies_and_leadership_0", R.layout.item_trophies_and_leadership);
      sKeys.put("layout/loading_dialog_0", R.layout.loading_dialog);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/my_matches_fragment_0", R.layout.my_matches_fragment);
      sKeys.put("layout/network_dialog_0", R.layout.network_dialog);
      sKeys.put("layout/news_fragment_0", R.layout.news_fragment);
      sKeys.put("layout/normal_edit_text_0", R.layout.normal_edit_text);
      sKeys.put("layout/password_edit_text_0", R.layout.password_edit_text);
      sKeys.put("layout/phone_edit_text_0", R.layout.phone_edit_text);
      sKeys.put("layout/playing_history_fragment_0", R.layout.playing_history_fragment);
      sKeys.put("layout/playing_history_shimmer_0", R.layout.playing_history_shimmer);
      sKeys.put("layout/profile_friends_fragment_0", R.layout.profile_friends_fragment);
      sKeys.put("layout/select_from_category_edit_text_0", R.layout.select_from_category_edit_text);
      sKeys.put("layout/social_bottom_sheet_fragment_0", R.layout.social_bottom_sheet_fragment);
      sKeys.put("layout/standings_fragment_0", R.layout.standings_fragment);
      sKeys.put("layout/success_bottom_sheet_0", R.layout.success_bottom_sheet);
      sKeys.put("layout/team_custom_edit_text_0", R.layout.team_custom_edit_text);
      sKeys.put("layout/tournament_details_fragment_0", R.layout.tournament_details_fragment);
      sKeys.put("layout/tournament_notification_fragment_0", R.layout.tournament_notification_fragment);
      sKeys.put("layout/verified_phoned_view_0", R.layout.verified_phoned_view);
      // Last of the 137 entries. A key typed differently from the literal in the matching case
      // would make getLayoutId and getDataBinder disagree about that layout: the tag would map to
      // an id whose case then rejects the same tag.
      sKeys.put("layout/welcome_fragment_0", R.layout.welcome_fragment);
    }
  }
}
