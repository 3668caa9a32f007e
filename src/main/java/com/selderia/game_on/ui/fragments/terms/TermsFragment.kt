/*
 * Shows either the terms page or the privacy page in a WebView and turns the accept and back
 * actions from TermsViewModel into navigation. onCreateView inflates the data-bound layout and
 * hands the view model to the binding so the layout can call it. It then registers the observers,
 * and loadData reads the navigation arguments to pick the page, the header and the button label.
 * When the screen is opened from settings, accepting only pops back; otherwise it moves on to the
 * welcome screen.
 */
package com.selderia.game_on.ui.fragments.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.FragmentTermsBinding
import com.selderia.game_on.utils.extensions.invisible

class TermsFragment : BaseFragment() {

    lateinit var binding: FragmentTermsBinding
    lateinit var viewModel: TermsViewModel
    /**
     * Both flags keep these defaults only until loadData copies the navigation arguments into
     * them.
     */
    var isFromSettings = false
    var isTermCondition = true
    private val args: TermsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms, container, false)
        viewModel = ViewModelProvider(this).get(TermsViewModel::class.java)
        binding.termsViewModel = viewModel
        // Observers are registered before loadData, but neither event can fire until the user
        // taps, and by then loadData has already set isFromSettings.
        initObservers()
        loadData()
        return binding.root
    }

    private fun initObservers() {
        viewModel.apply {
            // Navigation runs only when contentIfNotHandled returns non-null, so an event already
            // delivered does not pop the stack a second time.
            backPressed.observe(viewLifecycleOwner, Observer { event ->
                event.contentIfNotHandled?.let {
                    findNavController().popBackStack()
                }
            })
            navigateToVerificationCode.observe(viewLifecycleOwner, Observer { event ->
                event.contentIfNotHandled?.let {
                    // The flag is read when the event arrives, not when the observer is
                    // registered, so it reflects the value loadData stored.
                    if (isFromSettings)
                        findNavController().popBackStack()
                    else
                        openVerificationCode()
                }
            })
        }
    }

    private fun openVerificationCode() {
        // No arguments are passed, so the welcome screen receives the factory defaults: two empty
        // strings and fromSocial false.
        findNavController().navigate(TermsFragmentDirections.actionTermsFragmentToWelcomeFragment())
    }

    private fun loadData() {
        // args is built lazily by navArgs from the fragment's argument bundle, so missing keys
        // fall back to TermsFragmentArgs' defaults.
        isFromSettings = args.fromSettings
        isTermCondition = args.isTermCondition

        binding.webView.setBackgroundColor(resources.getColor(R.color.black, null));

        // For example, opening the screen with no arguments gives isTermCondition true, so the
        // terms page loads.
        if(isTermCondition)
            binding.webView.loadUrl("https://docs.example/terms.html?alt=media&token=TOKEN_PLACEHOLDER")
        else
            binding.webView.loadUrl("https://docs.example/privacy.html?alt=media&token=TOKEN_PLACEHOLDER")

        // Hide the page when it fails to load
        binding.webView.apply {
            // Assigning a client also keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                    binding.webView.invisible()
                }
            }
        }

        binding.headerTv.setText(if (isTermCondition) R.string.term_condition else R.string.privacy_policy)
        // From settings the button reads as done; in the sign-up flow it reads as accept and
        // continue.
        binding.acceptButton.text = resources.getString(if(isFromSettings) R.string.done else R.string.accept_continue)

    }


}
