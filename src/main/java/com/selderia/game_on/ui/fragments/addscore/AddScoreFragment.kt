/*
 * Lets the user report a match result: it shows both players, the tournament and its platform,
 * takes an optional screenshot and submits the score through AddScoreViewModel. The view model
 * answers through one-shot events. An addScore event either submits at once or first fetches
 * upload credentials. A credentials event uploads a copy of the picked image to Amazon S3, and the
 * upload's public URL goes into the submission. A success event stores the returned match, and
 * onDonePressed hands it back to the previous screen. Free-for-all tournaments read extra player,
 * score and rank arguments and skip the check-in prompt.
 */
package com.selderia.game_on.ui.fragments.addscore

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.AddScoreFragmentBinding
import com.selderia.game_on.managers.App
import com.selderia.game_on.model.ErrorType
import com.selderia.game_on.models.Match
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.fragments.successSheet.SuccessBottomSheet
import com.selderia.game_on.utils.DIALOG_TYPE
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.setSelectImageFromGallery
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder
import com.selderia.game_on.utils.showMaterialDialog
import com.selderia.game_on.utils.extensions.makeGoneIf
import java.io.File
import kotlin.math.roundToInt

/**
 * Acts as the success sheet's callback, so the sheet's done action lands in onDonePressed.
 */
class AddScoreFragment : BaseFragment(), SuccessBottomSheet.SuccessSheetCallBack {

    private var tournamentDetails: TournamentDetails? = null
    /**
     * Assigned only in showSuccessSheet; onDonePressed dismisses it, so it relies on that sheet
     * having been shown first.
     */
    lateinit var sheet: SuccessBottomSheet
    private lateinit var binding: AddScoreFragmentBinding
    private lateinit var viewModel: AddScoreViewModel
    private var match: Match? = null

    private lateinit var viewModelFactory: AddScoreViewModelFactory
    private var isFreeForAll = false

    /**
     * Holds the picked content Uri; it drives the preview and decides whether a submission uploads
     * an image first.
     */
    private val imageUri: MutableLiveData<Uri> = MutableLiveData<Uri>()

    //free for all
    private var playerId: Int = -1
    /**
     * playerId, rank and score stay -1 unless getArgs reads them for a free-for-all tournament.
     */
    var rank: Int = -1
    var score: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before the factory is built, because the factory captures playerId, score,
        // rank, isFreeForAll and screenshotRequired as they stand now.
        getArgs()
        binding = AddScoreFragmentBinding.inflate(layoutInflater, container, false)
        viewModelFactory =
            AddScoreViewModelFactory(
                App.app,
                playerId,
                score,
                rank,
                isFreeForAll,
                tournamentDetails?.screenshotRequired
            )
        // ViewModelProvider returns an existing view model for this fragment if there is one, so
        // the factory's values apply only on first creation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddScoreViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // setData posts into the view model, so it has to follow the assignment above;
        // setImageMode(false) starts with the attach button shown and the preview hidden.
        setData()
        setImageMode(false)
        setListeners()
        addObservables()
        setEditTextsLength()
        return binding.root
    }

    private fun setEditTextsLength() {
        // The player-two field always gets an 8-character limit, while the player-one field gets
        // it only in free-for-all mode.
        if (isFreeForAll) binding.playerOneScore.setMaxLength(8)
        binding.playerTwoScore.setMaxLength(8)
    }

    private fun addObservables() {
        // Every NetworkState goes to the host activity for its loading dialog and error checks;
        // the hard cast requires the host to be a SuperActivity.
        viewModel.loadingStatus.observe(viewLifecycleOwner, object : Observer<NetworkState> {
            override fun onChanged(it: NetworkState) {
                (activity as SuperActivity).run {
                    showHideLoadingDialog(it)
                    checkErrors(it)
                }
            }
        })

        imageUri.observe(viewLifecycleOwner, object : Observer<Uri> {
            override fun onChanged(it: Uri) {
                binding.resultImage.setImageURI(it)
                setImageMode(true)
            }
        })

        // Despite the event's name, a delivered event shows the scores-equal error dialog.
        viewModel.showConfirmationDialog.observe(
            viewLifecycleOwner,
            object : Observer<Event<Boolean>> {
                override fun onChanged(it: Event<Boolean>) {
                    it.getContentIfNotHandled()?.run {
                        (activity as SuperActivity).run {
                            showErrorDialog(getString(R.string.scores_equal), ErrorType.NORMAL)
                        }
                    }

                }
            })

        // The pair's first element is used as the access key and the second as the secret key;
        // nothing is uploaded when match is null.
        viewModel.credentials.observe(viewLifecycleOwner, object : Observer<Event<Pair<String?, String?>>> {
            override fun onChanged(it: Event<Pair<String?, String?>>) {
                it.getContentIfNotHandled()?.run {
                    match?.let { match ->
                        uploadAWSFile(imageUri.value, match, this.first, this.second)
                    }
                }
            }
        })

        // Uri.EMPTY counts as no image. Without an image the score is submitted with an empty URL
        // string; with one, the loader is shown and credentials are requested, continuing in the
        // credentials observer.
        viewModel.addScore.observe(viewLifecycleOwner, object : Observer<Event<Boolean>> {
            override fun onChanged(it: Event<Boolean>) {
                it.getContentIfNotHandled()?.run {
                    match?.let { match ->
                        if (imageUri.value != null && imageUri.value != Uri.EMPTY) {
                          (activity as SuperActivity).loaderDialog.show()
                            viewModel.getAWSCredentials()
                        } else {
                            checkIfOtherPlayerCheckedIn(match, "")
                        }
                    }
                }

            }
        })

        // Keeps the returned match so onDonePressed can pass it back.
        viewModel.showSuccessDialog.observe(viewLifecycleOwner, object : Observer<Event<Match?>> {
            override fun onChanged(it: Event<Match?>) {
                it.getContentIfNotHandled()?.run {
                    updatedMatch = this
                    showSuccessSheet()
                }
            }
        })
    }

    /**
     * Missing keys leave match and tournamentDetails null, and a null tournamentDetails makes
     * isFreeForAll false.
     */
    private fun getArgs() {
        arguments?.let {
            match = it.getParcelable("match")
            tournamentDetails =
                it.getParcelable("tournamentDetails")
            isFreeForAll =
                tournamentDetails?.getBracketTypeEnum() == Tournament.BracketType.FREE_FOR_ALL
        }

        if (isFreeForAll) {
            arguments?.let {
                // Bundle.getInt yields 0 for an absent key, so missing free-for-all arguments
                // become 0 rather than -1.
                playerId = it.getInt("id")
                score = it.getInt("updatedScore")
                rank = it.getInt("rank")
            }
        }
    }

    private fun setListeners() {
        binding.closeBtn.setOnClickListener { findNavController().popBackStack() }
        binding.attachImageBtn.setOnClickListener { selectImage() }
        // Clears the stored path in the view model and the preview image.
        binding.removeImageBtn.setOnClickListener {
            viewModel.setImageUri("")
            binding.resultImage.setImageDrawable(null)
            setImageMode(false)
        }

        // The safe cast means the large image opens only when the host is a HomeActivity.
        binding.resultImage.setOnClickListener {
            (activity as? HomeActivity)?.setBigImageVisible(true, imageUri.value)
        }
    }

    private fun setData() {
        binding.user1Image.loadGlideProfilePlaceHolder(match?.player1?.image)
        binding.user1Name.text = match?.player1?.displayedName
        binding.user2Name.text = match?.player2?.displayedName
        binding.user2Image.loadGlideProfilePlaceHolder(
            match?.player2?.image
        )

        handleGameName(tournamentDetails)

        binding.tournamentName.text = tournamentDetails?.name ?: ""

        // For bracket matches, stored scores are rounded into the fields, e.g. 2.6 becomes "3".
        // The winner toggle is set only when player1Score exists: player1Winner true selects
        // player one, false or null selects player two.
        if (!isFreeForAll) {
            match?.player1Score?.let {
                viewModel.firstPlayerScore.postValue(
                    it.roundToInt().toString()
                )
                if (match?.player1Winner == true)
                    viewModel.onFirstPlayerClicked()
                else viewModel.onSecondPlayerClicked()
            }
            match?.player2Score?.let {
                viewModel.secondPlayerScore.postValue(
                    it.roundToInt().toString()
                )
            }
        } else {
            // A null canSetScore leaves both score fields visible; only an explicit false hides
            // them.
            binding.playerOneScore.makeGoneIf(tournamentDetails?.canSetScore == false)
            binding.playerTwoScore.makeGoneIf(tournamentDetails?.canSetScore == false)

        }
    }

    /**
     * Builds "name  |  platform" for the header. Several platforms show the multiplatforms string
     * and icon, one platform shows its own name and drawable, and none leaves only the name.
     */
    private fun handleGameName(tournament: TournamentDetails?) {
        val gameInfo = StringBuilder()
        gameInfo.append(tournament?.name)
        // Plain run, not ?.run, so the block also runs for null platforms; isNullOrEmpty is the
        // guard.
        tournament?.platforms.run {
            if (!this.isNullOrEmpty()) {
                val platformName: String?
                val platformImage: Int
                if (size > 1) {
                    platformName = getString(R.string.multiplatforms)
                    platformImage = R.drawable.ic_multiplatforms
                } else {
                    platformName = this[0].name
                    platformImage = this[0].getPlatforms().drawableRes

                }
                gameInfo.append("  |  ")
                gameInfo.append(platformName)
                binding.gameNamePlatform.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), platformImage),
                    null, null, null
                )
            }
        }
        binding.gameNamePlatform.text = gameInfo.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTouchDelegates()
    }

    /**
     * true shows the preview and hides the attach button, false does the reverse.
     */
    private fun setImageMode(isImage: Boolean) {
        binding.attachImageBtn.makeGoneIf(isImage)
        binding.imageLayout.makeGoneIf(!isImage)
    }

    private fun selectImage() {
        activity?.let {
            // The picker's Uri path goes to the view model, while the Uri itself is posted for the
            // preview and for the later upload.
            it.setSelectImageFromGallery {
                viewModel.setImageUri(it.path)
                imageUri.postValue(it)
            }
        }
    }

    private fun initTouchDelegates() {
        // The rects are read 1000 ms later, after layout has normally run; before layout they
        // would be empty. Touches inside each user row are then forwarded to that row's checkbox.
        binding.root.postDelayed({
            val r = Rect()
            binding.user2Layout.getDrawingRect(r)
            (binding.user2CheckBox.parent as? View)?.touchDelegate = TouchDelegate(r, binding.user2CheckBox)

            val r2 = Rect()
            binding.user1Layout.getHitRect(r2)
            (binding.user1CheckBox.parent as? View)?.touchDelegate = TouchDelegate(r2, binding.user1CheckBox)
        }, 1000)
    }

    private fun showSuccessSheet() {
        sheet = SuccessBottomSheet("", this)
        // Message is the request text, the tournament name in quotes, a newline, then the
        // sent-successfully text.
        var message = resources
            .getString(R.string.reques_match_score) + "\"" + (tournamentDetails?.name
            ?: "") + "\"" +
                "\n" +
                getString(R.string.sent_successfully)

        val title = resources.getString(R.string.success)
        sheet.setSuccessSheetText(title, message)
        sheet.show(childFragmentManager, "")
    }

    /**
     * Null until a success event arrives.
     */
    var updatedMatch: Match? = null

    private fun uploadAWSFile(fileUri: Uri?, match: Match, accessKey: String?, secretKey: String?) {
        // The client uses the credentials fetched just for this upload and the US_EAST_1 region.
        val mAWSCredentials = BasicAWSCredentials(accessKey, secretKey)
        val mS3Client = AmazonS3Client(mAWSCredentials)
        mS3Client.setRegion(Region.getRegion(Regions.US_EAST_1))
        // The system property gameon.s3.url, when set, points the client at another S3 endpoint.
        System.getProperty("gameon.s3.url")?.let { mS3Client.setEndpoint(it) }
        // The current time in milliseconds names the object, e.g. 1234567890123.jpeg, and the same
        // name is reused for the cached copy and the URL lookup.
        val fileName = "${System.currentTimeMillis()}.jpeg"

        fileUri?.let {
            // The picker hands back a content Uri, which has no file path: upload a copy of its bytes.
            val file = File(requireContext().cacheDir, fileName)
            // use closes both streams even if the copy throws.
            requireContext().contentResolver.openInputStream(it)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            val transferUtility =
                TransferUtility.builder().context(requireContext()).s3Client(mS3Client).build()
            // PublicRead lets the resulting URL be opened without credentials.
            val transferObserver = transferUtility.upload(
                "YOUR_S3_BUCKET_NAME",
                fileName,
                file,
                CannedAccessControlList.PublicRead
            )



            transferObserver.setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    // Only COMPLETED and FAILED are acted on. Completion passes the object's URL
                    // on to the check-in step, and other states are ignored.
                    if (TransferState.COMPLETED == state) {
                        val remoteFilePath: String =
                            mS3Client.getResourceUrl("YOUR_S3_BUCKET_NAME", fileName)
                        checkIfOtherPlayerCheckedIn(match, remoteFilePath)

                    } else if (TransferState.FAILED == state) {
                        (activity as? SuperActivity)?.run {
                            showErrorDialog(getString(R.string.upload_failed), ErrorType.NORMAL)
                        }
                    }
                }

                override fun onProgressChanged(
                    id: Int,
                    bytesCurrent: Long, bytesTotal: Long
                ) {


                }

                // Shows the same upload-failed dialog as the FAILED state and logs the stack
                // trace.
                override fun onError(id: Int, ex: Exception) {
                    (activity as? SuperActivity)?.run {
                        showErrorDialog(getString(R.string.upload_failed), ErrorType.NORMAL)
                    }
                    ex.printStackTrace()
                }
            })

        }

    }

    override fun onDonePressed() {
        sheet.dismiss()
        // previousBackStackEntry is read before popping, while it is still the screen underneath;
        // that screen reads the match under the "updatedScore" key.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "updatedScore",
            updatedMatch
        )
        findNavController().popBackStack()
    }

    /**
     * Free-for-all submits at once. Otherwise the opponent is player2 when player1 isMe, else
     * player1. A checked-in opponent, a null checkedIn value, a null opponent or a dummy opponent
     * submits directly. If the opponent is not checked in and the tournament uses check-in, a
     * confirmation dialog appears, where confirm submits and cancel drops the submission. Without
     * check-in it submits anyway.
     */
    fun checkIfOtherPlayerCheckedIn(match: Match, uri: String) {
        if(isFreeForAll) {
            viewModel.addScore(match, uri)
        } else {
            val otherPlayer = if(match.player1?.isMe == true) match.player2 else match.player1
            if(otherPlayer?.checkedIn ?: true || otherPlayer?.isDummy == true) {
                viewModel.addScore(match, uri)
            } else {
                if(tournamentDetails?.checkIn == true) {
                    showMaterialDialog(requireContext(),
                        getString(R.string.submit_score),
                        getString(R.string.other_player_not_checked_in_message),
                        positiveMessage = getString(R.string.confirm),
                        negativeMessage = getString(R.string.cancel),
                        DIALOG_TYPE.CONFIRM,
                        positive = {
                            viewModel.addScore(match, uri)
                        },
                        negative = null
                    )
                } else {
                    viewModel.addScore(match, uri)
                }
            }
        }
    }

}
