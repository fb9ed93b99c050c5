/*
 * Hosts the app's screens in one activity and reacts to view-model and billing streams. setup
 * builds ads, billing, consent and the notification prompt, opens the menu, and subscribes every
 * stream to an ActionHandler told apart by an integer kind. openTest maps each TestType to a
 * countdown fragment, opens it and preloads an interstitial, which showAdThenOpen and
 * onBackPressed later show to non-premium users before carrying on. Volume keys are diverted while
 * the volume test is attached, and the companion routes the settings pages and runs vibration
 * across API levels.
 */
package com.zenvalor.reaction.ui.main

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.brararex.BraraRexFragment
import game.reaction.ReactionTestFragment as ReactionTestFragment2
import app.prefs.PreferencesModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.sytedor.zaldalin.R
import com.zenvalor.reaction.models.FragmentType
import com.zenvalor.reaction.models.TestType
import com.zenvalor.reaction.models.TestType.*
import com.zenvalor.reaction.ui.exercises.colorTextTest.ColorTextFragment
import com.zenvalor.reaction.ui.exercises.combo.ComboFragment
import com.zenvalor.reaction.ui.exercises.rockPaper.RockPaperScissorsFragment
import ui.numberpad.NumberGameFragment as NumbersFragment4
import memory.MemoryGameFragment
import app.ui.numbers.NumbersFragment
import ui.dialog.PromptDialog
import zaldalin.game.GameFragment as GameFragment8
import app.numbers.NumberGameFragment
import ui.language.LanguageFragment
import app.handlers.TrainingFragment
import app.aims.AimsFragment
import app.coroutines.PeripheralVisionFragment as PeripheralFragment
import app.main.ActionCallback
import app.main.ActionHandler
import app.main.ActionRunnable
import app.main.ActivityHolder
import app.main.InterstitialCallback
import app.main.InterstitialLoadCallback
import app.main.MainViewModel
import app.main.NotificationPermissionCallback
import app.main.PermissionLauncher
import app.main.RewardedLoadCallback
import app.exercise.TimedExerciseFragment as RotationFragment2
import app.exercise2.GameFragment
import app.reaction.game.GameFragment as GameFragment6
import rotation.RotationFragment
import menu.MenuFragment
import app.belravel.BelraVelFragment
import game.colorchange.ColorChangeFragment
import game.findcolor.FindColorFragment
import app.shapes.ShapeGameFragment
import app.reaction.game2.ReactionFragment
import app.reaction.info.PolicyFragment
import game.color.ColorGameFragment
import game.form.FormGameFragment
import zenrinex.ZenrinexFragment
import app.levels.SubscriptionLevelFragment
import app.game.GameFragment as GameFragment5
import app.game2.TestFragment
import app.ui.game.MathGameFragment
import app.semafor.ReactionTestFragment as SemaforFragment
import app.settings.SettingsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import gameplay.screen.GridGameFragment
import app.reaction.game3.GameFragment as GameFragment4
import app.balls.BallsFragment
import app.countdown.ShakeTestActivity
import app.billing.BillingManager
import ui.exercise.screens.MathFragment
import game.reaction2.ReactionTestFragment
import app.reaction.game4.DirectionGameFragment as DirectionFragment
import app.reaction.numbers.NumbersFragment as NumbersFragment3
import app.reaction.slices.SlicesFragment
import app.memory.MemoryFragment
import app.game3.GameFragment as GameFragment3
import dotscount.DotsCountFragment
import app.ui.spatial.SpatialFragment
import ui.memorymatrix.MemoryMatrixFragment
import ui.swipe.SwipeFragment
import w8.subscribe
import reaction.ReactionFragment as ReactionFragment2
import app.swipe.SwipeFragment as SwipeFragment2
import x6.goneIf
import app.ui.common.BaseActivity
import app.ui.common.BaseCountdownFragment
import app.equation.EquationFragment
import app.mirroring.MirroringFragment
import tapper.TapperFragment
import app.binding.ActivityMainBinding
import app.numbers2.NumbersFragment as NumbersFragment2
import game.ui.GameFragment as GameFragment7
import app.motion.EqualPatternFragment
import app.tasks.BallTestFragment
import reaction.volumetest.VolumeTestFragment

/**
 * The layout, the view model and billing are ready only once the base class has called
 * createBinding and setup, so members that read billing or binding must not run earlier.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Assigned in setup before the billing subscriptions; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billing: BillingManager

    /**
     * Null until an ad has loaded; showAdThenOpen and onBackPressed treat null as "no interstitial
     * to show".
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var rewardedAd: RewardedAd? = null
    /**
     * Assigned in setup just before the consent update request is sent.
     */
    lateinit var consentInformation: ConsentInformation
    /**
     * Resolved lazily through Koin on first access, so it is only touched from setup onward.
     */
    override val viewModel: MainViewModel by viewModel()

    /**
     * Registered as a property initializer, during construction, because activity result launchers
     * must be registered before the activity reaches STARTED.
     */
    val permissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        NotificationPermissionCallback(this)
    )

    /** The permission request under the name ActionRunnable and ActionHandler use (u0 = launch). */
    @JvmField
    val permissionLauncher = PermissionLauncher(permissionRequest)

    override fun createBinding(): ActivityMainBinding {
        // Inflated with no parent and not attached; the root becomes the binding's root, so its
        // own layout params are not resolved against a container.
        val view = layoutInflater.inflate(
            R.layout.activity_main,
            null,
            false
        )
        // missingId always holds the view being looked for next, so when a lookup fails the
        // exception names the first absent view; if flAds is missing, for example, the message
        // ends with the resource name of flAds.
        var missingId = R.id.flAdView
        val flAdView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.flAdView)
        if (flAdView != null) {
            missingId = R.id.flAds
            val flAds = ViewBindings.findChildViewById<FrameLayout>(view, R.id.flAds)
            if (flAds != null) {
                missingId = R.id.flContainer
                val flContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.flContainer)
                if (flContainer != null) {
                    missingId = R.id.ivSettings
                    // ivSettings, ivSound and rvTests must exist for the binding to be built,
                    // although only the root and the three FrameLayouts are passed to the
                    // constructor.
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivSettings) != null) {
                        missingId = R.id.ivSound
                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivSound) != null) {
                            missingId = R.id.rvTests
                            if (ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvTests) != null) {
                                // The layout root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                return ActivityMainBinding(view as LinearLayout, flAdView, flAds, flContainer)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setup() {
        // Stops the screen from dimming while this activity is in the foreground, which all tests
        // share.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        MobileAds.initialize(this, ActionCallback(this, 0))
        // Must come before the subscriptions on billing's LiveData below, which would otherwise
        // read the uninitialized lateinit.
        billing = BillingManager(this, viewModel.getPurchases())
        // The menu is the first fragment opened, and onBackPressed treats a single attached
        // fragment as "only the menu is left".
        openFragment(MenuFragment())
        // Each handler is bound to this activity and a distinct kind number, and the number picks
        // the action it runs; subscribing with this activity as owner ties delivery to its
        // lifecycle.
        viewModel.menuOpenEvent.subscribe(this, ActionHandler(this, 10))
        viewModel.testStartEvent.subscribe(this, ActionHandler(this, 12))
        viewModel.settingsEvent.subscribe(this, ActionHandler(this, 13))
        viewModel.resultEvent.subscribe(this, ActionHandler(this, 14))
        viewModel.shareEvent.subscribe(this, ActionHandler(this, 15))
        viewModel.finishEvent.subscribe(this, ActionHandler(this, 16))
        viewModel.pauseEvent.subscribe(this, ActionHandler(this, 17))
        viewModel.purchaseEvent.subscribe(this, ActionHandler(this, 18))
        viewModel.languageEvent.subscribe(this, ActionHandler(this, 19))
        viewModel.toggleEvent.subscribe(this, ActionHandler(this, 0))
        billing.productDetailsLiveData.subscribe(this, ActionHandler(this, 1))
        billing.purchasesLiveData.subscribe(this, ActionHandler(this, 2))
        billing.connectionStateLiveData.subscribe(this, ActionHandler(this, 3))
        viewModel.startEvent.subscribe(this, ActionHandler(this, 4))
        viewModel.resumeEvent.subscribe(this, ActionHandler(this, 5))
        viewModel.scoreEvent.subscribe(this, ActionHandler(this, 6))
        viewModel.contactEvent.subscribe(this, ActionHandler(this, 7))
        viewModel.timerEvent.subscribe(this, ActionHandler(this, 8))
        viewModel.errorEvent.subscribe(this, ActionHandler(this, 9))
        viewModel.hintEvent.subscribe(this, ActionHandler(this, 11))
        // Runtime notification permission exists only from Android 13 (API 33), so older devices
        // never see the prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The flag is written right after the dialog is shown, not when it is answered, so the
            // prompt appears at most once even if it is dismissed.
            if (!(viewModel.getSettings() as PreferencesModel).preferences.getBoolean("notification_permission", false)) {
                PromptDialog(this, ActionRunnable(this, 0)).show()
                (viewModel.getSettings() as PreferencesModel).putBoolean3("notification_permission", true)
            }
        }
        // Notified on every back stack change; the kind-less ActionRunnable is what reacts.
        supportFragmentManager.addOnBackStackChangedListener(ActionRunnable(this))
        // The debug settings are built but not passed to the consent request
        ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("45D7FE1986CAE72E2649CAC22D733FB8")
            .build()
        // Requests consent status without tagging the user as under the age of consent.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        // Kept in a field so it can be read after the asynchronous update finishes; ActivityHolder
        // gets the success callback.
        val information = UserMessagingPlatform.getConsentInformation(this)
        consentInformation = information
        information.requestConsentInfoUpdate(
            this,
            params,
            ActivityHolder(this),
            {
            })
    }

    /**
     * Makes no banner request: it only hides flAds for premium users and starts loading a rewarded
     * ad.
     */
    fun loadBannerAd() {
        binding.flAds.goneIf(viewModel.getPurchases().isPremium())
        loadRewardedAd()
    }

    /**
     * Premium users skip the request entirely, so interstitialAd stays as it was for them; the
     * loaded ad is delivered to InterstitialLoadCallback.
     */
    fun loadInterstitialAd() {
        if (!viewModel.getPurchases().isPremium()) {
            var adRequest = getString(R.string.interstitial_ad_unit_id)
            InterstitialAd.load(
                this,
                adRequest,
                AdRequest.Builder().build(),
                InterstitialLoadCallback(this, 0)
            )
        }
    }

    /**
     * Same gating as the interstitial: non-premium only, with the unit id from string resources
     * and the result delivered to RewardedLoadCallback.
     */
    fun loadRewardedAd() {
        if (!viewModel.getPurchases().isPremium()) {
            var adRequest = getString(R.string.rewarded_ad_unit_id)
            RewardedAd.load(
                this,
                adRequest,
                AdRequest.Builder().build(),
                RewardedLoadCallback(this, 0)
            )
        }
    }

    fun openTest(testType: TestType) {
        viewModel.notifyEvent.g(null)
        // The when has no else branch, so adding a TestType constant will not compile until it is
        // mapped here.
        val fragment: BaseCountdownFragment<*, *, *> = when (testType) {
            FIND_COLOR -> FindColorFragment()
            FIND_NUMBER -> ReactionFragment()
            CATCH_COLOR -> GameFragment()
            CHANGE_COLOR -> ColorGameFragment()
            COLOR_MATCHING_TEXT -> ColorTextFragment()
            SOUND -> GameFragment3()
            SENSATION -> GameFragment4()
            FIGURE_CHANGE -> BelraVelFragment()
            MOVING_BALL -> BallTestFragment()
            ZENRINEX_TABLE -> ZenrinexFragment()
            MATH -> MathFragment()
            EYE_MEMORY -> MemoryGameFragment()
            LOT_BALLS -> BallsFragment()
            SWIPE -> SwipeFragment()
            EXTRA_CELLS -> BraraRexFragment()
            AIMING -> AimsFragment()
            MEMORY -> MemoryFragment()
            PERIPHERAL_VISION -> PeripheralFragment()
            LONGEST_LINE -> GridGameFragment()
            F1_SEMAFOR -> SemaforFragment()
            SPATIAL_IMAGINATION -> SpatialFragment()
            SIX_DOTS -> ReactionTestFragment()
            TAPPER -> TapperFragment()
            EQUAL_NUMBER -> EquationFragment()
            DOTS_COUNT -> DotsCountFragment()
            SAME_SHAPES -> ShapeGameFragment()
            COLOR_FRAMES_COUNT -> GameFragment5()
            FAST_CLICK -> GameFragment6()
            MORE_100 -> NumbersFragment2()
            SHAKE -> ShakeTestActivity()
            NUMBERS_ORDER -> NumbersFragment()
            NUMBER_SELECTION -> NumberGameFragment()
            SWIPE_2 -> SwipeFragment2()
            CHANGE_COLOR_2 -> ColorChangeFragment()
            ROTATION -> RotationFragment()
            VOLUME_CLICK -> VolumeTestFragment()
            ASCENDING_NUMBERS -> TrainingFragment()
            DOTS_COUNT_2 -> ReactionFragment2()
            DETECT_DIRECTION -> DirectionFragment()
            MEMORY_MATRIX -> MemoryMatrixFragment()
            ROCK_PAPER_SCISSORS -> RockPaperScissorsFragment()
            NEW_IMAGE -> ReactionTestFragment2()
            FORM_DETECTION -> FormGameFragment()
            COMBO -> ComboFragment()
            MATH_2 -> NumbersFragment3()
            MOVING_NUMBERS -> NumbersFragment4()
            EQUAL_PATTERN -> EqualPatternFragment()
            TWO_SIDES -> GameFragment7()
            FALLING_BALLS -> GameFragment8()
            JUMPING_MATH -> MathGameFragment()
            SLICES_COUNT -> SlicesFragment()
            REVERSE_TIMER -> RotationFragment2()
            MIRRORING -> MirroringFragment()
        }
        // The test is opened before the ad request so an interstitial can finish loading while the
        // test is played.
        openFragment(fragment)
        loadInterstitialAd()
    }

    fun showAdThenOpen(testType: TestType?, isOpen: Boolean) {
        // The callback is installed before the premium check and carries testType and isOpen, so
        // once the ad is dismissed InterstitialCallback can go on with the same request.
        interstitialAd?.fullScreenContentCallback = InterstitialCallback(this, testType, isOpen)
        // Shows the ad and returns only for non-premium users with a loaded ad; all other cases
        // fall through to the code below.
        if (!viewModel.getPurchases().isPremium()) {
            val ad = interstitialAd
            if (ad != null) {
                ad.show(this)
                return
            }
        }
        // With isOpen and a test, the current test is popped and the new one opened; popBackStack
        // is asynchronous, so the pop runs when the fragment manager next executes pending
        // transactions. The back-press call (null, false) always takes the else branch.
        if (isOpen && testType != null) {
            supportFragmentManager.popBackStack()
            openTest(testType)
        } else {
            viewModel.toggleEvent.f(true)
        }
    }

    override fun onBackPressed() {
        // One attached fragment means only the menu is left, so back closes the activity.
        if (supportFragmentManager.fragments.size == 1) {
            // Example: with getCountTests at 10 and position_of_ad at 6 the difference is 4, so
            // the ad is shown; at 7 it is 3 and normal back handling runs. With no stored position
            // the default 0 puts the first ad after four tests.
            finish()
        } else if (supportFragmentManager.fragments.any { it is TestFragment } && !viewModel.getPurchases()
                .isPremium() && interstitialAd != null && viewModel.getPurchases()
                .getCountTests() - viewModel.getPurchases().preferences.getLong("position_of_ad", 0L) >= 4L
        ) {
            // Leaving a test shows an interstitial once enough tests were played since the last ad
            showAdThenOpen(null, false)
        } else super.onBackPressed()
    }

    /**
     * While VolumeTestFragment is attached, both volume keys are consumed (returning true keeps
     * the system volume unchanged) and their key code goes to consentEvent; every other key, or
     * any key without that fragment, goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (supportFragmentManager.fragments.any {
                it is VolumeTestFragment
            } && (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
            viewModel.consentEvent.f(keyCode)
            true
        } else super.onKeyDown(keyCode, event)
    }

    companion object {

        @JvmField
        var activeInstances: Int = 0

        /** ActionHandler kind 13 opens the settings pages under this name. */
        @JvmStatic
        fun openFragment(activity: MainActivity, type: FragmentType) = showFragment(activity, type)

        /**
         * PolicyFragment serves both privacy and terms, told apart only by the extra_is_privacy
         * argument (true for PRIVACY, false for TERMS); the when is exhaustive over FragmentType.
         */
        @JvmStatic
        fun showFragment(activity: MainActivity, type: FragmentType) {
            activity.openFragment(
                when (type) {
                    FragmentType.SETTINGS -> SettingsFragment()
                    FragmentType.PRIVACY -> PolicyFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("extra_is_privacy", true)
                        }
                    }
                    FragmentType.LANGUAGE -> LanguageFragment()
                    FragmentType.PURCHASES -> SubscriptionLevelFragment()
                    FragmentType.TERMS -> PolicyFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("extra_is_privacy", false)
                        }
                    }
                }
            )
        }

        @JvmStatic
        fun vibrate(activity: MainActivity, dur: Long) {
            val vibrator: Vibrator = when {
                // From Android 12 (API 31) the default vibrator comes from VibratorManager; older
                // versions use VIBRATOR_SERVICE directly.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    val vibratorManager = activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vibratorManager.defaultVibrator
                }
                else -> {
                    activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
            }

            when {
                // VibrationEffect exists from API 26, so a one-shot at default amplitude is used
                // there and the older vibrate(long) below it.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    vibrator.vibrate(VibrationEffect.createOneShot(dur, VibrationEffect.DEFAULT_AMPLITUDE))
                }
                else -> {
                    vibrator.vibrate(dur)
                }
            }
        }
    }
}
