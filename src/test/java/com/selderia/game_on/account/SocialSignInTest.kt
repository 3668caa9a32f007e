/*
 * Signs in through Google, Facebook and Twitter by handing the app each provider's answer the way
 * that provider would: a result intent for Google, an activity result with a token for Facebook,
 * and a preset FirebaseAuth result for Twitter. A known account goes straight to home. A new
 * account lands on the welcome form without password or social buttons, and after a phone number
 * and user name it reaches the code screen.
 */
package com.selderia.game_on.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.os.Parcelable
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.AdditionalUserInfo
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.selderia.game_on.R
import com.selderia.game_on.account.AccountScreens.calls
import com.selderia.game_on.account.AccountScreens.click
import com.selderia.game_on.account.AccountScreens.startAsNewUser
import com.selderia.game_on.account.AccountScreens.type
import com.selderia.game_on.account.AccountScreens.user
import com.selderia.game_on.account.AccountScreens.view
import com.selderia.game_on.account.AccountScreens.waitFor
import com.selderia.game_on.account.AccountScreens.waitForHome
import com.selderia.game_on.account.AccountScreens.waitUntil
import com.selderia.game_on.host.FacebookHost
import com.selderia.game_on.host.Host
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.fragments.login.LoginFragment
import com.selderia.game_on.ui.fragments.terms.TermsFragment
import java.util.Date
import com.selderia.game_on.ui.fragments.verificationCode.VerificationCodeFragment
import com.selderia.game_on.ui.fragments.welcome.WelcomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() {
        // The preset result is set on FirebaseAuth itself, so it outlives the test unless it is
        // cleared here before the reset.
        FirebaseAuth.providerResult = null
        Host.reset()
    }

    private fun openLogin() = startAsNewUser().also { click(it, R.id.sign_in_text_view); waitFor<LoginFragment>(it) }

    @Test
    fun googleAccountOfAMemberSignsInAndHomeOpens() {
        val activity = openLogin()
        click(activity, R.id.google_btn)
        // Google's sign-in screen answers with the account and a status in the result intent.
        val account = GoogleSignInAccount.zaa(
            """{"id":"108234567890123456789","email":"lina@example.com","displayName":"Lina Haddad",
               "expirationTime":"${System.currentTimeMillis() / 1000 + 3600}","obfuscatedIdentifier":"lina",
               "grantedScopes":["email","profile"]}"""
        )
        // The account goes in under googleSignInAccount with a success status under
        // googleSignInStatus. Host.answer passes the intent back as the sign-in result, and the
        // test expects the activity that follows to be HomeActivity.
        val data = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        assertTrue(Host.answer(data) is HomeActivity)
        assertTrue(calls().contains("POST users/social_registeration"))
        assertEquals("googler", AppPreferences.user.username)
    }

    @Test
    fun facebookAccountOfAMemberSignsUpOnWelcomeAndHomeOpens() {
        val activity = startAsNewUser()
        click(activity, R.id.get_started_button)
        waitFor<TermsFragment>(activity)
        click(activity, R.id.accept_button)
        waitFor<WelcomeFragment>(activity)
        click(activity, R.id.facebook_btn)
        // FacebookActivity gets the login request and answers with a token for it, as Facebook's login does.
        val started = shadowOf(activity).nextStartedActivityForResult
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        val hour = Date(System.currentTimeMillis() + 3_600_000)
        // The token is valid for an hour from now, and its token string comes from
        // FacebookHost.tokenOf for the same user id the token names.
        val token = AccessToken(
            FacebookHost.tokenOf("10157000000000007"), FacebookSdk.getApplicationId(), "10157000000000007",
            listOf("email", "public_profile"), emptyList(), emptyList(), AccessTokenSource.FACEBOOK_APPLICATION_WEB, hour, Date(), hour
        )
        // createTokenResult is called by reflection with the access check turned off. It wraps the
        // request and the token into the result object that is put in the intent.
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        val data = Intent().putExtra("com.facebook.LoginFragment:Result", result)
        // The result is delivered with RESULT_OK against the same intent that was started, as if
        // FacebookActivity had finished.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        waitForHome(activity)
        assertEquals("bookface", AppPreferences.user.username)
    }

    @Test
    fun newTwitterAccountCompletesSignUpWithPhoneAndUserName() {
        // A minimal AuthResult that carries only a Twitter profile: a numeric id and a
        // screen_name.
        val twitter = object : AuthResult {
            override val additionalUserInfo = object : AdditionalUserInfo {
                override val profile: Map<String, Any> = mapOf("id" to 7700112233L, "screen_name" to "tweeter")
            }
        }
        // The already-completed task is set before the tap, so the Twitter sign-in finishes at
        // once with this profile.
        FirebaseAuth.providerResult = TaskCompletionSource<AuthResult>().apply { setResult(twitter) }
        val activity = openLogin()
        click(activity, R.id.twitter_btn)
        waitFor<WelcomeFragment>(activity)
        // No password on the social form, and no social buttons.
        waitUntil("the social form") {
            // The password field is INVISIBLE, which keeps its space in the layout, while the
            // Google button is GONE.
            view(activity, R.id.password_edit_text).visibility == View.INVISIBLE && view(activity, R.id.google_btn).visibility == View.GONE
        }

        type(activity, R.id.user_name_edit_text, "tweeter")
        // No country is picked here, so the phone keeps +965, the code of Kuwait, the first
        // country in the list.
        type(activity, R.id.phone_number_edit_text, "55577777")
        click(activity, R.id.next_button)
        waitFor<VerificationCodeFragment>(activity)
        val user = user("tweeter")
        assertEquals("twitter", user["provider_type"])
        // The numeric Twitter id is stored as the string 7700112233, with twitter as the provider
        // type.
        assertEquals("7700112233", user["provider_id"])
        assertEquals(mapOf("country_code" to "+965", "phone_number" to "55577777"), user["phone_number"])
    }
}
