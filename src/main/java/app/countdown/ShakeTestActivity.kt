/*
 * A shake-count test screen that runs in rounds. setUpViews wires the views, the shake detector
 * and the round starter, and each round's shakes then arrive through hearShake and show at once.
 * When a round's timeout fires, TaskRunner case 1 stops the timer and the sensor and moves on
 * through onShakeDetected. That method advances currentStep and either starts the next round or
 * sends the TestRecord to the shared MainViewModel. The timeout runnable, the countdown timer and
 * the detector are shared state, and reload, start and teardown each cancel them before restarting
 * or leaving.
 */
package app.countdown

import android.content.Context
import android.hardware.SensorManager
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.binding.ShakeTestBinding
import app.main.MainViewModel
import app.sidesheet.onClick
import app.ui.common.BaseCountdownFragment
import com.sytedor.zaldalin.R
import com.zenvalor.reaction.models.TestType
import app.game2.TestRecord
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import qe.k_2
import app.reaction.game3.TaskRunner
import com.squareup.seismic.ShakeDetector
import ui.colortext.ColorTextCountdownTimer

class ShakeTestActivity : BaseCountdownFragment<CountdownViewModel, MainViewModel, ShakeTestBinding>(),
    ShakeDetector.Listener {


    companion object {
        /**
         * Starting value of currentStep, so the counter first shows round 1.
         */
        const val INITIAL_COUNT = 0
    }


    /**
     * Set by the first heard shake while it is still 0.
     */
    @JvmField var startTimeMillis = 0L
    @JvmField var handler: Handler? = null
    @JvmField var timer: ColorTextCountdownTimer? = null

    /** Shakes counted in the running round; tasks.Task case 13 resets it, TaskRunner case 1 records it. */
    @JvmField var maxTime = 0L

    @JvmField var sensorManager: SensorManager? = null
    lateinit var sensorListener: ShakeDetector
    /**
     * Scoped to this screen; mainViewModel below comes from Koin's sharedViewModel and so is
     * shared with the hosting activity.
     */
    @get:JvmName("countdownViewModel") private val viewModel: CountdownViewModel by viewModel()
    val mainViewModel: MainViewModel by sharedViewModel()

    override fun getViewModel(): CountdownViewModel = viewModel

    // Binds the inflated layout, failing on the first missing view
    override fun inflateBinding(): r1.a_2 {
        val view = layoutInflater.inflate(R.layout.fragment_shake, null, false)
        // id follows each lookup so that, when one returns null, the exception below names that
        // view's resource.
        var id = R.id.flFrame
        val flFrame = k_2.j<FrameLayout>(view, R.id.flFrame)
        if (flFrame != null) {
            id = R.id.ivBack
            val ivBack = k_2.j<AppCompatImageView>(view, R.id.ivBack)
            if (ivBack != null) {
                id = R.id.ivReload
                val ivReload = k_2.j<AppCompatImageView>(view, R.id.ivReload)
                if (ivReload != null) {
                    id = R.id.llRoundData
                    val llRoundData = k_2.j<LinearLayout>(view, R.id.llRoundData)
                    if (llRoundData != null) {
                        id = R.id.llShake
                        val llShake = k_2.j<LinearLayout>(view, R.id.llShake)
                        if (llShake != null) {
                            id = R.id.tvCounter
                            val tvCounter = k_2.j<AppCompatTextView>(view, R.id.tvCounter)
                            if (tvCounter != null) {
                                id = R.id.tvDescr
                                // tvDescr and tvTapText must exist in the layout but are not kept
                                // in the binding.
                                if (k_2.j<AppCompatTextView>(view, R.id.tvDescr) != null) {
                                    id = R.id.tvShakeCount
                                    val tvShakeCount = k_2.j<AppCompatTextView>(view, R.id.tvShakeCount)
                                    if (tvShakeCount != null) {
                                        id = R.id.tvStart
                                        val tvStart = k_2.j<AppCompatTextView>(view, R.id.tvStart)
                                        if (tvStart != null) {
                                            id = R.id.tvTapText
                                            if (k_2.j<AppCompatTextView>(view, R.id.tvTapText) != null) {
                                                id = R.id.tvTimer
                                                val tvTimer = k_2.j<AppCompatTextView>(view, R.id.tvTimer)
                                                if (tvTimer != null) {
                                                    // The layout root is cast to LinearLayout, so a root
                                                    // of any other type throws ClassCastException here.
                                                    return ShakeTestBinding(
                                                        view as LinearLayout, flFrame, ivBack, ivReload,
                                                        llRoundData, llShake, tvCounter, tvShakeCount, tvStart,
                                                        tvTimer
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setUpViews() {
        currentStep = INITIAL_COUNT
        sensorManager = context?.getSystemService(
            Context.SENSOR_SERVICE
        ) as SensorManager
        // sensorListener is lateinit and is set only here, so stopSensors (and therefore K) must
        // not run before setUpViews.
        sensorListener = ShakeDetector(this).apply { setSensitivity(15) }
        // Each round (countdown, then ten seconds of shaking) is started by tasks.Task case 13.
        roundStarter = tasks.Task(this, 13)
        binding.apply {
            ivBack.onClick {
                showBackDialog()
            }
            ivReload.onClick {
                // Dropping the pending round end first keeps the old round's timeout from firing
                // into the restarted round.
                handler?.removeCallbacks(timeoutRunnable)
                retryTimer()
            }
            // The round total comes from settings; with currentStep at 0 the counter starts at
            // 1/total.
            retryCount = (viewModel.settings as app.prefs.PreferencesModel).tasksNumberLarge
            tvCounter.text = "1/$retryCount"
            tvStart.onClick {
                // The running countdown is cancelled so that it stops before retryTimer runs.
                timer?.cancel()
                retryTimer()
            }
        }
    }

    override fun setUpObservers() {

    }

    /**
     * Teardown cancels the countdown, drops the pending timeout and stops the detector before the
     * base class runs its own K.
     */
    override fun K() {
        timer?.cancel()
        handler?.removeCallbacks(timeoutRunnable)
        stopSensors()
        super.K()
    }

    /**
     * Posted by tasks.Task case 13 for the end of the ten seconds: TaskRunner case 1 records the
     * round's shake count, stops the sensor and goes on to the next round or the result.
     */
    @JvmField
    val timeoutRunnable = TaskRunner(1, this)

    fun submitShakeResult() {
        // The recorded items are wrapped as a SHAKE TestRecord and passed to shareEvent on the
        // activity-shared model, so observers on the activity side receive it.
        mainViewModel.shareEvent.f(
            TestRecord(
                items,
                TestType.SHAKE, null, null
            )
        )
    }

    /** One shake heard by the accelerometer during a round: counted and shown. */
    override fun hearShake() {
        if (startTimeMillis == 0L) {
            startTimeMillis = System.currentTimeMillis()
        }
        maxTime++
        binding.tvShakeCount.text = maxTime.toString()
    }

    /** Round over (TaskRunner case 1): the countdown and the sensor stop. */
    fun stopTimer() {
        timer?.cancel()
        stopSensors()
    }

    /**
     * nextStep and finishTest are plain aliases for onShakeDetected and submitShakeResult.
     */
    fun nextStep() = onShakeDetected()

    fun finishTest() = submitShakeResult()

    /**
     * Removing the timeout first keeps a pending round end from following; currentStep counts the
     * rounds played (0 at the start, shown as "1/10"), e.g. 2 becomes 3 and the counter shows the
     * next round, "4/10"; the next round starts, or the result is sent after the last.
     */
    fun onShakeDetected() {
        handler?.removeCallbacks(timeoutRunnable)
        currentStep++
        binding.tvCounter.text = "${minOf(currentStep + 1, retryCount)}/${retryCount}"
        showSuccessHandler { submitShakeResult() }
    }

    fun stopSensors() {
        binding.apply {
            // Both shake panels are hidden before the detector stops, so the round's views go away
            // along with its input.
            llRoundData.visibility = View.GONE
            llShake.visibility = View.GONE
        }
        sensorListener.stop()
    }
}
