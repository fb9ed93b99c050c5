/*
 * Sets up one round of a timed exercise on a fragment when a dialog action fires. TaskRunnable
 * keeps the owning countdown fragment and a case number, and runAction switches on that number.
 * Each branch casts the owner to one concrete fragment type, then fills that fragment's views,
 * adapters and flags with freshly randomised content. Many branches end by writing
 * System.currentTimeMillis() into the fragment's startTime. A caseId that does not match the
 * owner's real type fails at the cast with a ClassCastException, and a caseId outside 0 to 28
 * falls through to the symbols setup.
 */
package app.handlers

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import gameplay.screen.GridGameFragment
import gameplay.screen.ReactionClickHandler
import game.findcolor.FindColorFragment as AssotFragment
import app.reaction.game2.ReactionFragment as AssotReverseFragment
import app.balls.BallsFragment
import ui.dialog.DialogData as DialogAction
import app.reaction.game4.DirectionGameFragment as DirectionsFragment
import app.results.ResultItem as DotsAnswer
import dotscount.DotsCountFragment
import app.extensions.setClickHandler
import dotscount.DotsCountFragment as FieldFragment
import dotscount.DotFieldLayoutListener as FieldLayoutListener
import game.form.FormGameFragment as FigureMatchFragment
import app.belravel.BelraVelFragment as FiguresFragment
import app.mirroring.MirroringFragment as FindWordFragment
import app.memory.MemoryFragment as FlashExerciseFragment
import app.game.GameFragment as FramesFragment
import app.motion.EqualPatternFragment as ListsFragment
import app.billing.MathModel
import app.ui.game.MathGameFragment as MathBallsFragment
import ui.exercise.screens.MathFragment
import app.model3.NumberModel as NumberAnswer
import app.equation.EquationFragment as NumberMemoryFragment
import app.reaction.numbers.NumbersFragment
import app.aims.AimsFragment as PairsFragment
import ui.memorymatrix.MemoryMatrixFragment as ReflexFragment
import app.exercise2.GameFragment as RoundsFragment
import game.color.ColorGameFragment as SignalFragment
import app.numbers2.NumbersFragment as SymbolsFragment
import app.brararex.BraraRexFragment
import memory.MemoryGameFragment
import game.colorchange.ColorChangeFragment as TimedStartFragment
import ui.colortext.ColorTextCountdownTimer as GameCountDownTimer
import zaldalin.game.GameFragment as TimersFragment
import app.ui.common.BaseCountdownFragment
import app.views.makeVisible
import app.reaction.game.GameFragment as WaitFragment
import com.zenvalor.reaction.models.CellIconType
import com.zenvalor.reaction.models.DirectionModel
import com.zenvalor.reaction.models.DirectionType
import com.zenvalor.reaction.ui.exercises.colorTextTest.ColorTextFragment
import com.zenvalor.reaction.ui.exercises.combo.ComboFragment
import com.zenvalor.reaction.ui.exercises.combo.ComboItem
import kotlin.math.abs
import kotlin.random.Random

/**
 * DialogAction whose runAction sets up a round on owner. owner is typed only as a
 * BaseCountdownFragment, so each branch narrows it with a cast. caseId is a val, so one instance
 * always runs the same branch each time runAction is called.
 */
class TaskRunnable(val owner: BaseCountdownFragment<*, *, *>, val caseId: Int) : DialogAction {

    /**
     * Builds a two-operand equation with one blank part and four numeric choices for
     * NumbersFragment. The operands run from 7 to 98, except that for * and / the second operand
     * runs from 2 to 5. The shown answers are always four consecutive integers with the correct
     * one among them.
     */
    private fun buildSimpleMathQuiz() {
        val fragment = owner as NumbersFragment
        // The started flag is cleared before the new question goes in, and the start label is
        // hidden while the list and equation are shown.
        fragment.started = false
        val binding = fragment.binding

        binding.tvStart.visibility = View.GONE
        binding.rvItems.visibility = View.VISIBLE
        binding.tvEquation.visibility = View.VISIBLE

        // Each of the four operators is equally likely, and the string chosen here is also
        // inserted verbatim into the equation text.
        val action = when (Random.nextInt(4)) {
            0 -> "*"
            1 -> "/"
            2 -> "+"
            else -> "-"
        }

        val tailValues = ArrayList<String>()

        var firstComponent: Int
        val secondComponent: Int
        val result: Int

        when (action) {
            "*" -> {
                // Random.nextInt(92) + 7 gives 7 to 98, and Random.nextInt(4) + 2 gives 2 to 5.
                // For example, 40 * 3 gives 120.
                firstComponent = Random.nextInt(92) + 7
                secondComponent = Random.nextInt(4) + 2
                tailValues.add("*")
                result = firstComponent * secondComponent
            }

            "/" -> {
                firstComponent = Random.nextInt(92) + 7
                secondComponent = Random.nextInt(4) + 2
                // Round the dividend down so that the division has no remainder
                if (firstComponent % secondComponent != 0) {
                    // Integer division truncates, so multiplying back gives the largest multiple
                    // below the drawn value. For 47 and 5 this is 47 / 5 * 5 = 45, so the question
                    // becomes 45 / 5 = 9.
                    firstComponent = firstComponent / secondComponent * secondComponent
                }
                tailValues.add("/")
                result = firstComponent / secondComponent
            }

            "+" -> {
                firstComponent = Random.nextInt(92) + 7
                secondComponent = Random.nextInt(92) + 7
                tailValues.add("+")
                result = firstComponent + secondComponent
            }
            else -> {
                firstComponent = Random.nextInt(92) + 7
                secondComponent = Random.nextInt(92) + 7
                tailValues.add("-")
                // Both operands come from the same range, so the difference can be negative. For
                // example, 12 - 80 = -68 is shown as it is.
                result = firstComponent - secondComponent
            }
        }

        // Picks which of the three numbers is hidden behind "_". The second element holds the
        // hidden value as text, and the third is always empty in this helper.
        val expression1 = when (Random.nextInt(3)) {
            0 -> Triple("_ $action $secondComponent = $result", firstComponent.toString(), emptyList<String>())
            1 -> Triple("$firstComponent $action _ = $result", secondComponent.toString(), emptyList<String>())
            else -> Triple("$firstComponent $action $secondComponent = _", result.toString(), emptyList<String>())
        }

        // Every blank here is a number, negative results included, so toInt parses it.
        val answer = expression1.second.toInt()

        val list = ArrayList<MathModel>()
        list.add(MathModel(expression1.second, true))


        // The three wrong choices are neighbours of the answer. Together with it they always form
        // four consecutive integers, with the answer lowest, second, third or highest. For
        // example, answer 9 in branch 1 adds 8, 7 and 10, giving the run 7 to 10.
        when (Random.nextInt(4)) {
            0 -> {
                list.add(MathModel((answer - 1).toString(), false))
                list.add(MathModel((answer - 2).toString(), false))
                list.add(MathModel((answer - 3).toString(), false))
            }

            1 -> {
                list.add(MathModel((answer - 1).toString(), false))
                list.add(MathModel((answer - 2).toString(), false))
                list.add(MathModel((answer + 1).toString(), false))
            }

            2 -> {
                list.add(MathModel((answer - 1).toString(), false))
                list.add(MathModel((answer + 1).toString(), false))
                list.add(MathModel((answer + 2).toString(), false))
            }

            else -> {
                list.add(MathModel((answer + 1).toString(), false))
                list.add(MathModel((answer + 2).toString(), false))
                list.add(MathModel((answer + 3).toString(), false))
            }
        }
        // Without the shuffle the correct choice would always sit first in the adapter.
        list.shuffle()

        binding.tvEquation.text = expression1.first
        fragment.adapter.setItems(list)
        // The round is timed from here, after the equation text and choices are in place.
        fragment.startTime = System.currentTimeMillis()
    }

    /**
     * Builds a single-digit equation for MathFragment whose blank can be the first operand, the
     * operator, the second operand or the result. When the operator is hidden, every operator that
     * yields the same integer result is marked correct. Otherwise the answer is joined by three
     * distinct random numbers.
     */
    private fun buildMathQuiz() {
        val fragment = owner as MathFragment
        // The initialized flag is cleared before the new question is shown.
        fragment.initialized = false
        val binding = fragment.binding

        binding.tvStart.visibility = View.GONE
        binding.rvItems.visibility = View.VISIBLE
        binding.tvEquation.visibility = View.VISIBLE

        // The first operand is 1 to 9 and the second is 2 to 9, so the divisor is never zero.
        var firstComponent = Random.nextInt(9) + 1
        var secondComponent = Random.nextInt(8) + 2

        val action = when (Random.nextInt(4)) {
            0 -> "*"
            1 -> "/"
            2 -> "+"
            else -> "-"
        }

        val tailValues = ArrayList<String>()

        val result: Int

        // tailValues starts with the chosen operator and collects every other operator that gives
        // the same integer result. For example, 2 * 2 = 4 also records "+", because 2 + 2 = 4.
        when (action) {
            "*" -> {
                tailValues.add("*")
                result = firstComponent * secondComponent
                if (result == firstComponent - secondComponent)
                    tailValues.add("-")
                if (result == firstComponent / secondComponent)
                    tailValues.add("/")
                if (result == firstComponent + secondComponent)
                    tailValues.add("+")
            }

            "/" -> {
                // Both operands are redrawn until the division is exact. For example, 7 and 3 are
                // redrawn, while 8 and 4 pass with result 2.
                while (firstComponent % secondComponent != 0) {
                    firstComponent = Random.nextInt(9) + 1
                    secondComponent = Random.nextInt(8) + 2
                }
                tailValues.add("/")

                result = firstComponent / secondComponent

                if (result == firstComponent - secondComponent)
                    tailValues.add("-")
                if (result == firstComponent * secondComponent)
                    tailValues.add("*")
                if (result == firstComponent + secondComponent)
                    tailValues.add("+")
            }

            "+" -> {
                tailValues.add("+")
                result = firstComponent + secondComponent
                if (result == firstComponent - secondComponent)
                    tailValues.add("-")
                if (result == firstComponent / secondComponent)
                    tailValues.add("/")
                if (result == firstComponent * secondComponent)
                    tailValues.add("*")
            }

            else -> {
                tailValues.add("-")
                result = firstComponent - secondComponent
                if (result == firstComponent + secondComponent)
                    tailValues.add("+")
                // "/" counts only for an exact quotient: 5 - 4 = 1, but 5 / 4 is not 1.
                if (firstComponent % secondComponent == 0 && result == firstComponent / secondComponent)
                    tailValues.add("/")
                if (result == firstComponent * secondComponent)
                    tailValues.add("*")
            }

        }

        // Four blank positions are equally likely. Only position 1, the operator, carries
        // tailValues, so only that case can have more than one correct choice.
        val expression1: Triple<String, String, List<String>> = when (Random.nextInt(4)) {
            0 -> Triple("_ $action $secondComponent = $result", firstComponent.toString(), emptyList())
            1 -> Triple("$firstComponent _ $secondComponent = $result", action, tailValues)
            2 -> Triple("$firstComponent $action _ = $result", secondComponent.toString(), emptyList())
            else -> Triple("$firstComponent $action $secondComponent = _", result.toString(), emptyList())
        }

        var list = ArrayList<MathModel>()
        // toIntOrNull returns null only when the blank is the operator, since every other blank is
        // a number (possibly negative).
        val value = expression1.second.toIntOrNull()
        if (value == null) {
            // The missing part is the operator: every operator giving the same result counts as correct
            list = arrayListOf(
                MathModel("/", expression1.third.firstOrNull { it == "/" } != null),
                MathModel("*", expression1.third.firstOrNull { it == "*" } != null),
                MathModel("+", expression1.third.firstOrNull { it == "+" } != null),
                MathModel("-", expression1.third.firstOrNull { it == "-" } != null)
            )
        } else {
            // The correct number is added first, so the rejection check below also stops a random
            // draw from repeating it.
            list.add(MathModel(expression1.second, true))
            var iterator = 0
            // Draws are repeated until three distinct wrong numbers are found. A draw equal to any
            // symbol already in the list is discarded without counting.
            while (iterator < 3) {
                // The draw range scales with the answer. An answer above 10, such as 36, gets
                // wrong choices from 1 to 100, while answers of 10 or below, including zero and
                // negatives, get 1 to 10.
                val count = if (value > 10) {
                    100
                } else {
                    10
                }
                val value1 = Random.nextInt(count) + 1

                // Every symbol in this branch is numeric, so toInt parses each one during the
                // duplicate check.
                if (list.firstOrNull { it.symbol.toInt() == value1 } == null) {
                    list.add(MathModel(value1.toString(), false))
                    iterator++
                }
            }
        }

        // The shuffle spreads the correct choices, which otherwise sit first (or in a fixed
        // operator order), across the grid.
        list.shuffle()

        binding.tvEquation.text = expression1.first
        fragment.adapter.setItems(list)
        fragment.startTime = System.currentTimeMillis()
    }

    /**
     * Activates all ten balls of the BallsFragment view and gives each one a random position and a
     * random diagonal direction. Each ball gets the same treatment, with its own radius. The
     * movement speed then comes from the fragment's current step, and the view is shown.
     */
    private fun randomizeBalls() {
        val fragment = owner as BallsFragment
        val binding = fragment.binding

        val ballBinding = binding.ballView
        // All ten balls are made active again before they are repositioned.
        ballBinding.ball1Active = true
        ballBinding.ball2Active = true
        ballBinding.ball3Active = true
        ballBinding.ball4Active = true
        ballBinding.ball5Active = true
        ballBinding.ball6Active = true
        ballBinding.ball7Active = true
        ballBinding.ball8Active = true
        ballBinding.ball9Active = true
        ballBinding.ball10Active = true

        val rb = Random

        // The centre is drawn from radius up to radius + |width - 2 * radius|, which keeps a ball
        // inside the view when the view is wider than its diameter. For width 500 and radius 20,
        // nextInt(460) + 20 gives 20 to 479. Random.nextInt throws if its bound is zero, so the
        // view's width and height must not equal the diameter.
        ballBinding.ball1X =
            (rb.nextInt(abs(ballBinding.width - (2 * ballBinding.ball1Radius.toInt()))) + ballBinding.ball1Radius.toInt()).toFloat()
        ballBinding.ball1Y =
            (rb.nextInt(abs(ballBinding.height - (2 * ballBinding.ball1Radius.toInt()))) + ballBinding.ball1Radius.toInt()).toFloat()
        // Each velocity component keeps its size and flips sign with even odds, giving one of four
        // diagonal directions.
        ballBinding.ball1Dx =
            if (rb.nextBoolean()) ballBinding.ball1Dx else ballBinding.ball1Dx * -1
        ballBinding.ball1Dy =
            if (rb.nextBoolean()) ballBinding.ball1Dy else ballBinding.ball1Dy * -1

        ballBinding.ball2X =
            (rb.nextInt(abs(ballBinding.width - (2 * ballBinding.ball2Radius.toInt()))) + ballBinding.ball2Radius.toInt()).toFloat()
        ballBinding.ball2Y =
            (rb.nextInt(abs(ballBinding.height - (2 * ballBinding.ball2Radius.toInt()))) + ballBinding.ball2Radius.toInt()).toFloat()
        ballBinding.ball2Dx =
            if (rb.nextBoolean()) ballBinding.ball2Dx else ballBinding.ball2Dx * -1
        ballBinding.ball2Dy =
            if (rb.nextBoolean()) ballBinding.ball2Dy else ballBinding.ball2Dy * -1

        ballBinding.ball3X =
            (rb.nextInt(abs(ballBinding.width - (2 * ballBinding.ball3Radius.toInt()))) + ballBinding.ball3Radius.toInt()).toFloat()
        ballBinding.ball3Y =
            (rb.nextInt(abs(ballBinding.height - (2 * ballBinding.ball3Radius.toInt()))) + ballBinding.ball3Radius.toInt()).toFloat()
        ballBinding.ball3Dx =
            if (rb.nextBoolean()) ballBinding.ball3Dx else ballBinding.ball3Dx * -1
        ballBinding.ball3Dy =
            if (rb.nextBoolean()) ballBinding.ball3Dy else ballBinding.ball3Dy * -1

        ballBinding.ball4X =
            (rb.nextInt(abs(ballBinding.width - (2 * ballBinding.ball4Radius.toInt()))) + ballBinding.ball4Radius.toInt()).toFloat()
        ballBinding.ball4Y =
            (rb.nextInt(abs(ballBinding.height - (2 * ballBinding.ball4Radius.toInt()))) + ballBinding.ball4Radius.toInt()).toFloat()
        ballBinding.ball4Dx =
            if (rb.nextBoolean()) ballBinding.ball4Dx else ballBinding.ball4Dx * -1
        ballBinding.ball4Dy =
            if (rb.nextBoolean()) ballBinding.ball4Dy else ballBinding.ball4Dy * -1

        ballBinding.ball5X =
            (rb.nextInt(abs(ballBinding.width - (2 * ballBinding.ball5Radius.toInt()))) + ballBinding.ball5Radius.toInt()).toFloat()
        ballBinding.ball5Y =
            (rb.nextInt(abs(ballBinding.height - (2 * ballBinding.ball5Radius.toInt()))) + ballBinding.ball5Radius.toInt()).toFloat()
        ballBinding.ball5Dx =
            if (rb.nextBoolean()) ballBinding.ball5Dx else ballBinding.ball5Dx * -1
        ballBinding.ball5Dy =
            if (rb.nextBoolean()) ballBinding.ball5Dy else ballBinding.ball5Dy * -1

        ballBinding.ball6X =
            (rb.nextInt(abs(ballBinding.width - (2 * ballBinding.ball6Radius.toInt()))) + ballBinding.ball6Radius.toInt()).toFloat()
        ballBinding.ball6Y =
            (rb.nextInt(abs(ballBinding.height - (2 * ballBinding.ball6Radius.toInt()))) + ballBinding.ball6Radius.toInt()).toFloat()
        ballBinding.ball6Dx =
            if (rb.nextBoolean()) ballBinding.ball6Dx else ballBinding.ball6Dx * -1
        ballBinding.ball6Dy =
            if (rb.nextBoolean()) ballBinding.ball6Dy else ballBinding.ball6Dy * -1

        ballBinding.ball7X =
            (rb.nextInt(abs(ballBinding.width - (2 * ballBinding.ball7Radius.toInt()))) + ballBinding.ball7Radius.toInt()).toFloat()
        ballBinding.ball7Y =
            (rb.nextInt(abs(ballBinding.height - (2 * ballBinding.ball7Radius.toInt()))) + ballBinding.ball7Radius.toInt()).toFloat()
        ballBinding.ball7Dx =
            if (rb.nextBoolean()) ballBinding.ball7Dx else ballBinding.ball7Dx * -1
        ballBinding.ball7Dy =
            if (rb.nextBoolean()) ballBinding.ball7Dy else ballBinding.ball7Dy * -1

        ballBinding.ball8X =
            (rb.nextInt(abs(ballBinding.width - (2 * ballBinding.ball8Radius.toInt()))) + ballBinding.ball8Radius.toInt()).toFloat()
        ballBinding.ball8Y =
            (rb.nextInt(abs(ballBinding.height - (2 * ballBinding.ball8Radius.toInt()))) + ballBinding.ball8Radius.toInt()).toFloat()
        ballBinding.ball8Dx =
            if (rb.nextBoolean()) ballBinding.ball8Dx else ballBinding.ball8Dx * -1
        ballBinding.ball8Dy =
            if (rb.nextBoolean()) ballBinding.ball8Dy else ballBinding.ball8Dy * -1

        ballBinding.ball9X =
            (rb.nextInt(abs(ballBinding.width - (2 * ballBinding.ball9Radius.toInt()))) + ballBinding.ball9Radius.toInt()).toFloat()
        ballBinding.ball9Y =
            (rb.nextInt(abs(ballBinding.height - (2 * ballBinding.ball9Radius.toInt()))) + ballBinding.ball9Radius.toInt()).toFloat()
        ballBinding.ball9Dx =
            if (rb.nextBoolean()) ballBinding.ball9Dx else ballBinding.ball9Dx * -1
        ballBinding.ball9Dy =
            if (rb.nextBoolean()) ballBinding.ball9Dy else ballBinding.ball9Dy * -1

        ballBinding.ball10X =
            (rb.nextInt(abs(ballBinding.width - (2 * ballBinding.ball10Radius.toInt()))) + ballBinding.ball10Radius.toInt()).toFloat()
        ballBinding.ball10Y =
            (rb.nextInt(abs(ballBinding.height - (2 * ballBinding.ball10Radius.toInt()))) + ballBinding.ball10Radius.toInt()).toFloat()
        ballBinding.ball10Dx =
            if (rb.nextBoolean()) ballBinding.ball10Dx else ballBinding.ball10Dx * -1
        ballBinding.ball10Dy =
            if (rb.nextBoolean()) ballBinding.ball10Dy else ballBinding.ball10Dy * -1


        // The ball speed is the fragment's currentStep.
        binding.ballView.speed = fragment.currentStep
        binding.ballView.visibility = View.VISIBLE

        // The round is timed from here, once all balls are placed.
        fragment.startTime = System.currentTimeMillis()
    }

    /**
     * Lays out one row of five image kits behind a randomly pointed arrow on GridGameFragment. One
     * kit, picked at random, becomes the target: it gets the smallest spacing weight and a click
     * handler code different from the others. LEFT and TOP use the first set of views, and RIGHT
     * and DOWN use the second set.
     */
    private fun layoutArrows() {
        val fragment = owner as GridGameFragment
        // Items are made clickable again for the new round.
        fragment.setItemsClickable(true)
        val direction = when (Random.nextInt(4)) {
            0 -> DirectionType.LEFT
            1 -> DirectionType.TOP
            2 -> DirectionType.RIGHT
            else -> DirectionType.DOWN
        }
        val binding = fragment.binding
        // LEFT and TOP share the first arrow at 0° and 180°, while RIGHT and DOWN share the
        // second. The arrow not in use is left as it is.
        when (direction) {
            DirectionType.LEFT -> binding.firstArrowImage.rotation = 0f
            DirectionType.TOP -> binding.firstArrowImage.rotation = 180f
            DirectionType.RIGHT -> binding.secondArrowImage.rotation = 0f
            DirectionType.DOWN -> binding.secondArrowImage.rotation = 180f
            else -> Unit
        }

        // The target kit gets the smallest weight, every other kit a larger random one
        val targetWeight = Random.nextDouble(0.1, 0.3).toFloat()
        // Every other kit draws a weight above the target's. For example, target 0.2 leaves the
        // others between 0.201 and 0.45, so the target's weight is the smallest of the row.
        val minWeight = targetWeight + 0.001
        var firstWeight = Random.nextDouble(minWeight, 0.45).toFloat()
        var secondWeight = Random.nextDouble(minWeight, 0.45).toFloat()
        var thirdWeight = Random.nextDouble(minWeight, 0.45).toFloat()
        var fourthWeight = Random.nextDouble(minWeight, 0.45).toFloat()
        var fifthWeight = Random.nextDouble(minWeight, 0.45).toFloat()
        var sixthWeight = Random.nextDouble(minWeight, 0.45).toFloat()

        when (direction) {
            DirectionType.LEFT, DirectionType.TOP -> {
                binding.firstArrowImage.visibility = View.VISIBLE
                // After the shuffle, the kit at index 0 is the target. Its weight variable is
                // overwritten with targetWeight, and it gets ReactionClickHandler code 0, while
                // the other four get code 1.
                arrayListOf(
                    binding.firstFirstImageKit,
                    binding.firstSecondImageKit,
                    binding.firstThirdImageKit,
                    binding.firstFourthImageKit,
                    binding.firstFifthImageKit
                )
                    .apply {
                        shuffle()
                        forEachIndexed { index, it ->
                            val complete = if (index == 0) {
                                when (it) {
                                    binding.firstFirstImageKit -> {
                                        firstWeight = targetWeight
                                    }

                                    binding.firstSecondImageKit -> {
                                        secondWeight = targetWeight
                                    }

                                    binding.firstThirdImageKit -> {
                                        thirdWeight = targetWeight
                                    }

                                    binding.firstFourthImageKit -> {
                                        fourthWeight = targetWeight
                                    }

                                    binding.firstFifthImageKit -> {
                                        fifthWeight = targetWeight
                                    }

                                    else -> {
                                        sixthWeight = targetWeight
                                    }
                                }
                                ReactionClickHandler(fragment, 0)
                            } else {
                                ReactionClickHandler(fragment, 1)
                            }
                            it.setClickHandler(complete)
                        }
                    }
                // Each weight w is paired with 1 - w on the next space, so every pair sums to 1.
                // For example, firstWeight 0.2 gives spaces of 0.2 and 0.8.
                binding.firstSpace1.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    firstWeight
                )
                binding.firstSpace2.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f - firstWeight
                )
                binding.firstSpace3.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    secondWeight
                )
                binding.firstSpace4.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f - secondWeight
                )
                binding.firstSpace5.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    thirdWeight
                )
                binding.firstSpace6.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f - thirdWeight
                )
                binding.firstSpace7.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    fourthWeight
                )
                binding.firstSpace8.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f - fourthWeight
                )
                binding.firstSpace9.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    fifthWeight
                )
                binding.firstSpace10.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f - fifthWeight
                )
                binding.firstSpace11.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    sixthWeight
                )
                binding.firstSpace12.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f - sixthWeight
                )
            }

            // This is the mirror of the LEFT/TOP branch for the second set of views, with the same
            // weight rules. The target gets handler code 2 and the others get code 3.
            DirectionType.RIGHT, DirectionType.DOWN -> {
                binding.secondArrowImage.visibility = View.VISIBLE
                arrayListOf(
                    binding.secondFirstImageKit,
                    binding.secondSecondImageKit,
                    binding.secondThirdImageKit,
                    binding.secondFourthImageKit,
                    binding.secondFifthImageKit
                )
                    .apply {
                        shuffle()
                        forEachIndexed { index, it ->
                            val complete = if (index == 0) {
                                when (it) {
                                    binding.secondFirstImageKit -> {
                                        firstWeight = targetWeight
                                    }

                                    binding.secondSecondImageKit -> {
                                        secondWeight = targetWeight
                                    }

                                    binding.secondThirdImageKit -> {
                                        thirdWeight = targetWeight
                                    }

                                    binding.secondFourthImageKit -> {
                                        fourthWeight = targetWeight
                                    }

                                    binding.secondFifthImageKit -> {
                                        fifthWeight = targetWeight
                                    }

                                    else -> {
                                        sixthWeight = targetWeight
                                    }
                                }
                                ReactionClickHandler(fragment, 2)
                            } else {
                                ReactionClickHandler(fragment, 3)
                            }
                            it.setClickHandler(complete)
                        }
                    }

                // The layout params are built only after the forEachIndexed above, so the target's
                // overwritten weight is the one applied here.
                binding.secondSpace1.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    firstWeight
                )
                binding.secondSpace2.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f - firstWeight
                )
                binding.secondSpace3.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    secondWeight
                )
                binding.secondSpace4.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f - secondWeight
                )
                binding.secondSpace5.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    thirdWeight
                )
                binding.secondSpace6.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f - thirdWeight
                )
                binding.secondSpace7.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    fourthWeight
                )
                binding.secondSpace8.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f - fourthWeight
                )
                binding.secondSpace9.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    fifthWeight
                )
                binding.secondSpace10.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f - fifthWeight
                )
                binding.secondSpace11.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    sixthWeight
                )
                binding.secondSpace12.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f - sixthWeight
                )
            }

            else -> Unit
        }
        // The round is timed from here, after the kits and spaces are set.
        fragment.startTime = System.currentTimeMillis()
    }

    /**
     * Runs one round of the word search on FindWordFragment. It shows nine words and one target
     * word, or opens the result once the step count reaches retryCount.
     */
    private fun showWordRound() {
        val fragment = owner as FindWordFragment
        // While currentStep differs from retryCount another round is played. Equality means every
        // round is done.
        if (fragment.currentStep != fragment.retryCount) {
            fragment.updateCounter(false)
            val shownWords = fragment.answers
            // The shared answers list is cleared and refilled in place, so the adapter receives
            // the same list object each round.
            shownWords.clear()
            val words = fragment.symbols
            words.shuffle()
            // The first nine entries of the shuffled word pool are taken, so symbols must hold at
            // least nine words or indexing fails.
            for (i in 0 until 9) {
                shownWords.add(words[i])
            }
            // The target is whichever word landed first before the second shuffle, so it is always
            // one of the nine shown.
            fragment.lastAnswer = shownWords[0] as String
            // Shuffling again moves the target away from the first cell.
            shownWords.shuffle()
            fragment.binding.ivItem.text = fragment.lastAnswer
            fragment.adapter.setItems(shownWords)
            fragment.binding.rvItems.makeVisible()
            // waiting is set and the timer starts only after the grid is visible.
            fragment.waiting = true
            fragment.startTime = System.currentTimeMillis()
        } else {
            fragment.navigateToResult()
        }
    }

    /**
     * Starts a round on SymbolsFragment by timing it, showing both number panels and reopening
     * answers.
     */
    private fun showSymbolPanels() {
        val fragment = owner as SymbolsFragment
        fragment.startTime = System.currentTimeMillis()
        fragment.binding.rvNumbers.visibility = View.VISIBLE
        fragment.binding.flNumbers.visibility = View.VISIBLE
        fragment.answered = false
    }

    /**
     * Sets up the round chosen by caseId. Each branch needs owner to be the fragment type it casts
     * to.
     */
    override fun runAction() {
        when (caseId) {
            // This branch only hides the start label and starts timing, with no random content.
            0 -> {
                val fragment = owner as TrainingFragment
                fragment.binding.tvStart.visibility = View.GONE
                fragment.startTime = System.currentTimeMillis()
            }
            1 -> {
                val fragment = owner as RoundsFragment
                // Another sequence is played while steps remain; when currentStep equals
                // retryCount, the result is posted instead.
                if (fragment.currentStep != fragment.retryCount) {
                    fragment.playSequence()
                } else {
                    fragment.postResult()
                }
            }
            2 -> {
                (owner as TimedStartFragment).startRound()
            }
            // Unlocks touch and schedules hideRunnable after a random delay of 1000 to 5999 ms on
            // a new main-thread Handler.
            3 -> {
                val fragment = owner as SignalFragment
                fragment.touchLocked = false
                val handler = fragment.handler6
                val runnable = fragment.hideRunnable
                // Any pending hideRunnable on the previous handler is removed first, so only one
                // hide is ever queued. handler6 may be null on the first round.
                handler?.removeCallbacks(runnable)
                val newHandler = Handler(Looper.getMainLooper())
                fragment.handler6 = newHandler
                newHandler.postDelayed(runnable, Random.nextLong(5000L) + 1000)
            }
            // Fills a 16-cell grid with cells to count, optional extra frames and empty cells,
            // then offers three consecutive counts as answers.
            4 -> {
                val fragment = owner as FramesFragment
                fragment.answered = false
                fragment.binding.k.visibility = View.GONE
                fragment.binding.h.visibility = View.VISIBLE
                // 1 marks a cell to count, 0 an extra frame, -1 an empty cell
                val list = ArrayList<Int>()
                // Between 1 and 14 cells to count.
                val targetCount = Random.nextInt(14) + 1
                for (i in 0 until targetCount) {
                    list.add(1)
                }
                val frameCount: Int
                // The box holds "frames_complication" (restored in setUpViews, default true; its
                // listener stores each change).
                if (fragment.binding.b.isChecked) {
                    // nextInt(16 - targetCount) gives 0 to 15 - targetCount frames, so targets
                    // plus frames never exceed 15 and at least one cell stays empty. For example,
                    // 10 targets allow 0 to 5 frames.
                    frameCount = Random.nextInt(16 - targetCount)
                    for (i in 0 until frameCount) {
                        list.add(0)
                    }
                } else {
                    frameCount = 0
                }
                // The rest of the 16 cells are empty. For 10 targets and 3 frames that is 3 empty
                // cells.
                val emptyCount = 16 - frameCount - targetCount
                for (i in 0 until emptyCount) {
                    list.add(-1)
                }
                list.shuffle()
                fragment.squareAdapter.setItems(list)
                // Recounting the 1 entries yields targetCount again.
                fragment.targetCount = list.filter { it == 1 }.size
                val variant = Random.nextInt(3)
                // The choices are three consecutive numbers with the right count lowest, middle or
                // highest. Variant 0 needs more than 2 targets so that no choice drops below 1;
                // otherwise it falls to the last form. For example, 2 targets in variant 0 give 2,
                // 3, 4, and 1 target in variant 1 gives 0, 1, 2.
                val answers = if (variant == 0 && fragment.targetCount > 2) {
                    arrayListOf(fragment.targetCount - 2, fragment.targetCount - 1, fragment.targetCount)
                } else if (variant == 1) {
                    arrayListOf(fragment.targetCount - 1, fragment.targetCount, fragment.targetCount + 1)
                } else {
                    arrayListOf(fragment.targetCount, fragment.targetCount + 1, fragment.targetCount + 2)
                }
                answers.shuffle()
                // Answer taps report the tapped position, so the right one is kept as its index.
                fragment.correctIndex = answers.indexOf(fragment.targetCount)
                val answersAdapter = fragment.answerAdapter
                // The list is assigned directly, so notifyDataSetChanged is needed for the grid to
                // redraw.
                answersAdapter.items = answers
                answersAdapter.notifyDataSetChanged()
                fragment.startTime = System.currentTimeMillis()
            }
            // Prepares a colour-text round, shows the text and starts a countdown that gets
            // shorter with each step.
            5 -> {
                val fragment = owner as ColorTextFragment
                fragment.prepareRound()
                fragment.binding.tvColorText.visibility = View.VISIBLE
                // The countdown runs 1000 ms at step 1 and 80 ms less per step down to 440 ms at
                // step 8. Every other step value, including 0, gets 400 ms.
                val duration = when (fragment.currentStep) {
                    1 -> 1000L
                    2 -> 920L
                    3 -> 840L
                    4 -> 760L
                    5 -> 680L
                    6 -> 600L
                    7 -> 520L
                    8 -> 440L
                    else -> 400L
                }
                // The timer is stored on the fragment before it starts, so the fragment can reach
                // it later. The last argument is 0 here and 1 in the figures case.
                val timer = GameCountDownTimer(fragment, duration, 0)
                fragment.timer = timer
                timer.start()
            }
            // Clears the mistake flag and shows three or four combos, with even odds between the
            // two counts.
            6 -> {
                val fragment = owner as ComboFragment
                fragment.mistakeMade = false
                fragment.binding.tvStart.visibility = View.GONE
                val list = ArrayList<ComboItem>()
                when (Random.nextBoolean()) {
                    true -> {
                        list.add(ComboItem(ComboFragment.generateCombo()))
                        list.add(ComboItem(ComboFragment.generateCombo()))
                        list.add(ComboItem(ComboFragment.generateCombo()))
                    }
                    false -> {
                        list.add(ComboItem(ComboFragment.generateCombo()))
                        list.add(ComboItem(ComboFragment.generateCombo()))
                        list.add(ComboItem(ComboFragment.generateCombo()))
                        list.add(ComboItem(ComboFragment.generateCombo()))
                    }
                }
                // items2 and the adapter receive the same list object.
                fragment.items2 = list
                fragment.comboAdapter.setItems(list)
                fragment.binding.rvCombo.visibility = View.VISIBLE
                fragment.startTime = System.currentTimeMillis()
            }
            // Builds a 16-cell grid of direction icons in which one randomly chosen direction is
            // planted four times, and the most frequent direction becomes the one to find.
            7 -> {
                val fragment = owner as DirectionsFragment
                fragment.binding.tvStart.visibility = View.GONE
                val typeList = arrayListOf(CellIconType.TOP, CellIconType.LEFT, CellIconType.RIGHT, CellIconType.DOWN)
                val items = ArrayList<DirectionModel>()
                val mainType = typeList[Random.nextInt(4)]
                for (i in 0 until 4) {
                    val model = DirectionModel()
                    model.type = mainType
                    items.add(model)
                }
                // The other 12 cells are random, so the planted direction has at least 4 of the 16
                // cells but another one can still reach more.
                for (i in 0 until 12) {
                    val randomInt = Random.nextInt(4)
                    val model = DirectionModel()
                    model.type = typeList[randomInt]
                    items.add(model)
                }
                items.shuffle()
                // The most frequent direction is the one to find
                val type = items.groupingBy { it.type }.eachCount().maxByOrNull { it.value }?.key
                fragment.pendingIcon = type ?: CellIconType.TOP
                fragment.adapter.setItems(items)
                fragment.binding.rvItems.visibility = View.VISIBLE
                fragment.binding.llField.visibility = View.VISIBLE
                fragment.startTime = System.currentTimeMillis()
            }
            // Hides the start label, shows the dot area and adds a new full-size FrameLayout to
            // flDotField, with dots kept disabled. The FrameLayout is the one FieldLayoutListener
            // receives.
            8 -> {
                val fragment = owner as FieldFragment
                fragment.dotsEnabled = false
                fragment.binding.tvStart.visibility = View.GONE
                fragment.binding.flDots.visibility = View.VISIBLE
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                val frameLayout = FrameLayout(fragment.requireContext())
                frameLayout.layoutParams = params
                val viewTreeObserver = frameLayout.viewTreeObserver
                // The listener is attached before addView, so it can react once the new frame goes
                // through layout inside flDotField.
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.addOnGlobalLayoutListener(FieldLayoutListener(frameLayout, fragment))
                }
                fragment.binding.flDotField.addView(frameLayout)
                fragment.startTime = System.currentTimeMillis()
            }
            // Fills five rows with 1 to 5 dots each and asks for the total, which runs from 5 to
            // 25.
            9 -> {
                val fragment = owner as reaction.ReactionFragment
                fragment.started = false
                val binding = fragment.binding
                binding.tvStart.visibility = View.GONE
                binding.rvItems.visibility = View.VISIBLE
                val first = Random.nextInt(5) + 1
                val second = Random.nextInt(5) + 1
                val third = Random.nextInt(5) + 1
                val fourth = Random.nextInt(5) + 1
                val fifth = Random.nextInt(5) + 1
                // The sum is kept on the fragment as dotsCount, and total below reads it back.
                fragment.dotsCount = first + second + third + fourth + fifth
                fragment.fillDots(binding.ll1, first)
                fragment.fillDots(binding.ll2, second)
                fragment.fillDots(binding.ll3, third)
                fragment.fillDots(binding.ll4, fourth)
                fragment.fillDots(binding.ll5, fifth)
                val total = fragment.dotsCount
                val list = ArrayList<DotsAnswer>()
                list.add(DotsAnswer(total.toString(), true))
                // Each variant adds three wrong totals next to the correct one. For example, total
                // 12 in variant 3 adds 11, 10 and 9, and in variant 0 it adds 11, 10 and 13.
                when (Random.nextInt(4)) {
                    0 -> {
                        if (total >= 3) {
                            list.add(DotsAnswer((total - 1).toString(), false))
                            list.add(DotsAnswer((total - 2).toString(), false))
                            list.add(DotsAnswer((total + 1).toString(), false))
                        } else {
                            list.add(DotsAnswer((total + 1).toString(), false))
                            list.add(DotsAnswer((total + 2).toString(), false))
                            list.add(DotsAnswer((total + 3).toString(), false))
                        }
                    }
                    1 -> {
                        list.add(DotsAnswer((total + 1).toString(), false))
                        list.add(DotsAnswer((total + 2).toString(), false))
                        list.add(DotsAnswer((total - 1).toString(), false))
                    }
                    2 -> {
                        list.add(DotsAnswer((total + 1).toString(), false))
                        list.add(DotsAnswer((total + 2).toString(), false))
                        list.add(DotsAnswer((total + 3).toString(), false))
                    }
                    3 -> {
                        if (total >= 4) {
                            list.add(DotsAnswer((total - 1).toString(), false))
                            list.add(DotsAnswer((total - 2).toString(), false))
                            list.add(DotsAnswer((total - 3).toString(), false))
                        } else {
                            list.add(DotsAnswer((total + 1).toString(), false))
                            list.add(DotsAnswer((total + 2).toString(), false))
                            list.add(DotsAnswer((total + 3).toString(), false))
                        }
                    }
                }
                list.shuffle()
                fragment.adapter.setItems(list)
                fragment.startTime = System.currentTimeMillis()
            }
            // Shows a seven-digit number and four choices, one of which matches it.
            10 -> {
                val fragment = owner as NumberMemoryFragment
                fragment.isLocked = false
                val binding = fragment.binding
                binding.tvStart.visibility = View.GONE
                binding.rvItems.visibility = View.VISIBLE
                binding.tvEquation.visibility = View.VISIBLE
                // Wrong answers share the prefix (and suffix) of the number to remember
                val question = if (Random.nextBoolean()) {
                    // A two-digit prefix (10 to 98) is followed by a five-digit body (10000 to
                    // 99998). For example, "47" + "52310" gives "4752310".
                    val prefix = Random.nextInt(89) + 10
                    val number = "" + prefix + (Random.nextInt(89999) + 10000)
                    val list = ArrayList<NumberAnswer>()
                    list.add(NumberAnswer(number, true))
                    for (i in 0 until 3) {
                        val wrongNumber = "" + prefix + (Random.nextInt(89999) + 10000)
                        list.add(NumberAnswer(wrongNumber, false))
                    }
                    list.shuffle()
                    Pair(number, list)
                } else {
                    // Here the number is a two-digit prefix, a three-digit middle (100 to 998) and
                    // a two-digit suffix, again seven digits. Only the middle differs between
                    // choices.
                    val prefix = Random.nextInt(89) + 10
                    val suffix = Random.nextInt(89) + 10
                    val number = "" + prefix + (Random.nextInt(899) + 100) + suffix
                    val list = ArrayList<NumberAnswer>()
                    list.add(NumberAnswer(number, true))
                    for (i in 0 until 3) {
                        val wrongNumber = "" + prefix + (Random.nextInt(899) + 100) + suffix
                        list.add(NumberAnswer(wrongNumber, false))
                    }
                    list.shuffle()
                    Pair(number, list)
                }
                binding.tvEquation.text = question.first
                fragment.adapter.setItems(question.second)
                fragment.startTime = System.currentTimeMillis()
            }
            // Shows an answer list plus four pattern lists and marks which pattern view holds the
            // answer list.
            11 -> {
                val fragment = owner as ListsFragment
                val binding = fragment.binding
                binding.tvStart.visibility = View.GONE
                val list = ListsFragment.createItems()
                fragment.answerAdapter.setItems(list)
                val fourthAdapter = fragment.pattern4Adapter
                val thirdAdapter = fragment.pattern3Adapter
                val secondAdapter = fragment.pattern2Adapter
                val firstAdapter = fragment.pattern1Adapter
                // The list shown in answerAdapter goes into exactly one of the four adapters,
                // chosen at random, and recyclerView records which one. The other three adapters
                // get freshly created lists.
                when (Random.nextInt(4)) {
                    0 -> {
                        firstAdapter.setItems(list)
                        secondAdapter.setItems(ListsFragment.createItems())
                        thirdAdapter.setItems(ListsFragment.createItems())
                        fourthAdapter.setItems(ListsFragment.createItems())
                        fragment.recyclerView = binding.rvPattern1
                    }
                    1 -> {
                        firstAdapter.setItems(ListsFragment.createItems())
                        secondAdapter.setItems(list)
                        thirdAdapter.setItems(ListsFragment.createItems())
                        fourthAdapter.setItems(ListsFragment.createItems())
                        fragment.recyclerView = binding.rvPattern2
                    }
                    2 -> {
                        firstAdapter.setItems(ListsFragment.createItems())
                        secondAdapter.setItems(ListsFragment.createItems())
                        thirdAdapter.setItems(list)
                        fourthAdapter.setItems(ListsFragment.createItems())
                        fragment.recyclerView = binding.rvPattern3
                    }
                    3 -> {
                        firstAdapter.setItems(ListsFragment.createItems())
                        secondAdapter.setItems(ListsFragment.createItems())
                        thirdAdapter.setItems(ListsFragment.createItems())
                        fourthAdapter.setItems(list)
                        fragment.recyclerView = binding.rvPattern4
                    }
                }
                // One coin flip decides whether all four patterns use arrangeList or all use
                // arrangeListReversed, so the four are always arranged the same way.
                if (Random.nextBoolean()) {
                    fragment.arrangeList(1)
                    fragment.arrangeList(2)
                    fragment.arrangeList(3)
                    fragment.arrangeList(4)
                } else {
                    fragment.arrangeListReversed(1)
                    fragment.arrangeListReversed(2)
                    fragment.arrangeListReversed(3)
                    fragment.arrangeListReversed(4)
                }
                // Answers are accepted only after the field is arranged and before it is shown.
                fragment.canAnswer = true
                binding.llField.visibility = View.VISIBLE
                fragment.startTime = System.currentTimeMillis()
            }
            // This round's setup lives in a static helper on the fragment class.
            12 -> BraraRexFragment.startRound(owner as BraraRexFragment)
            13 -> MemoryGameFragment.shuffleBoard(owner as MemoryGameFragment)
            // Starts three ball animations with random durations and records which timer finishes
            // first.
            14 -> {
                val fragment = owner as TimersFragment
                fragment.startTime = System.currentTimeMillis()
                // Each duration is 2000 to 4999 ms. For example, [3200, 2500, 4100] makes the
                // second ball finish first, so correctButton is 2.
                val list = ArrayList<Long>()
                for (i in 0 until 3) {
                    list.add(Random.nextLong(3000L) + 2000)
                }
                fragment.binding.ball1.animator.setDuration(list[0]).start()
                fragment.binding.ball2.animator.setDuration(list[1]).start()
                fragment.binding.ball3.animator.setDuration(list[2]).start()
                // Timers are numbered from 1; the shortest one finishes first
                fragment.correctButton = list.withIndex().minBy { it.value }.index + 1
                // Answers are accepted only once the animations have started and correctButton is
                // set.
                fragment.awaitingAnswer = true
            }
            // While steps remain, updates progress and shows the hold hint; when currentStep
            // equals retryCount, it sends the result.
            15 -> {
                val fragment = owner as PairsFragment
                if (fragment.currentStep != fragment.retryCount) {
                    fragment.updateProgress(false)
                    fragment.binding.tvHold.visibility = View.VISIBLE
                } else {
                    fragment.sendResult()
                }
            }
            // Hides the start label and shows the squares area.
            16 -> {
                val fragment = owner as WaitFragment
                fragment.binding.tvStart.visibility = View.GONE
                fragment.binding.flSquares.visibility = View.VISIBLE
            }
            17 -> {
                val fragment = owner as FiguresFragment
                // Any running timer is cancelled before a new one replaces it in fragment.countDownTimer.
                fragment.countDownTimer?.cancel()
                // The figures area is shown and the start label hidden before prepareRound runs.
                fragment.binding.llFigures.visibility = View.VISIBLE
                fragment.binding.tvStart.visibility = View.GONE
                fragment.prepareRound()
                val mainFigureList = fragment.mainFigureList
                // A random resource id is picked from mainFigureList and shown in ivFigure. The
                // list must not be empty.
                fragment.currentFigure = mainFigureList[Random.nextInt(mainFigureList.size)]
                fragment.binding.ivFigure.setImageResource(fragment.currentFigure)
                // Same duration schedule as the colour-text case: 1000 ms at step 1, down to 440
                // ms at step 8, and 400 ms otherwise.
                val duration = when (fragment.currentStep) {
                    1 -> 1000L
                    2 -> 920L
                    3 -> 840L
                    4 -> 760L
                    5 -> 680L
                    6 -> 600L
                    7 -> 520L
                    8 -> 440L
                    else -> 400L
                }
                val timer = GameCountDownTimer(fragment, duration, 1)
                fragment.countDownTimer = timer
                timer.start()
            }
            // Advances the counter, shows a shuffled grid with items disabled, and picks one grid
            // item whose word is the one to find.
            18 -> {
                val fragment = owner as AssotFragment
                // The step counter advances here, with each round (it starts at 0 and shows "1/N").
                fragment.updateCounter(false)
                fragment.started = false
                fragment.setItemsEnabled(false)
                fragment.array.shuffle()
                fragment.binding.rvItems.visibility = View.VISIBLE
                fragment.adapter.setItems(fragment.array)
                fragment.binding.tvNumber.visibility = View.VISIBLE
                // The item is drawn from the already shuffled array that the adapter shows, so the
                // target is always on screen. The array must not be empty.
                fragment.currentItem = fragment.array[Random.nextInt(fragment.array.size)]
                fragment.binding.tvNumber.text = fragment.currentItem!!.word
                fragment.startTime = System.currentTimeMillis()
            }
            // Same setup as case 18, with isBusy cleared and the list shown before the shuffle;
            // the adapter still gets the shuffled array.
            19 -> {
                val fragment = owner as AssotReverseFragment
                fragment.updateCounter(false)
                fragment.isBusy = false
                fragment.setItemsEnabled(false)
                fragment.binding.rvItems.visibility = View.VISIBLE
                fragment.array.shuffle()
                fragment.adapter.setItems(fragment.array)
                fragment.binding.tvNumber.visibility = View.VISIBLE
                fragment.currentItem = fragment.array[Random.nextInt(fragment.array.size)]
                fragment.binding.tvNumber.text = fragment.currentItem!!.word
                fragment.startTime = System.currentTimeMillis()
            }
            // While steps remain, shows one figure and a shuffled grid that contains it; when
            // currentStep equals retryCount, shows the result.
            20 -> {
                val fragment = owner as FigureMatchFragment
                if (fragment.currentStep != fragment.retryCount) {
                    fragment.updateCounter(false)
                    val list = fragment.figures
                    // The figure is picked before the shuffle. Shuffling reorders the list, but
                    // lastFigure still refers to the same element. The list must not be empty.
                    fragment.lastFigure = list[Random.nextInt(list.size)] as app.menu.IconItem
                    fragment.binding.ivFigure.setImageResource(fragment.lastFigure!!.iconRes)
                    list.shuffle()
                    fragment.binding.rvFigure.visibility = View.VISIBLE
                    fragment.figureAdapter.setItems(list)
                    // touchLocked is set to true as the grid is shown, and the round is timed from
                    // here.
                    fragment.touchLocked = true
                    fragment.startTime = System.currentTimeMillis()
                } else {
                    fragment.showResult()
                }
            }
            // Places three moving balls at random, labels them with digits 0 to 9 and offers four
            // candidate sums.
            21 -> {
                val fragment = owner as MathBallsFragment
                fragment.startTime = System.currentTimeMillis()
                val ballsView = fragment.binding.mathBalls

                // Placement and direction use the same rules as the ten-ball helper. The view's
                // width and height must not equal a ball's diameter.
                ballsView.ball1X =
                    (Random.nextInt(abs(ballsView.width - (2 * ballsView.ball1Radius.toInt()))) + ballsView.ball1Radius.toInt()).toFloat()
                ballsView.ball1Y =
                    (Random.nextInt(abs(ballsView.height - (2 * ballsView.ball1Radius.toInt()))) + ballsView.ball1Radius.toInt()).toFloat()
                ballsView.ball1Dx =
                    if (Random.nextBoolean()) ballsView.ball1Dx else ballsView.ball1Dx * -1
                ballsView.ball1Dy =
                    if (Random.nextBoolean()) ballsView.ball1Dy else ballsView.ball1Dy * -1

                ballsView.ball2X =
                    (Random.nextInt(abs(ballsView.width - (2 * ballsView.ball2Radius.toInt()))) + ballsView.ball2Radius.toInt()).toFloat()
                ballsView.ball2Y =
                    (Random.nextInt(abs(ballsView.height - (2 * ballsView.ball2Radius.toInt()))) + ballsView.ball2Radius.toInt()).toFloat()
                ballsView.ball2Dx =
                    if (Random.nextBoolean()) ballsView.ball2Dx else ballsView.ball2Dx * -1
                ballsView.ball2Dy =
                    if (Random.nextBoolean()) ballsView.ball2Dy else ballsView.ball2Dy * -1

                ballsView.ball3X =
                    (Random.nextInt(abs(ballsView.width - (2 * ballsView.ball3Radius.toInt()))) + ballsView.ball3Radius.toInt()).toFloat()
                ballsView.ball3Y =
                    (Random.nextInt(abs(ballsView.height - (2 * ballsView.ball3Radius.toInt()))) + ballsView.ball3Radius.toInt()).toFloat()
                ballsView.ball3Dx =
                    if (Random.nextBoolean()) ballsView.ball3Dx else ballsView.ball3Dx * -1
                ballsView.ball3Dy =
                    if (Random.nextBoolean()) ballsView.ball3Dy else ballsView.ball3Dy * -1

                // Each digit is 0 to 9, so the sum runs from 0 to 27.
                val first = Random.nextInt(10)
                val second = Random.nextInt(10)
                val third = Random.nextInt(10)
                val sum = first + second + third
                val list = ArrayList<MathModel>()
                list.add(MathModel(sum.toString(), true))
                // Variant 0 skips sum + 1. For example, sum 14 gives 12, 13, 14 and 16, while the
                // other variants form four consecutive numbers.
                when (Random.nextInt(4)) {
                    0 -> {
                        list.add(MathModel((sum - 1).toString(), false))
                        list.add(MathModel((sum - 2).toString(), false))
                        list.add(MathModel((sum + 2).toString(), false))
                    }
                    1 -> {
                        list.add(MathModel((sum - 1).toString(), false))
                        list.add(MathModel((sum - 2).toString(), false))
                        list.add(MathModel((sum + 1).toString(), false))
                    }
                    2 -> {
                        list.add(MathModel((sum - 1).toString(), false))
                        list.add(MathModel((sum + 1).toString(), false))
                        list.add(MathModel((sum + 2).toString(), false))
                    }
                    3 -> {
                        list.add(MathModel((sum + 1).toString(), false))
                        list.add(MathModel((sum + 2).toString(), false))
                        list.add(MathModel((sum + 3).toString(), false))
                    }
                }
                list.shuffle()
                fragment.answerAdapter.setItems(list)
                val number1 = first.toString()
                val number2 = second.toString()
                val number3 = third.toString()
                val numbersView = fragment.binding.mathBalls
                // The labels are written before the balls are activated, so an active ball always
                // has its digit.
                numbersView.number1 = number1
                numbersView.number2 = number2
                numbersView.number3 = number3
                numbersView.ball1Active = true
                numbersView.ball2Active = true
                numbersView.ball3Active = true
                // started is set only after the answers and the balls are in place.
                fragment.started = true
            }
            // The longer setups are delegated to the private helpers above.
            22 -> layoutArrows()
            23 -> {
                randomizeBalls()
            }
            24 -> {
                buildMathQuiz()
            }
            25 -> {
                buildSimpleMathQuiz()
            }
            26 -> (owner as FlashExerciseFragment).startExercise()
            27 -> {
                val fragment = owner as ReflexFragment
                fragment.startTime = System.currentTimeMillis()
            }
            // Case 28 runs the word round. Every other value, 29 and any out-of-range caseId
            // included, goes to the symbols setup in the else branch.
            28 -> showWordRound()
            else -> showSymbolPanels()
        }
    }
}
