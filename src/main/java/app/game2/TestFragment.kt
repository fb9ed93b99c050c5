/*
 * Shows the outcome of a finished reaction test and moves the player along the chain of unlocked
 * tests. setUpViews reads the test type, the recorded values and optional flags from the fragment
 * arguments. It shows the average and stores it through the GameViewModel. It then compares the
 * average with a per-test threshold, writes lastLevelResult into the settings and, on a pass,
 * marks the test PASSED and the next one OPENED. The Try again and Next buttons hand control to
 * ClickListener through the private extensions on GameViewModel at the end of the class.
 */
package app.game2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.ItemAdapter
import app.binding.FragmentTestBinding
import app.main.MainViewModel
import app.prefs.PreferencesModel as Settings
import app.sidesheet.clicksListener
import coroutines.CoroutineUtils
import app.ui.common.BaseFragment
import com.sytedor.zaldalin.R
import com.zenvalor.reaction.models.StateType
import com.zenvalor.reaction.models.TestType

/**
 * The base class is given both activity view models and the binding type; this class builds the
 * binding in createBinding and does all its work in one pass of setUpViews.
 */
class TestFragment : BaseFragment<GameViewModel, MainViewModel, FragmentTestBinding>() {

    /**
     * Bound with `by`, so each use of viewModel resolves the shared activity-scoped GameViewModel
     * through the delegate.
     */
    val viewModel by activityStoreViewModel<GameViewModel>()
    @JvmField
    val resultViewModel = activityStoreViewModel<MainViewModel>()
    /**
     * Set from the arguments inside setUpViews; reading it earlier, through getTestType or the
     * Next listener, throws because it is lateinit.
     */
    lateinit var type: TestType

    /**
     * Filled only for time-based tests with more than one recorded value, and attached to rvTimes
     * at the end of setUpViews.
     */
    private val timesAdapter = ItemAdapter(2)

    /**
     * Inflated with no parent view; the base class decides where the root goes.
     */
    override fun createBinding() =
        FragmentTestBinding.inflate(layoutInflater)

    /**
     * The steps run in this order: statistics counter, arguments and display, save, threshold,
     * pass/fail bookkeeping, then listeners. The Next listener reads the `type` field, so that
     * field must be assigned before it can fire.
     */
    override fun setUpViews() {
        // The `when` has only an `else` branch, so its block always runs with the statistics
        // object.
        when (val statistics = viewModel.getResultsPrefs()) {
            else -> {
                // Once the counter reaches Long.MAX_VALUE, it and position_of_ad both restart at 0
                // instead of overflowing on the next increment.
                if (statistics.numberOfResultsShown == Long.MAX_VALUE) {
                    statistics.putLong("number_of_results_shown", 0L)
                    statistics.putLong("position_of_ad", 0L)
                } else {
                    // Normal case: for example, 4 becomes 5 each time a result screen is set up.
                    statistics.putLong("number_of_results_shown", statistics.numberOfResultsShown + 1L)
                }
            }
        }
        // Hidden first, so only the branch below that has several time values can make the list
        // visible.
        binding.rvTimes.visibility = View.GONE
        // Without the extra, the screen works on a single value of 1000.
        val time = requireArguments().getLongArray("extra_time_key")
            ?: longArrayOf(1000L)
        // The cast throws if extra_type_key is missing or holds something other than a TestType.
        type = requireArguments().getSerializable("extra_type_key") as TestType
        val testType = type
        when (testType) {
            // For TAPPER the values are counts, so the label is a number of taps rather than a
            // time; for example, [41, 42] averages 41.5 and shows as "41 TAPS".
            TestType.TAPPER -> {
                binding.tvAverage.text = getString(R.string.average_result)
                val average = time.average().toLong().toString().trim()
                val taps = getString(R.string.taps).uppercase()
                binding.tvTime.text = "$average $taps"
            }
            // Same display as TAPPER, with the shakes label.
            TestType.SHAKE -> {
                binding.tvAverage.text = getString(R.string.average_result)
                val average = time.average().toLong().toString().trim()
                val taps = getString(R.string.shakes).uppercase()
                binding.tvTime.text = "$average $taps"
            }
            else -> {
                binding.tvAverage.text = getString(R.string.average_time)
                // Despite its name, this is the truncated average; for example, [250, 251] shows
                // "250" followed by the millis label.
                val min = time.average().toLong().toString().trim()
                binding.tvTime.text = "$min ${getString(R.string.millis)}"
                // A single attempt shows only the average; two or more also list each value in
                // rvTimes.
                if (time.size > 1) {
                    binding.rvTimes.visibility = View.VISIBLE
                    timesAdapter.setItems(time.toList())
                }
            }
        }
        // This is the same truncated average as the one shown, and it is the value compared with
        // the threshold. An empty array averages to NaN, which toLong turns into 0.
        val result = time.average().toLong()
        // Null when the extra is not sent, so every threshold branch below that applies `!!` to it
        // needs extra_complication in the arguments.
        val complication = if (requireArguments().containsKey("extra_complication")) {
            requireArguments().getBoolean("extra_complication", false)
        } else null
        // This is null when not sent. `ASCENDING_NUMBERS` dereferences it with `!!`, so that test
        // must always pass `extra_size`. `CATCH_COLOR`, `ZENRINEX_TABLE` and `AIMING` send null to
        // their `else` limit.
        val selectedChunks = if (requireArguments().containsKey("extra_size")) {
            // DEFAULT_VALUE only comes into play when extra_size is present but is not an Int.
            requireArguments().getInt("extra_size", DEFAULT_VALUE)
        } else null

        // The launch extension runs the block at once, so the save is started before the threshold
        // is worked out and whatever the outcome.
        viewModel.launch {
            // The view model is passed as the dao, and the test is recorded by its enum name
            // string.
            viewModel.saveTime(
                SaveTimeJob(
                    dao = viewModel,
                    time = result,
                    testType = testType.name,
                )
            )
        }

        // Result the player has to reach to pass the level
        val passedTime = when (testType) {
            // Every branch is a time in milliseconds that the average must not exceed, except
            // TAPPER and SHAKE, whose values are minimum counts checked further down.
            TestType.NUMBERS_ORDER -> 3400
            TestType.NUMBER_SELECTION -> 11500
            TestType.SWIPE_2 -> 1210
            TestType.CHANGE_COLOR_2 -> 500
            TestType.VOLUME_CLICK -> 380
            // The threshold grows with the grid size: 3 gives 560 and 5 gives 1020, while any
            // other value, including 2 or 6, gives 1290.
            TestType.ASCENDING_NUMBERS -> when (selectedChunks!!) {
                3 -> 560
                4 -> 800
                5 -> 1020
                else -> 1290
            }
            TestType.DOTS_COUNT_2 -> 2100
            TestType.FORM_DETECTION -> 860
            TestType.NEW_IMAGE -> 900
            TestType.ROCK_PAPER_SCISSORS -> 750
            TestType.MEMORY_MATRIX -> 2600
            TestType.DETECT_DIRECTION -> 1900
            TestType.COMBO -> 1600

            TestType.MATH_2 -> 1650
            TestType.MOVING_NUMBERS -> 1400
            TestType.FALLING_BALLS -> 480
            TestType.JUMPING_MATH -> 1550
            TestType.TWO_SIDES -> 430
            TestType.SLICES_COUNT -> 1300
            TestType.REVERSE_TIMER -> 190

            TestType.EQUAL_PATTERN -> 1050
            TestType.SHAKE -> 32
            TestType.SIX_DOTS -> 580
            TestType.MIRRORING -> 850
            TestType.EYE_MEMORY -> 1500
            TestType.COLOR_MATCHING_TEXT -> 620
            TestType.FIND_COLOR -> 650
            TestType.FIND_NUMBER -> 810
            TestType.MOVING_BALL -> 410
            TestType.CHANGE_COLOR -> 290
            // Only a selectedChunks of exactly 0 takes the first branch; null and every other size
            // go to `else`. Both branches dereference complication.
            TestType.CATCH_COLOR -> when (selectedChunks) {
                0 -> if (complication!!) 430 else 420
                else -> if (complication!!) 440 else 440
            }
            TestType.LOT_BALLS -> 4300
            // The isZenrinexReverse setting picks between two tables. For example, reverse with
            // size 0 and complication true gives 9200. Not reverse, with no size and complication
            // false, gives 21800.
            TestType.ZENRINEX_TABLE -> if ((viewModel.getSettings() as Settings).isZenrinexReverse)  when (selectedChunks) {
                0 -> if (complication!!) 9200 else 8900
                else -> if (complication!!) 23900 else 23300
            } else  when (selectedChunks) {
                0 -> if (complication!!) 8900 else 8800
                else -> if (complication!!) 23300 else 21800
            }
            TestType.SENSATION -> 310
            TestType.SOUND -> 550
            TestType.MATH -> 1250
            // This threshold and the other `if (complication!!)` ones need the flag: true selects
            // the higher, more lenient value.
            TestType.FIGURE_CHANGE -> if (complication!!) 500 else 490
            TestType.SWIPE -> 510
            TestType.ROTATION -> 510
            // Sizes 1 through 7 each have their own threshold; null, 0 and anything above 7 get
            // 1250.
            TestType.AIMING -> when (selectedChunks) {
                1 -> 410
                2 -> 490
                3 -> 610
                4 -> 690
                5 -> 800
                6 -> 920
                7 -> 1050
                else -> 1250
            }
            TestType.MEMORY -> 23000
            TestType.LONGEST_LINE -> 540
            TestType.F1_SEMAFOR -> 240
            TestType.SPATIAL_IMAGINATION -> if (complication!!) 1130 else 990
            TestType.PERIPHERAL_VISION -> 470
            TestType.EXTRA_CELLS -> if (complication!!) 3910 else 2210
            // For TAPPER, 80 is a minimum number of taps, not a time.
            TestType.TAPPER -> 80
            TestType.MORE_100 -> if (complication!!) 1050 else 780
            TestType.EQUAL_NUMBER -> 1050
            TestType.DOTS_COUNT -> if (complication!!) 1400 else 1200
            TestType.SAME_SHAPES -> 850
            TestType.COLOR_FRAMES_COUNT -> if (complication!!) 1300 else 1100
            TestType.FAST_CLICK -> 450
        }
        // TAPPER and SHAKE count actions, so here a higher result is better and the comparison is
        // reversed: with a threshold of 80, 79 fails and 80 passes.
        if (testType == TestType.TAPPER) {
            val taps = viewModel.getSettings() as Settings
            if (result < passedTime) {
                // lastLevelResult is written on every outcome, so it always reflects the most
                // recent result screen.
                taps.lastLevelResult = false
                // The failure text ends with the required count, for example the taps failure
                // message followed by " 80".
                binding.tvDescription.text = "${getString(R.string.taps_level_failed)} $passedTime"
            } else {
                taps.lastLevelResult = true
                binding.tvDescription.text = getString(R.string.level_passed)
                // A pass marks TAPPER PASSED before opening EQUAL_NUMBER, the same step the chain
                // below gives it.
                viewModel.updateTestState(TestType.TAPPER, StateType.PASSED)
                viewModel.updateTestState(TestType.EQUAL_NUMBER, StateType.OPENED)
            }
        } else if (testType == TestType.SHAKE) {
            val taps = viewModel.getSettings() as Settings
            // SHAKE applies the same reversed rule with its minimum of 32; for example, 31 fails
            // and 32 passes.
            if (result < passedTime) {
                taps.lastLevelResult = false
                binding.tvDescription.text = "${getString(R.string.shake_level_failed)} $passedTime"
            } else {
                taps.lastLevelResult = true
                binding.tvDescription.text = getString(R.string.level_passed)
                // A passed SHAKE opens NUMBERS_ORDER next.
                viewModel.updateTestState(TestType.SHAKE, StateType.PASSED)
                viewModel.updateTestState(TestType.NUMBERS_ORDER, StateType.OPENED)
            }
        } else if (result > passedTime) {
            (viewModel.getSettings() as Settings).lastLevelResult = false
            // Time-based tests fail only when strictly above the threshold. For FIND_COLOR (650),
            // an average of 650 passes, while 651 fails with the failure text, " 650 " and the ms
            // label.
            binding.tvDescription.text =
                "${getString(R.string.level_failed)} $passedTime ${getString(R.string.ms)}"
        } else {
            (viewModel.getSettings() as Settings).lastLevelResult = true
            // On a pass, each branch below marks the current test PASSED and then opens exactly
            // one successor, so the branches together form a single unlock chain whose order
            // differs from the order written here.
            binding.tvDescription.text = getString(R.string.level_passed)
            when (testType) {
                // Chain stretch: CHANGE_COLOR, FIND_NUMBER, MOVING_BALL, FIND_COLOR,
                // COLOR_MATCHING_TEXT, CATCH_COLOR, MATH, FIGURE_CHANGE, SOUND, SENSATION,
                // ZENRINEX_TABLE, EYE_MEMORY, LOT_BALLS, SWIPE, EXTRA_CELLS, AIMING.
                TestType.FIND_COLOR -> {
                    viewModel.updateTestState(TestType.FIND_COLOR, StateType.PASSED)
                    viewModel.updateTestState(TestType.COLOR_MATCHING_TEXT, StateType.OPENED)
                }
                TestType.FIND_NUMBER -> {
                    viewModel.updateTestState(TestType.FIND_NUMBER, StateType.PASSED)
                    viewModel.updateTestState(TestType.MOVING_BALL, StateType.OPENED)
                }
                TestType.CATCH_COLOR -> {
                    viewModel.updateTestState(TestType.CATCH_COLOR, StateType.PASSED)
                    viewModel.updateTestState(TestType.MATH, StateType.OPENED)
                }
                // No branch in this block opens CHANGE_COLOR; it is where the chain starts.
                TestType.CHANGE_COLOR -> {
                    viewModel.updateTestState(TestType.CHANGE_COLOR, StateType.PASSED)
                    viewModel.updateTestState(TestType.FIND_NUMBER, StateType.OPENED)
                }
                TestType.COLOR_MATCHING_TEXT -> {
                    viewModel.updateTestState(TestType.COLOR_MATCHING_TEXT, StateType.PASSED)
                    viewModel.updateTestState(TestType.CATCH_COLOR, StateType.OPENED)
                }
                TestType.SOUND -> {
                    viewModel.updateTestState(TestType.SOUND, StateType.PASSED)
                    viewModel.updateTestState(TestType.SENSATION, StateType.OPENED)
                }
                // Here `SENSATION` opens `ZENRINEX_TABLE`.
                TestType.SENSATION -> {
                    viewModel.updateTestState(TestType.SENSATION, StateType.PASSED)
                    viewModel.updateTestState(TestType.ZENRINEX_TABLE, StateType.OPENED)
                }
                TestType.FIGURE_CHANGE -> {
                    viewModel.updateTestState(TestType.FIGURE_CHANGE, StateType.PASSED)
                    viewModel.updateTestState(TestType.SOUND, StateType.OPENED)
                }
                TestType.MOVING_BALL -> {
                    viewModel.updateTestState(TestType.MOVING_BALL, StateType.PASSED)
                    viewModel.updateTestState(TestType.FIND_COLOR, StateType.OPENED)
                }
                // Passing ZENRINEX_TABLE, which SENSATION opens, leads on to EYE_MEMORY.
                TestType.ZENRINEX_TABLE -> {
                    viewModel.updateTestState(TestType.ZENRINEX_TABLE, StateType.PASSED)
                    viewModel.updateTestState(TestType.EYE_MEMORY, StateType.OPENED)
                }
                TestType.MATH -> {
                    viewModel.updateTestState(TestType.MATH, StateType.PASSED)
                    viewModel.updateTestState(TestType.FIGURE_CHANGE, StateType.OPENED)
                }
                TestType.EYE_MEMORY -> {
                    viewModel.updateTestState(TestType.EYE_MEMORY, StateType.PASSED)
                    viewModel.updateTestState(TestType.LOT_BALLS, StateType.OPENED)
                }
                TestType.LOT_BALLS -> {
                    viewModel.updateTestState(TestType.LOT_BALLS, StateType.PASSED)
                    viewModel.updateTestState(TestType.SWIPE, StateType.OPENED)
                }
                TestType.SWIPE -> {
                    viewModel.updateTestState(TestType.SWIPE, StateType.PASSED)
                    viewModel.updateTestState(TestType.EXTRA_CELLS, StateType.OPENED)
                }
                TestType.EXTRA_CELLS -> {
                    viewModel.updateTestState(TestType.EXTRA_CELLS, StateType.PASSED)
                    viewModel.updateTestState(TestType.AIMING, StateType.OPENED)
                }
                // Chain stretch after AIMING: MEMORY, PERIPHERAL_VISION, LONGEST_LINE, F1_SEMAFOR,
                // SPATIAL_IMAGINATION, SIX_DOTS, then TAPPER.
                TestType.AIMING -> {
                    viewModel.updateTestState(TestType.AIMING, StateType.PASSED)
                    viewModel.updateTestState(TestType.MEMORY, StateType.OPENED)
                }
                TestType.MEMORY -> {
                    viewModel.updateTestState(TestType.MEMORY, StateType.PASSED)
                    viewModel.updateTestState(TestType.PERIPHERAL_VISION, StateType.OPENED)
                }
                TestType.PERIPHERAL_VISION -> {
                    viewModel.updateTestState(TestType.PERIPHERAL_VISION, StateType.PASSED)
                    viewModel.updateTestState(TestType.LONGEST_LINE, StateType.OPENED)
                }
                TestType.LONGEST_LINE -> {
                    viewModel.updateTestState(TestType.LONGEST_LINE, StateType.PASSED)
                    viewModel.updateTestState(TestType.F1_SEMAFOR, StateType.OPENED)
                }
                TestType.F1_SEMAFOR -> {
                    viewModel.updateTestState(TestType.F1_SEMAFOR, StateType.PASSED)
                    viewModel.updateTestState(TestType.SPATIAL_IMAGINATION, StateType.OPENED)
                }
                TestType.SPATIAL_IMAGINATION -> {
                    viewModel.updateTestState(TestType.SPATIAL_IMAGINATION, StateType.PASSED)
                    viewModel.updateTestState(TestType.SIX_DOTS, StateType.OPENED)
                }
                TestType.SIX_DOTS -> {
                    viewModel.updateTestState(TestType.SIX_DOTS, StateType.PASSED)
                    viewModel.updateTestState(TestType.TAPPER, StateType.OPENED)
                }
                TestType.TAPPER -> {
                    viewModel.updateTestState(TestType.TAPPER, StateType.PASSED)
                    viewModel.updateTestState(TestType.EQUAL_NUMBER, StateType.OPENED)
                }
                // Chain stretch after TAPPER: EQUAL_NUMBER, DOTS_COUNT, SAME_SHAPES,
                // COLOR_FRAMES_COUNT, FAST_CLICK, MORE_100, then SHAKE.
                TestType.EQUAL_NUMBER -> {
                    viewModel.updateTestState(TestType.EQUAL_NUMBER, StateType.PASSED)
                    viewModel.updateTestState(TestType.DOTS_COUNT, StateType.OPENED)
                }
                TestType.DOTS_COUNT -> {
                    viewModel.updateTestState(TestType.DOTS_COUNT, StateType.PASSED)
                    viewModel.updateTestState(TestType.SAME_SHAPES, StateType.OPENED)
                }
                TestType.SAME_SHAPES -> {
                    viewModel.updateTestState(TestType.SAME_SHAPES, StateType.PASSED)
                    viewModel.updateTestState(TestType.COLOR_FRAMES_COUNT, StateType.OPENED)
                }
                TestType.COLOR_FRAMES_COUNT -> {
                    viewModel.updateTestState(TestType.COLOR_FRAMES_COUNT, StateType.PASSED)
                    viewModel.updateTestState(TestType.FAST_CLICK, StateType.OPENED)
                }
                TestType.FAST_CLICK -> {
                    viewModel.updateTestState(TestType.FAST_CLICK, StateType.PASSED)
                    viewModel.updateTestState(TestType.MORE_100, StateType.OPENED)
                }
                TestType.MORE_100 -> {
                    viewModel.updateTestState(TestType.MORE_100, StateType.PASSED)
                    viewModel.updateTestState(TestType.SHAKE, StateType.OPENED)
                }
                TestType.SHAKE -> {
                    viewModel.updateTestState(TestType.SHAKE, StateType.PASSED)
                    viewModel.updateTestState(TestType.NUMBERS_ORDER, StateType.OPENED)
                }
                // Chain stretch after SHAKE: NUMBERS_ORDER, NUMBER_SELECTION, SWIPE_2,
                // CHANGE_COLOR_2, ROTATION, VOLUME_CLICK, ASCENDING_NUMBERS, DOTS_COUNT_2,
                // DETECT_DIRECTION, MEMORY_MATRIX.
                TestType.NUMBERS_ORDER -> {
                    viewModel.updateTestState(TestType.NUMBERS_ORDER, StateType.PASSED)
                    viewModel.updateTestState(TestType.NUMBER_SELECTION, StateType.OPENED)
                }
                TestType.NUMBER_SELECTION -> {
                    viewModel.updateTestState(TestType.NUMBER_SELECTION, StateType.PASSED)
                    viewModel.updateTestState(TestType.SWIPE_2, StateType.OPENED)
                }
                TestType.SWIPE_2 -> {
                    viewModel.updateTestState(TestType.SWIPE_2, StateType.PASSED)
                    viewModel.updateTestState(TestType.CHANGE_COLOR_2, StateType.OPENED)
                }
                TestType.CHANGE_COLOR_2 -> {
                    viewModel.updateTestState(TestType.CHANGE_COLOR_2, StateType.PASSED)
                    viewModel.updateTestState(TestType.ROTATION, StateType.OPENED)
                }
                TestType.ROTATION -> {
                    viewModel.updateTestState(TestType.ROTATION, StateType.PASSED)
                    viewModel.updateTestState(TestType.VOLUME_CLICK, StateType.OPENED)
                }
                TestType.VOLUME_CLICK -> {
                    viewModel.updateTestState(TestType.VOLUME_CLICK, StateType.PASSED)
                    viewModel.updateTestState(TestType.ASCENDING_NUMBERS, StateType.OPENED)
                }
                TestType.ASCENDING_NUMBERS -> {
                    viewModel.updateTestState(TestType.ASCENDING_NUMBERS, StateType.PASSED)
                    viewModel.updateTestState(TestType.DOTS_COUNT_2, StateType.OPENED)
                }
                TestType.DOTS_COUNT_2 -> {
                    viewModel.updateTestState(TestType.DOTS_COUNT_2, StateType.PASSED)
                    viewModel.updateTestState(TestType.DETECT_DIRECTION, StateType.OPENED)
                }
                TestType.DETECT_DIRECTION -> {
                    viewModel.updateTestState(TestType.DETECT_DIRECTION, StateType.PASSED)
                    viewModel.updateTestState(TestType.MEMORY_MATRIX, StateType.OPENED)
                }
                TestType.MEMORY_MATRIX -> {
                    viewModel.updateTestState(TestType.MEMORY_MATRIX, StateType.PASSED)
                    viewModel.updateTestState(TestType.ROCK_PAPER_SCISSORS, StateType.OPENED)
                }
                // Chain stretch after MEMORY_MATRIX: ROCK_PAPER_SCISSORS, NEW_IMAGE,
                // FORM_DETECTION, COMBO, MATH_2, MOVING_NUMBERS, EQUAL_PATTERN, TWO_SIDES,
                // FALLING_BALLS, JUMPING_MATH, SLICES_COUNT, REVERSE_TIMER, MIRRORING.
                TestType.ROCK_PAPER_SCISSORS -> {
                    viewModel.updateTestState(TestType.ROCK_PAPER_SCISSORS, StateType.PASSED)
                    viewModel.updateTestState(TestType.NEW_IMAGE, StateType.OPENED)
                }
                TestType.NEW_IMAGE -> {
                    viewModel.updateTestState(TestType.NEW_IMAGE, StateType.PASSED)
                    viewModel.updateTestState(TestType.FORM_DETECTION, StateType.OPENED)
                }
                TestType.FORM_DETECTION -> {
                    viewModel.updateTestState(TestType.FORM_DETECTION, StateType.PASSED)
                    viewModel.updateTestState(TestType.COMBO, StateType.OPENED)
                }
                TestType.COMBO -> {
                    viewModel.updateTestState(TestType.COMBO, StateType.PASSED)
                    viewModel.updateTestState(TestType.MATH_2, StateType.OPENED)
                }
                TestType.MATH_2 -> {
                    viewModel.updateTestState(TestType.MATH_2, StateType.PASSED)
                    viewModel.updateTestState(TestType.MOVING_NUMBERS, StateType.OPENED)
                }
                TestType.MOVING_NUMBERS -> {
                    viewModel.updateTestState(TestType.MOVING_NUMBERS, StateType.PASSED)
                    viewModel.updateTestState(TestType.EQUAL_PATTERN, StateType.OPENED)
                }
                TestType.EQUAL_PATTERN -> {
                    viewModel.updateTestState(TestType.EQUAL_PATTERN, StateType.PASSED)
                    viewModel.updateTestState(TestType.TWO_SIDES, StateType.OPENED)
                }
                TestType.TWO_SIDES -> {
                    viewModel.updateTestState(TestType.TWO_SIDES, StateType.PASSED)
                    viewModel.updateTestState(TestType.FALLING_BALLS, StateType.OPENED)
                }
                TestType.FALLING_BALLS -> {
                    viewModel.updateTestState(TestType.FALLING_BALLS, StateType.PASSED)
                    viewModel.updateTestState(TestType.JUMPING_MATH, StateType.OPENED)
                }
                TestType.JUMPING_MATH -> {
                    viewModel.updateTestState(TestType.JUMPING_MATH, StateType.PASSED)
                    viewModel.updateTestState(TestType.SLICES_COUNT, StateType.OPENED)
                }
                TestType.SLICES_COUNT -> {
                    viewModel.updateTestState(TestType.SLICES_COUNT, StateType.PASSED)
                    viewModel.updateTestState(TestType.REVERSE_TIMER, StateType.OPENED)
                }
                TestType.REVERSE_TIMER -> {
                    viewModel.updateTestState(TestType.REVERSE_TIMER, StateType.PASSED)
                    viewModel.updateTestState(TestType.MIRRORING, StateType.OPENED)
                }
                // MIRRORING ends the chain: passing it opens nothing further.
                TestType.MIRRORING -> {
                    viewModel.updateTestState(TestType.MIRRORING, StateType.PASSED)
                }
            }
        }
        // Posted once the result, the save and the unlocks are set up, whether the test passed or
        // failed.
        resultViewModel.value.progressEvent.postEvent(true)
        binding.tvTryAgain.clicksListener {
            // The event is posted again before the restart, so a retry signals progress just as
            // the first display did.
            resultViewModel.value.progressEvent.postEvent(true)
            viewModel.restartTest()
        }
        binding.tvNext.clicksListener {
            // Reads the field, not the local testType; both hold the same value once setUpViews
            // has run. Each branch forwards the shown type to openNextTest.
            when (type) {
                TestType.COLOR_MATCHING_TEXT -> viewModel.openNextTest(TestType.COLOR_MATCHING_TEXT)
                TestType.FIND_COLOR -> viewModel.openNextTest(TestType.FIND_COLOR)
                TestType.FIND_NUMBER -> viewModel.openNextTest(TestType.FIND_NUMBER)
                TestType.MOVING_BALL -> viewModel.openNextTest(TestType.MOVING_BALL)
                TestType.CATCH_COLOR -> viewModel.openNextTest(TestType.CATCH_COLOR)
                TestType.MATH -> viewModel.openNextTest(TestType.MATH)
                TestType.CHANGE_COLOR -> viewModel.openNextTest(TestType.CHANGE_COLOR)
                TestType.FIGURE_CHANGE -> viewModel.openNextTest(TestType.FIGURE_CHANGE)
                TestType.SOUND -> viewModel.openNextTest(TestType.SOUND)
                TestType.ZENRINEX_TABLE -> viewModel.openNextTest(TestType.ZENRINEX_TABLE)
                TestType.SENSATION -> viewModel.openNextTest(TestType.SENSATION)
                TestType.LOT_BALLS -> viewModel.openNextTest(TestType.LOT_BALLS)
                TestType.EYE_MEMORY -> viewModel.openNextTest(TestType.EYE_MEMORY)
                TestType.SWIPE -> viewModel.openNextTest(TestType.SWIPE)
                TestType.EXTRA_CELLS -> viewModel.openNextTest(TestType.EXTRA_CELLS)
                TestType.AIMING -> viewModel.openNextTest(TestType.AIMING)
                TestType.MEMORY -> viewModel.openNextTest(TestType.MEMORY)
                TestType.PERIPHERAL_VISION -> viewModel.openNextTest(TestType.PERIPHERAL_VISION)
                TestType.LONGEST_LINE -> viewModel.openNextTest(TestType.LONGEST_LINE)
                TestType.F1_SEMAFOR -> viewModel.openNextTest(TestType.F1_SEMAFOR)
                TestType.SPATIAL_IMAGINATION -> viewModel.openNextTest(TestType.SPATIAL_IMAGINATION)
                TestType.SIX_DOTS -> viewModel.openNextTest(TestType.SIX_DOTS)
                TestType.TAPPER -> viewModel.openNextTest(TestType.TAPPER)
                TestType.EQUAL_NUMBER -> viewModel.openNextTest(TestType.EQUAL_NUMBER)
                TestType.DOTS_COUNT -> viewModel.openNextTest(TestType.DOTS_COUNT)
                TestType.SAME_SHAPES -> viewModel.openNextTest(TestType.SAME_SHAPES)
                TestType.MIRRORING -> viewModel.openNextTest(TestType.MIRRORING)
                TestType.COLOR_FRAMES_COUNT -> viewModel.openNextTest(TestType.COLOR_FRAMES_COUNT)
                TestType.FAST_CLICK -> viewModel.openNextTest(TestType.FAST_CLICK)
                TestType.MORE_100 -> viewModel.openNextTest(TestType.MORE_100)
                TestType.SHAKE -> viewModel.openNextTest(TestType.SHAKE)
                TestType.NUMBERS_ORDER -> viewModel.openNextTest(TestType.NUMBERS_ORDER)
                TestType.NUMBER_SELECTION -> viewModel.openNextTest(TestType.NUMBER_SELECTION)
                TestType.SWIPE_2 -> viewModel.openNextTest(TestType.SWIPE_2)
                TestType.CHANGE_COLOR_2 -> viewModel.openNextTest(TestType.CHANGE_COLOR_2)
                TestType.ROTATION -> viewModel.openNextTest(TestType.ROTATION)
                TestType.VOLUME_CLICK -> viewModel.openNextTest(TestType.VOLUME_CLICK)
                TestType.ASCENDING_NUMBERS -> viewModel.openNextTest(TestType.ASCENDING_NUMBERS)
                TestType.DOTS_COUNT_2 -> viewModel.openNextTest(TestType.DOTS_COUNT_2)
                TestType.DETECT_DIRECTION -> viewModel.openNextTest(TestType.DETECT_DIRECTION)
                TestType.MEMORY_MATRIX -> viewModel.openNextTest(TestType.MEMORY_MATRIX)
                TestType.ROCK_PAPER_SCISSORS -> viewModel.openNextTest(TestType.ROCK_PAPER_SCISSORS)
                TestType.NEW_IMAGE -> viewModel.openNextTest(TestType.NEW_IMAGE)
                TestType.FORM_DETECTION -> viewModel.openNextTest(TestType.FORM_DETECTION)
                TestType.COMBO -> viewModel.openNextTest(TestType.COMBO)
                TestType.MATH_2 -> viewModel.openNextTest(TestType.MATH_2)
                TestType.MOVING_NUMBERS -> viewModel.openNextTest(TestType.MOVING_NUMBERS)
                TestType.EQUAL_PATTERN -> viewModel.openNextTest(TestType.EQUAL_PATTERN)
                TestType.TWO_SIDES -> viewModel.openNextTest(TestType.TWO_SIDES)
                TestType.FALLING_BALLS -> viewModel.openNextTest(TestType.FALLING_BALLS)
                TestType.JUMPING_MATH -> viewModel.openNextTest(TestType.JUMPING_MATH)
                TestType.SLICES_COUNT -> viewModel.openNextTest(TestType.SLICES_COUNT)
                TestType.REVERSE_TIMER -> viewModel.openNextTest(TestType.REVERSE_TIMER)
            }
        }
        // The adapter is attached here, after setItems may already have filled it, so the list
        // shows whatever the time branch loaded.
        binding.rvTimes.layoutManager = LinearLayoutManager(context)
        binding.rvTimes.adapter = timesAdapter
    }

    override fun setUpObservers() {
    }

    /** The test shown (ClickListener reads it). */
    fun getTestType(): TestType = type

    /**
     * Returns the statistics object whose counters are read and written at the start of
     * setUpViews.
     */
    private fun GameViewModel.getResultsPrefs() = getStats()

    /** Runs the block that starts saving the result. */
    private fun GameViewModel.launch(block: () -> Unit) = block()

    /** Saves the result in this view model's scope (SaveTimeJob inserts the TimeModel row). */
    private fun GameViewModel.saveTime(job: SaveTimeJob) = CoroutineUtils.launch(this, job)

    /** Try again: ClickListener 0 reopens this test (after an interstitial when one is due). */
    private fun GameViewModel.restartTest() = ClickListener(this@TestFragment, 0).onClick(binding.tvTryAgain)

    /**
     * Next: ClickListener 1 goes back to the list (after an interstitial when one is due), where
     * the test that a pass opened is waiting.
     */
    private fun GameViewModel.openNextTest(type: TestType) = ClickListener(this@TestFragment, 1).onClick(binding.tvNext)

    companion object {
        // Fallback for extra_size: with 0, CATCH_COLOR and ZENRINEX_TABLE take their `0` branches,
        // AIMING takes its `else` (1250), and ASCENDING_NUMBERS gets 1290.
        const val DEFAULT_VALUE = 0
    }
}
