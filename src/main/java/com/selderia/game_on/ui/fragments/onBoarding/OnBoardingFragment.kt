/*
 * Runs the onboarding screen: it inflates the data-bound layout and attaches a fragment-scoped
 * OnBoardingViewModel, then turns that view model's LiveData events into navigation or animations.
 * Taps reach the view model through the binding and come back as Event values that pick a route
 * from OnBoardingFragmentDirections. The isBack flag is set in onPause and read when the view is
 * rebuilt.
 */
package com.selderia.game_on.ui.fragments.onBoarding

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.FragmentOnBoardingBinding
import com.selderia.game_on.ui.activities.LoginActivity
import com.selderia.game_on.utils.getScreenWidth

class OnBoardingFragment : BaseFragment(){
    lateinit var viewModel : OnBoardingViewModel
    /**
     * Stays true from the last onPause until the next view creation reads it and resets it.
     */
    var isBack = false
    lateinit var binding: FragmentOnBoardingBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater ,R.layout.fragment_on_boarding,container,false)
        binding.lifecycleOwner = this
        // Scoped to this fragment, so the same instance, and its timer, is reused when the view is
        // rebuilt.
        viewModel = ViewModelProvider(this)[OnBoardingViewModel::class.java]
        binding.viewModel = viewModel
        initObservers()
        // These calls need binding, so they must come after the inflate above.
        stopDelayIfUserIsBack()
        handleContentTextSize()
        return binding.root
    }

    private fun initObservers() {
        // Navigation runs only when getContentIfNotHandled returns non-null.
        viewModel.signInPressed.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {
                findNavController().navigate(
                    OnBoardingFragmentDirections.actionOnBoardingFragmentToLoginFragment()
                )
            }
        })

        viewModel.getStartedPressed.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {
                findNavController().navigate(
                    OnBoardingFragmentDirections.actionOnBoardingFragmentToTermsFragment()
                )
            }
        })

        // These two observers ignore the Event content, so any value they receive plays the
        // animation.
        viewModel.buttonAnimation.observe(viewLifecycleOwner, {
            buttonAnimation()
        })

        viewModel.textAnimationEvent.observe(viewLifecycleOwner, {
            textAnimation()
        })
        
    }

    private fun buttonAnimation() {
        val buttonAnim =
            AnimationUtils.loadAnimation(
                activity ,
                R.anim.button_anim
            )
        binding.getStartedButton.visibility = View.VISIBLE
        binding.getStartedButton.startAnimation(buttonAnim)
    }

    private fun textAnimation() {
        val textAnim =
            AnimationUtils.loadAnimation(
                activity ,
                R.anim.text_anim
            )
        // Both text views share the one Animation instance loaded above.
        binding.alreadyMemberTextView.animation = textAnim
        binding.signInTextView.animation = textAnim
        binding.alreadyMemberTextView.visibility = View.VISIBLE
        binding.signInTextView.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        isBack = true
    }

    /**
     * On a rebuilt view this shows the button and both text views at once, without waiting for the
     * timed events.
     */
    fun stopDelayIfUserIsBack() {
        if (isBack) {
            binding.alreadyMemberTextView.visibility = View.VISIBLE
            binding.signInTextView.visibility = View.VISIBLE
            binding.getStartedButton.visibility = View.VISIBLE
            isBack = false
        }
    }

    private fun handleContentTextSize() {
        // The host must be a LoginActivity, or this cast throws. A width above 5.5 gives a 15sp
        // subtitle, and anything else, 5.5 included, gives 12sp.
        if (getScreenWidth(activity as LoginActivity) > 5.5) {
            binding.subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
        } else {
            binding.subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        }
    }
}
