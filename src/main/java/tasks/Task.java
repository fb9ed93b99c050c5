/*
 * Starts one round of whichever reaction exercise a Task was built for. run() switches on taskId,
 * casts the owning BaseCountdownFragment to that exercise's fragment type and writes the round's
 * state straight into that fragment's public fields and view binding. Most branches draw fresh
 * values from Kotlin's Random.Default, reveal the play area and stamp a start time. Many branches
 * also unpost Handler callbacks or cancel animators set up earlier before creating new ones. The
 * Task holds only the owner and the id, so callers must pair them correctly, and any id outside 0
 * to 21 falls through to the volume test branch.
 */
package tasks;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.ui.exercises.rockPaper.RockPaperScissorsFragment;
import com.zenvalor.reaction.ui.exercises.swipe.Direction;
import com.zenvalor.reaction.view.BallView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.binding.BallTestBinding;
import binding.SwipeBinding;
import app.binding.CountdownBinding;
import app.binding.movingnumbers.NumberGameBinding;
import app.binding.numbersorder.NumbersBinding;
import app.binding.semafor.ReactionBinding;
import app.binding.SpatialBinding;
import app.binding.ZenrinexBinding;
import app.binding.ShakeTestBinding;
import app.binding.ShapeGameBinding;
import app.binding.twosides.GameBinding;
import app.binding.SlicesBinding;
import app.binding.ReactionSwipeBinding;
import app.binding.TapperBinding;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.ItemListAdapter;
import ui.colortext.ColorTextCountdownTimer;
import dialog.TaskRunnable;
import app.exercise.TimedExerciseFragment;
import app.sidesheet.ViewExtensions;
import app.reaction.figure.FigureModel;
import app.reaction.game3.GameFragment;
import app.model.image.NewImageModel;
import r1.a_2;
import app.animation.ClickListener;
import app.tasks.BallTestFragment;
import app.ui.numbers.ClickAction;
import app.ui.numbers.NumbersFragment;
import app.coroutines.PeripheralVisionFragment;
import app.prefs.PreferencesModel;
import kotlin.random.Random;
import game.reaction.ReactionTestFragment;
import rotation.RotationFragment;
import zenrinex.ZenrinexFragment;
import com.squareup.seismic.ShakeDetector;
import app.countdown.ShakeTestActivity;
import app.shapes.ShapeGameFragment;
import app.reaction.slices.SlicesFragment;
import app.ui.spatial.Counter;
import app.ui.spatial.SpatialFragment;
import app.state.ToggleState;
import ui.swipe.SwipeFragment;
import tapper.TapperFragment;
import app.numbers.NumberGameFragment;
import reaction.volumetest.VolumeTestFragment;

/**
 * Starts the next round of the exercise selected by {@code taskId} on its fragment.
 */
public final class Task implements TaskRunnable {

    /**
     * Selects the branch of run(): ids 0 to 21 each have their own case, and every other value
     * reaches the default branch.
     */
    public final int taskId;
    /**
     * The fragment the round is started on. run() casts it to the type its taskId case expects, so
     * a mismatched pair fails with a ClassCastException at run time.
     */
    public final BaseCountdownFragment owner;

    /**
     * Stores both values without checking them, so a wrong pairing only shows up when run()
     * executes.
     */
    public Task(BaseCountdownFragment owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    /**
     * Does its work synchronously and defers later steps through Handlers. Where a no-argument
     * Handler is created, the calling thread must have a Looper, or the Handler constructor
     * throws.
     */
    @Override
    public final void run() {
        // Copies the fields into locals; neither field changes during the call.
        int taskId = this.taskId;
        BaseCountdownFragment fragment = this.owner;
        // Each case works on one exercise. Most end by writing System.currentTimeMillis() into the
        // fragment's start-time field, so the stamp is taken after that round's setup rather than
        // before it.
        switch (taskId) {
            case 0:
                // Ball test: places the ball at a random point inside its view, randomizes the
                // sign of each velocity component and applies the fragment's current step as the
                // ball's speed.
                BallTestFragment ballFragment = (BallTestFragment) fragment;

                // checkNotNull throws a NullPointerException if the fragment's binding has already
                // been released; the binding is read again before each later use.
                a_2 binding = ballFragment.binding;
                Intrinsics.checkNotNull(binding);
                BallView ballView = ((BallTestBinding) binding).ballView;
                Random rnd = Random.Default;
                int worldWidth = ballView.getWidth();
                // The radius is truncated to an int before doubling, so a radius of 40.7 is
                // treated as 40.
                int ballRadius = (int) ballView.radius;
                // The random range is the view width minus the ball's diameter, shifted up by the
                // radius, so the centre stays at least a radius from each edge. Example: width
                // 1080 and radius 40 give nextInt(1000) + 40, a centre from 40 to 1039. abs()
                // keeps the bound positive when the view is narrower than the ball. A bound of
                // exactly zero makes nextInt throw IllegalArgumentException.
                ballView.positionX = rnd.nextInt(Math.abs(worldWidth - (ballRadius * 2))) + ballRadius;
                // Same rule vertically, using the view height.
                ballView.positionY = rnd.nextInt(Math.abs(ballView.getHeight() - (ballRadius * 2))) + ballRadius;
                // Keeps the stored magnitude of each velocity component and flips its sign with
                // probability one half, giving up to four direction combinations.
                int i = ballView.velocityX;
                ballView.velocityX = rnd.nextBoolean() ? i : i * -1;
                int i1 = ballView.velocityY;
                ballView.velocityY = rnd.nextBoolean() ? i1 : i1 * -1;
                
                binding = ballFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The speed is whatever value currentStep holds at this moment.
                int speed = ballFragment.currentStep;
                ((BallTestBinding) binding).ballView.speed = speed;
                // The ball is made visible only after its position, direction and speed are set.
                binding = ballFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((BallTestBinding) binding).ballView.setVisibility(View.VISIBLE);
                ballFragment.startTime = System.currentTimeMillis();
                break;
            case 1:
                // Number pad sum game: shows two random numbers, stores their sum as the expected
                // answer and rebuilds the animators on both number views.
                ui.numberpad.NumberGameFragment numberPadFragment = (ui.numberpad.NumberGameFragment) fragment;
                // Clears the text typed in the previous round before the new target is set.
                numberPadFragment.inputBuffer = "";
                Random random = Random.Default;
                // nextInt(10) yields 0 to 9, so each number is 10 to 19 and the target sum runs
                // from 20 to 38. For example, 13 and 17 give a target of 30.
                int firstNumber = random.nextInt(10) + 10;
                int secondNumber = random.nextInt(10) + 10;
                
                a_2 viewBinding = numberPadFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((NumberGameBinding) viewBinding).tvNumber1.setText(String.valueOf(firstNumber));
                
                viewBinding = numberPadFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((NumberGameBinding) viewBinding).tvNumber2.setText(String.valueOf(secondNumber));
                
                // The target is computed from the same two values that were just displayed, so the
                // text and the expected answer stay in step.
                numberPadFragment.targetNumber = firstNumber + secondNumber;
                
                // Listeners are removed before cancel() because Animator.cancel() notifies
                // listeners through onAnimationCancel and onAnimationEnd. Removing them first
                // keeps the previous round's callbacks from running while the new round is set up.
                Animator animator = numberPadFragment.primaryAnimator;
                if (animator != null) {
                    animator.removeAllListeners();
                }
                
                animator = numberPadFragment.primaryAnimator;
                if (animator != null) {
                    numberPadFragment.primaryAnimator.cancel();
                }
                
                // Same teardown for the second number's animator; each field is read again, so a
                // null field is simply skipped.
                animator = numberPadFragment.secondaryAnimator;
                if (animator != null) {
                    animator.removeAllListeners();
                }
                
                animator = numberPadFragment.secondaryAnimator;
                if (animator != null) {
                    numberPadFragment.secondaryAnimator.cancel();
                }
                
                viewBinding = numberPadFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                TextView tvNumber1 = ((NumberGameBinding) viewBinding).tvNumber1;
                Intrinsics.checkNotNullExpressionValue(tvNumber1, "binding.tvNumber1");
                // Each animator receives its own random long from 0 to 199 along with the
                // fragment's animationOffset.
                numberPadFragment.primaryAnimator = ui.numberpad.NumberGameFragment.createFadeAnimator(tvNumber1, random.nextLong(200L), numberPadFragment.animationOffset);
                
                viewBinding = numberPadFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                TextView tvNumber2 = ((NumberGameBinding) viewBinding).tvNumber2;
                Intrinsics.checkNotNullExpressionValue(tvNumber2, "binding.tvNumber2");
                // The second number receives the same animationOffset, converted to float and
                // negated.
                numberPadFragment.secondaryAnimator = ui.numberpad.NumberGameFragment.createFadeAnimator(tvNumber2, random.nextLong(200L), -((float) numberPadFragment.animationOffset));
                
                // Both animators are created and assigned before either one starts. The null
                // checks only matter if createFadeAnimator returns null.
                ValueAnimator primaryAnimator = numberPadFragment.primaryAnimator;
                if (primaryAnimator != null) {
                    primaryAnimator.start();
                }
                
                ValueAnimator secondaryAnimator = numberPadFragment.secondaryAnimator;
                if (secondaryAnimator != null) {
                    secondaryAnimator.start();
                }
                
                viewBinding = numberPadFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                View tvStart = ((NumberGameBinding) viewBinding).tvStart;
                Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
                // GONE hides the start prompt and frees its layout space before the input field
                // appears.
                tvStart.setVisibility(View.GONE);
                
                viewBinding = numberPadFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                View llField = ((NumberGameBinding) viewBinding).llField;
                Intrinsics.checkNotNullExpressionValue(llField, "binding.llField");
                llField.setVisibility(View.VISIBLE);
                
                // The round is timed from after both animators were started.
                numberPadFragment.startTime = System.currentTimeMillis();
                break;
            case 2:
                // Shape search: makes sure the target shape is in the adapter's list, shuffles the
                // list and clears inputEnabled.
                ReactionTestFragment reactionTestFragment = (ReactionTestFragment) fragment;
                ItemListAdapter itemListAdapter = reactionTestFragment.shapeAdapter;
                List items = itemListAdapter.items;
                // Picks one slot and overwrites it with the target, so the list length never
                // changes and the target appears at least once. An empty list makes nextInt(0)
                // throw IllegalArgumentException.
                int randomIndex = Random.Default.nextInt(items.size());
                items.remove(randomIndex);
                
                // checkNotNull throws if no target shape was set before the round starts.
                NewImageModel targetShape = reactionTestFragment.targetShape;
                Intrinsics.checkNotNull(targetShape);
                items.add(randomIndex, targetShape);
                
                // Shuffling after the replacement puts the target and every other item in a new
                // random order. The same list object is then handed back to setItems.
                Collections.shuffle(items);
                itemListAdapter.setItems(items);
                
                // inputEnabled is cleared here, not set.
                reactionTestFragment.inputEnabled = false;
                reactionTestFragment.startTime = System.currentTimeMillis();
                break;
            case 3:
                // Number order: lays out six numbered toggles in random order and wires each of
                // the six text views to a ClickAction with its own index.
                NumbersFragment numbersFragment = (NumbersFragment) fragment;
                
                List arrayList = new ArrayList();
                int counter = 1;
                // Creates ToggleState values 1 to 6; the loop stops before 7.
                while (counter < 7) {
                    arrayList.add(new ToggleState(counter));
                    counter++;
                }
                // The list is shuffled before setItems, so the adapter receives the numbers in a
                // new order each round.
                Collections.shuffle(arrayList);
                numbersFragment.adapter.setItems(arrayList);
                
                a_2 viewBinding1 = numbersFragment.binding;
                Intrinsics.checkNotNull(viewBinding1);
                TextView tv1 = ((NumbersBinding) viewBinding1).tv1;
                Intrinsics.checkNotNullExpressionValue(tv1, "binding.tv1");
                // ClickAction indexes run from 0 to 5 for tv1 to tv6, one below the ToggleState
                // values 1 to 6.
                ViewExtensions.setClickAction(tv1, new ClickAction(numbersFragment, 0));
                
                viewBinding1 = numbersFragment.binding;
                Intrinsics.checkNotNull(viewBinding1);
                TextView tv2 = ((NumbersBinding) viewBinding1).tv2;
                Intrinsics.checkNotNullExpressionValue(tv2, "binding.tv2");
                ViewExtensions.setClickAction(tv2, new ClickAction(numbersFragment, 1));
                
                viewBinding1 = numbersFragment.binding;
                Intrinsics.checkNotNull(viewBinding1);
                TextView tv3 = ((NumbersBinding) viewBinding1).tv3;
                Intrinsics.checkNotNullExpressionValue(tv3, "binding.tv3");
                ViewExtensions.setClickAction(tv3, new ClickAction(numbersFragment, 2));
                
                viewBinding1 = numbersFragment.binding;
                Intrinsics.checkNotNull(viewBinding1);
                TextView tv4 = ((NumbersBinding) viewBinding1).tv4;
                Intrinsics.checkNotNullExpressionValue(tv4, "binding.tv4");
                ViewExtensions.setClickAction(tv4, new ClickAction(numbersFragment, 3));
                
                viewBinding1 = numbersFragment.binding;
                Intrinsics.checkNotNull(viewBinding1);
                TextView tv5 = ((NumbersBinding) viewBinding1).tv5;
                Intrinsics.checkNotNullExpressionValue(tv5, "binding.tv5");
                ViewExtensions.setClickAction(tv5, new ClickAction(numbersFragment, 4));
                
                viewBinding1 = numbersFragment.binding;
                Intrinsics.checkNotNull(viewBinding1);
                TextView tv6 = ((NumbersBinding) viewBinding1).tv6;
                Intrinsics.checkNotNullExpressionValue(tv6, "binding.tv6");
                ViewExtensions.setClickAction(tv6, new ClickAction(numbersFragment, 5));
                
                // Here the start time is taken before the field becomes visible, the reverse of
                // most other cases.
                numbersFragment.startTime = System.currentTimeMillis();
                viewBinding1 = numbersFragment.binding;
                Intrinsics.checkNotNull(viewBinding1);
                ((NumbersBinding) viewBinding1).llField.setVisibility(View.VISIBLE);
                // finished starts out false for every round.
                numbersFragment.finished = false;
                break;
            case 4:
                // Tile number game: advances the round, then schedules six tile flips, one per
                // tile, each after its own random delay.
                NumberGameFragment NumberUi = (NumberGameFragment) fragment;
                // The start time is stamped before nextRound() and before any tile flips.
                NumberUi.startTime = System.currentTimeMillis();
                NumberUi.nextRound();
                
                Random serializableRandom = Random.Default;
                // Each delay is 0 to 3999 ms and is drawn independently, so the tiles flip in a
                // random order and two may flip close together.
                long previousDelay1 = serializableRandom.nextLong(4000L);
                // The runnable is removed from the old Handler first, so a flip scheduled by an
                // earlier round does not fire after this one begins. The old Handler is then
                // replaced.
                if (NumberUi.tile1Handler != null) {
                    NumberUi.tile1Handler.removeCallbacks(NumberUi.flipRunnable1);
                }
                // A no-argument Handler binds to the calling thread's Looper, so the flip runs on
                // that thread.
                NumberUi.tile1Handler = new Handler();
                NumberUi.tile1Handler.postDelayed(NumberUi.flipRunnable1, previousDelay1);
                
                long previousDelay2 = serializableRandom.nextLong(4000L);
                if (NumberUi.tile2Handler != null) {
                    NumberUi.tile2Handler.removeCallbacks(NumberUi.flipRunnable2);
                }
                NumberUi.tile2Handler = new Handler();
                NumberUi.tile2Handler.postDelayed(NumberUi.flipRunnable2, previousDelay2);
                
                long previousDelay3 = serializableRandom.nextLong(4000L);
                if (NumberUi.tile3Handler != null) {
                    NumberUi.tile3Handler.removeCallbacks(NumberUi.flipRunnable3);
                }
                NumberUi.tile3Handler = new Handler();
                NumberUi.tile3Handler.postDelayed(NumberUi.flipRunnable3, previousDelay3);
                
                long previousDelay4 = serializableRandom.nextLong(4000L);
                if (NumberUi.tile4Handler != null) {
                    NumberUi.tile4Handler.removeCallbacks(NumberUi.flipRunnable4);
                }
                NumberUi.tile4Handler = new Handler();
                NumberUi.tile4Handler.postDelayed(NumberUi.flipRunnable4, previousDelay4);
                
                long previousDelay5 = serializableRandom.nextLong(4000L);
                if (NumberUi.tile5Handler != null) {
                    NumberUi.tile5Handler.removeCallbacks(NumberUi.flipRunnable5);
                }
                NumberUi.tile5Handler = new Handler();
                NumberUi.tile5Handler.postDelayed(NumberUi.flipRunnable5, previousDelay5);
                
                long previousDelay6 = serializableRandom.nextLong(4000L);
                if (NumberUi.tile6Handler != null) {
                    NumberUi.tile6Handler.removeCallbacks(NumberUi.flipRunnable6);
                }
                NumberUi.tile6Handler = new Handler();
                NumberUi.tile6Handler.postDelayed(NumberUi.flipRunnable6, previousDelay6);
                
                // Here the binding is cast to the numberselection NumberGameBinding, a different
                // class from the one used in case 1.
                a_2 ui1 = NumberUi.binding;
                Intrinsics.checkNotNull(ui1);
                ((app.binding.numberselection.NumberGameBinding) ui1).llField.setVisibility(View.VISIBLE);
                break;
            case 5:
                // Peripheral vision: the fragment's own static startNextRound does all the work.
                PeripheralVisionFragment.startNextRound((PeripheralVisionFragment) fragment);
                break;
            case 6:
                // Timed exercise: starts a round while currentStep differs from retryCount, and
                // submits the result once they are equal.
                TimedExerciseFragment timedExerciseFragment = (TimedExerciseFragment) fragment;
                // Example: with retryCount 10, a call while currentStep is 3 starts a round, and a
                // call while it is 10 submits. currentStep is not changed in this case.
                if (timedExerciseFragment.currentStep != timedExerciseFragment.retryCount) {
                    timedExerciseFragment.updateCounter(false);
                    
                    a_2 ui2 = timedExerciseFragment.binding;
                    Intrinsics.checkNotNull(ui2);
                    View llItems = ((CountdownBinding) ui2).llItems;
                    Intrinsics.checkNotNullExpressionValue(llItems, "binding.llItems");
                    llItems.setVisibility(View.VISIBLE);
                    
                    // Input is unlocked only after the items are visible.
                    timedExerciseFragment.inputLocked = false;
                    // A new countdown timer is built for each round with this fragment as its
                    // owner and is started at once.
                    timedExerciseFragment.countdownTimer = new ColorTextCountdownTimer(timedExerciseFragment);
                    timedExerciseFragment.countdownTimer.start();
                } else {
                    timedExerciseFragment.submitResult();
                }
                break;
            case 7:
                // Rock-paper-scissors: delegated to the fragment's static showRandomItem.
                RockPaperScissorsFragment.showRandomItem((RockPaperScissorsFragment) fragment);
                break;
            case 8:
                RotationFragment rotationFragment = (RotationFragment) fragment;
                // canTap is a static field on RotationFragment, so clearing it affects every
                // instance, not only this one.
                RotationFragment.canTap = false;
                rotationFragment.startTime = System.currentTimeMillis();
                break;
            case 9:
                // Shape match: shuffles nine figure models, shows one of them as the target image
                // and gives the whole shuffled set to the adapter.
                ShapeGameFragment shapeGameFragment = (ShapeGameFragment) fragment;
                // Each FigureModel pairs an id from 1 to 9 with its drawable resource.
                List figureModels = ViewExtensions.listOf(new FigureModel[]{
                        new FigureModel(1, R.drawable.ic_shape_1),
                        new FigureModel(2, R.drawable.ic_shape_2),
                        new FigureModel(3, R.drawable.ic_shape_3),
                        new FigureModel(4, R.drawable.ic_shape_4),
                        new FigureModel(5, R.drawable.ic_shape_5),
                        new FigureModel(6, R.drawable.ic_shape_6),
                        new FigureModel(7, R.drawable.ic_shape_7),
                        new FigureModel(8, R.drawable.ic_shape_8),
                        new FigureModel(9, R.drawable.ic_shape_9)
                });
                Collections.shuffle(figureModels);
                
                // nextInt(9) yields 0 to 8, a valid index into the nine-item list; this bound has
                // to match the list size.
                int i2 = Random.Default.nextInt(9);
                FigureModel figureModel2 = (FigureModel) figureModels.get(i2);
                
                a_2 ui3 = shapeGameFragment.binding;
                Intrinsics.checkNotNull(ui3);
                ((ShapeGameBinding) ui3).ivFigure.setImageResource(figureModel2.figure);
                // targetIndex holds the figure's id, not its list position. If the shuffled list
                // has id 4 at index 0 and i2 is 0, targetIndex becomes 4.
                shapeGameFragment.targetIndex = figureModel2.figureId;
                // The adapter gets the shuffled order, so a figure's position on screen has no
                // fixed relation to its id.
                shapeGameFragment.adapter.setItems(figureModels);
                
                ui3 = shapeGameFragment.binding;
                Intrinsics.checkNotNull(ui3);
                ((ShapeGameBinding) ui3).ivFigure.setVisibility(View.VISIBLE);
                ui3 = shapeGameFragment.binding;
                Intrinsics.checkNotNull(ui3);
                ((ShapeGameBinding) ui3).rvItems.setVisibility(View.VISIBLE);
                
                // inputReady is cleared and the start time stamped only after both the target
                // image and the list are visible.
                shapeGameFragment.inputReady = false;
                shapeGameFragment.startTime = System.currentTimeMillis();
                break;
            case 10:
                // Zenrinex: counts a step and redisplays the prepared cell list until the step
                // count reaches retryCount, then submits.
                ZenrinexFragment zenrinexFragment = (ZenrinexFragment) fragment;
                zenrinexFragment.startTime = System.currentTimeMillis();
                // startTime is written even on the final call, which only submits.
                int step = zenrinexFragment.currentStep;
                
                if (step != zenrinexFragment.retryCount) {
                    // The step is counted here. With retryCount 5 and a starting step of 0, five
                    // calls start rounds and the sixth submits.
                    zenrinexFragment.currentStep = step + 1;
                    
                    a_2 ui4 = zenrinexFragment.binding;
                    Intrinsics.checkNotNull(ui4);
                    ((ZenrinexBinding) ui4).rvZenrinex.setVisibility(View.VISIBLE);
                    ArrayList cellList = zenrinexFragment.cells;
                    
                    ui4 = zenrinexFragment.binding;
                    Intrinsics.checkNotNull(ui4);
                    // The adapter's enabled flag copies the cbHardness checkbox once, at the start
                    // of the round.
                    zenrinexFragment.adapter.enabled = ((ZenrinexBinding) ui4).cbHardness.isChecked();
                    Log.i("TESTETS", "Notify");
                    
                    // If cells is still null, the adapter keeps its previous items and no refresh
                    // is requested.
                    if (cellList != null) {
                        zenrinexFragment.adapter.items = cellList;
                        // notifyDataSetChanged redraws every cell because the whole list reference
                        // is replaced.
                        zenrinexFragment.adapter.notifyDataSetChanged();
                        Log.i("TESTETS", "NotifyREAL");
                    }
                } else {
                    zenrinexFragment.submitResult();
                }
                break;
            case 11:
                // Traffic-light reaction: resets all four red and four green lights and posts the
                // first step of the light sequence one second later.
                app.semafor.ReactionTestFragment semaforFragment = (app.semafor.ReactionTestFragment) fragment;
                // greenPhase is cleared before any light changes.
                semaforFragment.greenPhase = false;
                
                // All four red slots get the red dot drawable.
                a_2 ui5 = semaforFragment.binding;
                Intrinsics.checkNotNull(ui5);
                ((ReactionBinding) ui5).vRed1.setImageResource(R.drawable.ic_red_dot);
                ui5 = semaforFragment.binding;
                Intrinsics.checkNotNull(ui5);
                ((ReactionBinding) ui5).vRed2.setImageResource(R.drawable.ic_red_dot);
                ui5 = semaforFragment.binding;
                Intrinsics.checkNotNull(ui5);
                ((ReactionBinding) ui5).vRed3.setImageResource(R.drawable.ic_red_dot);
                ui5 = semaforFragment.binding;
                Intrinsics.checkNotNull(ui5);
                ((ReactionBinding) ui5).vRed4.setImageResource(R.drawable.ic_red_dot);
                
                // Resource id 0 leaves the four green slots without an image.
                ui5 = semaforFragment.binding;
                Intrinsics.checkNotNull(ui5);
                ((ReactionBinding) ui5).vGreen1.setImageResource(0);
                ui5 = semaforFragment.binding;
                Intrinsics.checkNotNull(ui5);
                ((ReactionBinding) ui5).vGreen2.setImageResource(0);
                ui5 = semaforFragment.binding;
                Intrinsics.checkNotNull(ui5);
                ((ReactionBinding) ui5).vGreen3.setImageResource(0);
                ui5 = semaforFragment.binding;
                Intrinsics.checkNotNull(ui5);
                ((ReactionBinding) ui5).vGreen4.setImageResource(0);
                
                // cancelPendingSteps() is called while stepHandler still refers to the previous
                // Handler, before the next line overwrites it.
                semaforFragment.cancelPendingSteps();
                semaforFragment.stepHandler = new Handler();
                // redStepOne runs 1000 ms after this call.
                semaforFragment.stepHandler.postDelayed(semaforFragment.redStepOne, 1000L);
                break;
            case 12:
                // Single delayed tick: posts tickRunnable once, after a random wait of 1000 to
                // 4999 ms.
                GameFragment gameFragment = (GameFragment) fragment;
                Random serializableRandom3 = Random.Default;
                // Example: nextLong(4000) returning 2500 gives a 3500 ms wait.
                long nextLong1 = 1000 + serializableRandom3.nextLong(4000L);
                // Unposting from the previous Handler first means a tick scheduled by an earlier
                // round no longer runs.
                if (gameFragment.handler != null) {
                    gameFragment.handler.removeCallbacks(gameFragment.tickRunnable);
                }
                gameFragment.handler = new Handler();
                gameFragment.handler.postDelayed(gameFragment.tickRunnable, nextLong1);
                break;
            case 13:
                // Shake test: shows the round views, arms a timeout and a countdown timer, resets
                // the labels and timing fields, and starts the shake detector.
                ShakeTestActivity shakeTestFragment = (ShakeTestActivity) fragment;
                
                a_2 ui6 = shakeTestFragment.binding;
                Intrinsics.checkNotNull(ui6);
                ((ShakeTestBinding) ui6).llRoundData.setVisibility(View.VISIBLE);
                ui6 = shakeTestFragment.binding;
                Intrinsics.checkNotNull(ui6);
                ((ShakeTestBinding) ui6).llShake.setVisibility(View.VISIBLE);
                shakeTestFragment.handler = new Handler();
                // 10100 ms is 100 ms more than the 10 written to tvTimer below.
                shakeTestFragment.handler.postDelayed(shakeTestFragment.timeoutRunnable, 10100L);
                // The second argument, 3, is passed through to ColorTextCountdownTimer. Case 20
                // passes 4, and case 6 uses the one-argument constructor.
                shakeTestFragment.timer = new ColorTextCountdownTimer(shakeTestFragment, 3);
                shakeTestFragment.timer.start();
                
                ui6 = shakeTestFragment.binding;
                Intrinsics.checkNotNull(ui6);
                ((ShakeTestBinding) ui6).tvTimer.setText("10");
                ui6 = shakeTestFragment.binding;
                Intrinsics.checkNotNull(ui6);
                ((ShakeTestBinding) ui6).tvShakeCount.setText("0");
                
                // Both timing fields are zeroed so values from the last round do not carry over.
                shakeTestFragment.startTimeMillis = 0L;
                shakeTestFragment.maxTime = 0L;
                // sd and sensorMgr are late-initialized. If either is still null, Kotlin's
                // uninitialized-property exception is thrown after the timeout and timer above are
                // already running, and the detector is not started.
                ShakeDetector shakeSensorListener = shakeTestFragment.sensorListener;
                if (shakeSensorListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sd");
                    throw null;
                }
                SensorManager sensorManager = shakeTestFragment.sensorManager;
                if (sensorManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sensorMgr");
                    throw null;
                }
                // The detector is started last, after the counters and timing fields are reset.
                shakeSensorListener.start(sensorManager);
                break;
            case 14:
                // Dot flashes: gives each of six dots its own Handler and schedules that dot's
                // flash 300 to 4299 ms from now.
                game.reaction2.ReactionTestFragment dotsFragment = (game.reaction2.ReactionTestFragment) fragment;
                
                // The new Handler is stored in the fragment field and kept in a local for the
                // post.
                Handler handler5 = dotsFragment.dot1Handler = new Handler();
                Random serializableRandom5 = Random.Default;
                // nextLong(4000) yields 0 to 3999, and adding 300 gives the range. A draw of 0
                // gives 300 ms, the earliest possible flash.
                handler5.postDelayed(dotsFragment.dot1Flash, serializableRandom5.nextLong(4000L) + 300);
                
                Handler handler6 = dotsFragment.dot2Handler = new Handler();
                handler6.postDelayed(dotsFragment.dot2Flash, serializableRandom5.nextLong(4000L) + 300);
                
                Handler handler7 = dotsFragment.dot3Handler = new Handler();
                handler7.postDelayed(dotsFragment.dot3Flash, serializableRandom5.nextLong(4000L) + 300);
                
                Handler handler8 = dotsFragment.dot4Handler = new Handler();
                handler8.postDelayed(dotsFragment.dot4Flash, serializableRandom5.nextLong(4000L) + 300);
                
                Handler handler9 = dotsFragment.dot5Handler = new Handler();
                handler9.postDelayed(dotsFragment.dot5Flash, serializableRandom5.nextLong(4000L) + 300);
                
                Handler handler10 = dotsFragment.dot6Handler = new Handler();
                handler10.postDelayed(dotsFragment.dot6Flash, serializableRandom5.nextLong(4000L) + 300);
                break;
            case 15:
                // Slice counting: shows a pie with a random number of slices spinning at a random
                // speed and direction, and offers that count among three answer choices.
                SlicesFragment slicesFragment = (SlicesFragment) fragment;
                
                a_2 ui7 = slicesFragment.binding;
                Intrinsics.checkNotNull(ui7);
                View flField = ((SlicesBinding) ui7).flField;
                Intrinsics.checkNotNullExpressionValue(flField, "binding.flField");
                flField.setVisibility(View.VISIBLE);
                
                Random serializableRandom6 = Random.Default;
                // nextInt(7) + 9 gives 9 to 15 slices.
                slicesFragment.targetValue = serializableRandom6.nextInt(7) + 9;
                
                ui7 = slicesFragment.binding;
                Intrinsics.checkNotNull(ui7);
                ((SlicesBinding) ui7).pieCircle.setSlices(slicesFragment.targetValue);
                
                // One full turn takes 3500 to 5499 ms, chosen once per round.
                long nextLong3 = serializableRandom6.nextLong(2000L) + 3500;
                // A coin flip picks the direction: 360 to 0 degrees here, 0 to 360 in the else
                // branch. The two branches are otherwise identical.
                if (serializableRandom6.nextBoolean()) {
                    // The previous round's animator is cancelled before the field is replaced, so
                    // two animators do not drive the pie's rotation at once.
                    Animator animator2 = slicesFragment.pieAnimator;
                    if (animator2 != null) {
                        animator2.cancel();
                    }
                    
                    ui7 = slicesFragment.binding;
                    Intrinsics.checkNotNull(ui7);
                    slicesFragment.pieAnimator = ObjectAnimator.ofFloat(((SlicesBinding) ui7).pieCircle, View.ROTATION, new float[]{360.0f, 0.0f});
                    
                    Animator animator3 = slicesFragment.pieAnimator;
                    if (animator3 != null) {
                        animator3.setDuration(nextLong3);
                    }
                    
                    ValueAnimator valueAnimator2 = slicesFragment.pieAnimator;
                    if (valueAnimator2 != null) {
                        // A repeat count of -1 equals ValueAnimator.INFINITE, so the pie keeps
                        // turning until the animator is cancelled.
                        valueAnimator2.setRepeatCount(-1);
                    }
                    
                    Animator animator4 = slicesFragment.pieAnimator;
                    if (animator4 != null) {
                        // LinearInterpolator keeps the angular speed constant, with no easing at
                        // the start or end of each turn.
                        animator4.setInterpolator(new LinearInterpolator());
                    }
                    
                    ObjectAnimator objectAnimator2 = slicesFragment.pieAnimator;
                    if (objectAnimator2 != null) {
                        objectAnimator2.start();
                    }
                } else {
                    Animator animator5 = slicesFragment.pieAnimator;
                    if (animator5 != null) {
                        animator5.cancel();
                    }
                    
                    ui7 = slicesFragment.binding;
                    Intrinsics.checkNotNull(ui7);
                    slicesFragment.pieAnimator = ObjectAnimator.ofFloat(((SlicesBinding) ui7).pieCircle, View.ROTATION, new float[]{0.0f, 360.0f});
                    
                    Animator animator6 = slicesFragment.pieAnimator;
                    if (animator6 != null) {
                        animator6.setDuration(nextLong3);
                    }
                    
                    ValueAnimator valueAnimator3 = slicesFragment.pieAnimator;
                    if (valueAnimator3 != null) {
                        valueAnimator3.setRepeatCount(-1);
                    }
                    
                    Animator animator7 = slicesFragment.pieAnimator;
                    if (animator7 != null) {
                        animator7.setInterpolator(new LinearInterpolator());
                    }
                    
                    ObjectAnimator objectAnimator3 = slicesFragment.pieAnimator;
                    if (objectAnimator3 != null) {
                        objectAnimator3.start();
                    }
                }
                
                int currentTargetValue = slicesFragment.targetValue;
                ArrayList responseValues = new ArrayList();
                // The correct count always goes in first; two distractors are then added from one
                // of five patterns.
                responseValues.add(Integer.valueOf(currentTargetValue));
                
                // Patterns by value: 0 gives target-1 and target-2, 1 gives +1 and +2, 2 gives -1
                // and +1, 3 gives +1 and -2, 4 gives -1 and +2. Example: target 12 with 3 gives
                // 12, 13 and 10. Each pattern yields three distinct values, and across targets 9
                // to 15 the choices range from 7 to 17.
                int nextIntBelow = serializableRandom6.nextInt(5);
                if (nextIntBelow != 0) {
                    if (nextIntBelow != 1) {
                        if (nextIntBelow != 2) {
                            if (nextIntBelow != 3) {
                                // nextInt(5) only returns 0 to 4, so this last test always holds
                                // when it is reached.
                                if (nextIntBelow == 4) {
                                    responseValues.add(Integer.valueOf(currentTargetValue - 1));
                                    responseValues.add(Integer.valueOf(currentTargetValue + 2));
                                }
                            } else {
                                responseValues.add(Integer.valueOf(currentTargetValue + 1));
                                responseValues.add(Integer.valueOf(currentTargetValue - 2));
                            }
                        } else {
                            responseValues.add(Integer.valueOf(currentTargetValue - 1));
                            responseValues.add(Integer.valueOf(currentTargetValue + 1));
                        }
                    } else {
                        responseValues.add(Integer.valueOf(currentTargetValue + 1));
                        responseValues.add(Integer.valueOf(currentTargetValue + 2));
                    }
                } else {
                    responseValues.add(Integer.valueOf(currentTargetValue - 1));
                    responseValues.add(Integer.valueOf(currentTargetValue - 2));
                }
                
                // The three values are shuffled, so the correct answer's position in the list
                // varies.
                Collections.shuffle(responseValues);
                slicesFragment.adapter.setItems(responseValues);
                
                // started is set to true here and the start time stamped last.
                slicesFragment.started = true;
                slicesFragment.startTime = System.currentTimeMillis();
                break;
            case 16:
                // Same scheme as case 12 on a different GameFragment class: one tickRunnable after
                // 1000 to 4999 ms.
                app.game3.GameFragment delayedGameFragment = (app.game3.GameFragment) fragment;
                Random serializableRandom7 = Random.Default;
                long nextLongBelow6 = serializableRandom7.nextLong(4000L);
                if (delayedGameFragment.handler != null) {
                    delayedGameFragment.handler.removeCallbacks(delayedGameFragment.tickRunnable);
                }
                delayedGameFragment.handler = new Handler();
                // The 1000 ms floor is added at post time rather than when the random value is
                // drawn.
                delayedGameFragment.handler.postDelayed(delayedGameFragment.tickRunnable, nextLongBelow6 + 1000);
                break;
            case 17:
                // Spatial match: fills two 36-cell lists of random counters, or one list shown on
                // both sides, and rotates the right grid by 90, 180 or 270 degrees.
                SpatialFragment spatialFragment = (SpatialFragment) fragment;
                int nextIntBelow2 = Random.Default.nextInt(5);
                // Three of five rounds show two different grids, the others show the same grid on both sides
                if (nextIntBelow2 == 0 || nextIntBelow2 == 1 || nextIntBelow2 == 2) {
                    // arrayList2 feeds the right adapter and arrayList3 the left; each is filled
                    // independently.
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    
                    int i4 = 0;
                    while (i4 < 36) {
                        Counter counter3 = new Counter();
                        
                        SpatialFragment spatialFragment2 = (SpatialFragment) spatialFragment;
                        // The preference is read again for every cell. spatial_complication is
                        // taken as true when it is unset.
                        PreferencesModel preferencesModel = (PreferencesModel) spatialFragment2.getViewModel().getPreferences();
                        boolean bool = preferencesModel.preferences.getBoolean("spatial_complication", true);
                        // With spatial_complication true, each count is 0 or 1; with it false,
                        // each count is 0, 1 or 2.
                        counter3.count = Random.Default.nextInt(!bool ? 3 : 2);
                        
                        arrayList2.add(counter3);
                        i4++;
                    }
                    
                    int i5 = 0;
                    while (i5 < 36) {
                        Counter counter4 = new Counter();
                        
                        SpatialFragment spatialFragment3 = (SpatialFragment) spatialFragment;
                        PreferencesModel preferencesModel2 = (PreferencesModel) spatialFragment3.getViewModel().getPreferences();
                        boolean bool2 = preferencesModel2.preferences.getBoolean("spatial_complication", true);
                        counter4.count = Random.Default.nextInt(!bool2 ? 3 : 2);
                        
                        arrayList3.add(counter4);
                        i5++;
                    }
                    
                    spatialFragment.rightAdapter.setItems(arrayList2);
                    spatialFragment.leftAdapter.setItems(arrayList3);
                    // isMatch records the expected answer: false for separately drawn grids.
                    spatialFragment.isMatch = false;
                } else {
                    ArrayList arrayList4 = new ArrayList();
                    
                    int i6 = 0;
                    while (i6 < 36) {
                        Counter counter5 = new Counter();
                        
                        SpatialFragment spatialFragment4 = (SpatialFragment) spatialFragment;
                        PreferencesModel preferencesModel3 = (PreferencesModel) spatialFragment4.getViewModel().getPreferences();
                        boolean bool3 = preferencesModel3.preferences.getBoolean("spatial_complication", true);
                        counter5.count = Random.Default.nextInt(!bool3 ? 3 : 2);
                        
                        arrayList4.add(counter5);
                        i6++;
                    }
                    
                    // Both adapters receive the same list object, so the two grids hold identical
                    // counters, and any later change to an item shows in both.
                    spatialFragment.rightAdapter.setItems(arrayList4);
                    spatialFragment.leftAdapter.setItems(arrayList4);
                    spatialFragment.isMatch = true;
                }
                
                int rotationIndex = Random.Default.nextInt(3);
                // rotationIndex 0, 1 and 2 map to 90, 180 and 270 degrees, so this line never
                // leaves rvRight at 0 degrees.
                float nextFloat = rotationIndex != 0 ? (rotationIndex != 1 ? 270.0f : 180.0f) : 90.0f;
                a_2 ui8 = spatialFragment.binding;
                Intrinsics.checkNotNull(ui8);
                ((SpatialBinding) ui8).rvRight.setRotation(nextFloat);
                
                ui8 = spatialFragment.binding;
                Intrinsics.checkNotNull(ui8);
                ((SpatialBinding) ui8).llField.setVisibility(View.VISIBLE);
                
                ui8 = spatialFragment.binding;
                Intrinsics.checkNotNull(ui8);
                ((SpatialBinding) ui8).llButtons.setVisibility(View.VISIBLE);
                
                // The start time is stamped after the field and the buttons are visible.
                spatialFragment.startTime = System.currentTimeMillis();
                break;
            case 18:
                // Swipe side: clears isReady, shows the side label and stamps the start time.
                SwipeFragment swipeFragment = (SwipeFragment) fragment;
                // isReady is cleared before the label is shown.
                swipeFragment.isReady = false;
                
                a_2 ui9 = swipeFragment.binding;
                Intrinsics.checkNotNull(ui9);
                ((ReactionSwipeBinding) ui9).tvSide.setVisibility(View.VISIBLE);
                
                swipeFragment.startTime = System.currentTimeMillis();
                break;
            case 19:
                // Direction sequence: builds three random directions and shows each in its own
                // slot, either as a word or as a rotated arrow.
                app.swipe.SwipeFragment directionsFragment = (app.swipe.SwipeFragment) fragment;
                // Clearing first leaves exactly three entries in the list after the loop.
                directionsFragment.pendingActions.clear();
                
                int counter7 = 0;
                while (counter7 < 3) {
                    // Values 0 to 3 map to up, down, left and right; the final else covers 3.
                    int directionIndex = Random.Default.nextInt(4);
                    Direction directionVal;
                    if (directionIndex == 0) {
                        directionVal = Direction.up;
                    } else if (directionIndex == 1) {
                        directionVal = Direction.down;
                    } else if (directionIndex == 2) {
                        directionVal = Direction.left;
                    } else {
                        directionVal = Direction.right;
                    }
                    
                    ArrayList actionsList = directionsFragment.pendingActions;
                    actionsList.add(directionVal);
                    counter7++;
                }
                
                int index3 = 0;
                for (Object itemObj : directionsFragment.pendingActions) {
                    // currentItemIndex carries the next index. The negative check only guards
                    // against int overflow of the counter, which three items cannot reach.
                    int currentItemIndex = index3 + 1;
                    if (index3 < 0) {
                        ViewExtensions.throwIndexOverflow();
                        throw null;
                    }
                    
                    Direction action = (Direction) itemObj;
                    
                    // Index 0 fills slot 1, index 1 fills slot 2 (the final else branch) and index
                    // 2 fills slot 3. Any further item would fall through without changing a view.
                    if (index3 == 0) {
                        a_2 ui10 = directionsFragment.binding;
                        Intrinsics.checkNotNull(ui10);
                        TextView tvDirection1 = ((SwipeBinding) ui10).tvDirection1;
                        Intrinsics.checkNotNullExpressionValue(tvDirection1, "binding.tvDirection1");
                        
                        ui10 = directionsFragment.binding;
                        Intrinsics.checkNotNull(ui10);
                        View ivDirection1 = ((SwipeBinding) ui10).ivDirection1;
                        Intrinsics.checkNotNullExpressionValue(ivDirection1, "binding.ivDirection1");
                        
                        // The arrow is rotated by direction: right 0, down 90, left 180 and up 270
                        // degrees. The word comes from the matching string resource.
                        if (action == Direction.up) {
                            tvDirection1.setText(directionsFragment.getString(R.string.up));
                            ivDirection1.setRotation(270.0f);
                        } else if (action == Direction.down) {
                            tvDirection1.setText(directionsFragment.getString(R.string.down));
                            ivDirection1.setRotation(90.0f);
                        } else if (action == Direction.left) {
                            tvDirection1.setText(directionsFragment.getString(R.string.left));
                            ivDirection1.setRotation(180.0f);
                        } else if (action == Direction.right) {
                            tvDirection1.setText(directionsFragment.getString(R.string.right));
                            ivDirection1.setRotation(0.0f);
                        }
                        
                        // A coin flip shows either the word or the arrow. INVISIBLE rather than
                        // GONE keeps the hidden view's space, so the slot does not shift.
                        if (Random.Default.nextBoolean()) {
                            tvDirection1.setVisibility(View.VISIBLE);
                            ivDirection1.setVisibility(View.INVISIBLE);
                        } else {
                            tvDirection1.setVisibility(View.INVISIBLE);
                            ivDirection1.setVisibility(View.VISIBLE);
                        }
                        // started is cleared in every slot and once more after the loop, so it
                        // ends up false either way.
                        directionsFragment.started = false;
                    } else if (index3 != 1) {
                        if (index3 == 2) {
                            a_2 ui11 = directionsFragment.binding;
                            Intrinsics.checkNotNull(ui11);
                            TextView tvDirection3 = ((SwipeBinding) ui11).tvDirection3;
                            Intrinsics.checkNotNullExpressionValue(tvDirection3, "binding.tvDirection3");
                            
                            ui11 = directionsFragment.binding;
                            Intrinsics.checkNotNull(ui11);
                            View ivDirection3 = ((SwipeBinding) ui11).ivDirection3;
                            Intrinsics.checkNotNullExpressionValue(ivDirection3, "binding.ivDirection3");
                            
                            if (action == Direction.up) {
                                tvDirection3.setText(directionsFragment.getString(R.string.up));
                                ivDirection3.setRotation(270.0f);
                            } else if (action == Direction.down) {
                                tvDirection3.setText(directionsFragment.getString(R.string.down));
                                ivDirection3.setRotation(90.0f);
                            } else if (action == Direction.left) {
                                tvDirection3.setText(directionsFragment.getString(R.string.left));
                                ivDirection3.setRotation(180.0f);
                            } else if (action == Direction.right) {
                                tvDirection3.setText(directionsFragment.getString(R.string.right));
                                ivDirection3.setRotation(0.0f);
                            }
                            
                            if (Random.Default.nextBoolean()) {
                                tvDirection3.setVisibility(View.VISIBLE);
                                ivDirection3.setVisibility(View.INVISIBLE);
                            } else {
                                tvDirection3.setVisibility(View.INVISIBLE);
                                ivDirection3.setVisibility(View.VISIBLE);
                            }
                            directionsFragment.started = false;
                        }
                    } else {
                        a_2 ui12 = directionsFragment.binding;
                        Intrinsics.checkNotNull(ui12);
                        TextView tvDirection2 = ((SwipeBinding) ui12).tvDirection2;
                        Intrinsics.checkNotNullExpressionValue(tvDirection2, "binding.tvDirection2");
                        
                        ui12 = directionsFragment.binding;
                        Intrinsics.checkNotNull(ui12);
                        View ivDirection2 = ((SwipeBinding) ui12).ivDirection2;
                        Intrinsics.checkNotNullExpressionValue(ivDirection2, "binding.ivDirection2");
                        
                        if (action == Direction.up) {
                            tvDirection2.setText(directionsFragment.getString(R.string.up));
                            ivDirection2.setRotation(270.0f);
                        } else if (action == Direction.down) {
                            tvDirection2.setText(directionsFragment.getString(R.string.down));
                            ivDirection2.setRotation(90.0f);
                        } else if (action == Direction.left) {
                            tvDirection2.setText(directionsFragment.getString(R.string.left));
                            ivDirection2.setRotation(180.0f);
                        } else if (action == Direction.right) {
                            tvDirection2.setText(directionsFragment.getString(R.string.right));
                            ivDirection2.setRotation(0.0f);
                        }
                        
                        if (Random.Default.nextBoolean()) {
                            tvDirection2.setVisibility(View.VISIBLE);
                            ivDirection2.setVisibility(View.INVISIBLE);
                        } else {
                            tvDirection2.setVisibility(View.INVISIBLE);
                            ivDirection2.setVisibility(View.VISIBLE);
                        }
                        directionsFragment.started = false;
                    }
                    index3 = currentItemIndex;
                }
                
                directionsFragment.started = false;
                a_2 ui13 = directionsFragment.binding;
                Intrinsics.checkNotNull(ui13);
                View llDirection = ((SwipeBinding) ui13).llDirection;
                Intrinsics.checkNotNullExpressionValue(llDirection, "binding.llDirection");
                // The direction row appears only after all three slots are set, and the start time
                // is taken after that.
                llDirection.setVisibility(View.VISIBLE);
                directionsFragment.startTime = System.currentTimeMillis();
                break;
            case 20:
                // Tapper: arms a reset, starts a countdown timer, zeroes the labels and timing
                // fields, and attaches the tap listener.
                TapperFragment tapperFragment = (TapperFragment) fragment;
                tapperFragment.handler = new Handler();
                // resetRunnable is posted 10100 ms ahead, 100 ms more than the 10 written to
                // tvTimer.
                tapperFragment.handler.postDelayed(tapperFragment.resetRunnable, 10100L);
                tapperFragment.countDownTimer = new ColorTextCountdownTimer(tapperFragment, 4);
                tapperFragment.countDownTimer.start();
                
                a_2 ui14 = tapperFragment.binding;
                Intrinsics.checkNotNull(ui14);
                ((TapperBinding) ui14).tvTimer.setText("10");
                ui14 = tapperFragment.binding;
                Intrinsics.checkNotNull(ui14);
                ((TapperBinding) ui14).tvTaps.setText("0");
                
                tapperFragment.roundStartTime = 0L;
                tapperFragment.maxTime = 0L;
                // The click listener is attached only after the counters and timing fields have
                // been reset.
                ui14 = tapperFragment.binding;
                Intrinsics.checkNotNull(ui14);
                ((TapperBinding) ui14).flFrame.setOnClickListener(
                        new ClickListener(7, tapperFragment));
                break;
            case 21:
                // Two sides game: in about half the rounds it shows an arrow pointing to a side
                // and records that side; otherwise it hides the arrow.
                game.ui.GameFragment sideFragment = (game.ui.GameFragment) fragment;
                Random rndCoin = Random.Default;
                if (rndCoin.nextBoolean()) {
                    // A second coin flip picks the arrow's direction.
                    boolean foundChallenge = rndCoin.nextBoolean();
                    
                    a_2 ui15 = sideFragment.binding;
                    Intrinsics.checkNotNull(ui15);
                    View ivChooser = ((GameBinding) ui15).ivChooser;
                    Intrinsics.checkNotNullExpressionValue(ivChooser, "binding.ivChooser");
                    ivChooser.setVisibility(View.VISIBLE);
                    
                    ui15 = sideFragment.binding;
                    Intrinsics.checkNotNull(ui15);
                    ((GameBinding) ui15).ivChooser.setImageResource(R.drawable.ic_arrow_side);
                    
                    // Rotation 0 pairs with pendingSide 1, and rotation 180 with pendingSide 0.
                    if (foundChallenge) {
                        ui15 = sideFragment.binding;
                        Intrinsics.checkNotNull(ui15);
                        ((GameBinding) ui15).ivChooser.setRotation(0.0f);
                        sideFragment.pendingSide = 1;
                    } else {
                        ui15 = sideFragment.binding;
                        Intrinsics.checkNotNull(ui15);
                        ((GameBinding) ui15).ivChooser.setRotation(180.0f);
                        sideFragment.pendingSide = 0;
                    }
                    // selectSide receives false when the arrow is shown and true when it is
                    // hidden.
                    sideFragment.selectSide(false);
                } else {
                    a_2 ui15 = sideFragment.binding;
                    Intrinsics.checkNotNull(ui15);
                    View ivChooser2 = ((GameBinding) ui15).ivChooser;
                    Intrinsics.checkNotNullExpressionValue(ivChooser2, "binding.ivChooser");
                    ivChooser2.setVisibility(View.GONE);
                    sideFragment.selectSide(true);
                }
                
                a_2 ui16 = sideFragment.binding;
                Intrinsics.checkNotNull(ui16);
                View fieldView = ((GameBinding) ui16).flField;
                Intrinsics.checkNotNullExpressionValue(fieldView, "binding.flField");
                fieldView.setVisibility(View.VISIBLE);
                // isAnswerPending is set and the start time stamped after the field is visible.
                sideFragment.isAnswerPending = true;
                sideFragment.startTime = System.currentTimeMillis();
                break;
            default:
                // Every taskId outside 0 to 21 lands here, so this cast throws ClassCastException
                // for any other fragment type.
                VolumeTestFragment volumeTestFragment = (VolumeTestFragment) fragment;
                // hasAnswered is cleared before the next reset is scheduled.
                volumeTestFragment.hasAnswered = false;
                
                if (volumeTestFragment.handler != null) {
                    volumeTestFragment.handler.removeCallbacks(volumeTestFragment.resetRunnable);
                }
                // This Handler is bound to the main Looper explicitly, unlike the no-argument
                // Handlers elsewhere, so resetRunnable runs on the main thread whichever thread
                // calls run().
                volumeTestFragment.handler = new Handler(Looper.getMainLooper());
                // The delay is 1000 to 5999 ms. For example, nextLong(5000) returning 4200 gives
                // 5200 ms.
                volumeTestFragment.handler.postDelayed(volumeTestFragment.resetRunnable, 1000 + Random.Default.nextLong(5000L));
                break;
        }
    }
}
