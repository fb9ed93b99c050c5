/*
 * Runs a timed comparison test: each round shows two random numbers and the player presses the
 * larger one, for retryCount rounds read from settings. setUpViews resets the step, wires the
 * views to ClickLambda handlers and shows the counter; startNextRound advances the counter, picks
 * the pair and launches DelayedLaunchCoroutine, while RoundStartCoroutine writes the numbers into
 * the views and unlocks input. The answer handlers append one time per press to items, and
 * finishTest posts that list as a TestRecord once currentStep equals retryCount. The inputLocked
 * flag and both number strings are shared with the handlers and coroutines in this package.
 */
package app.coroutines;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.PeripheralVisionBinding;

import app.game2.TestRecord;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import app.sidesheet.ViewExtensions;

import app.tasks.OwnerInitializer;

import app.tasks.OwnerProvider;

import app.tasks.TaskRunnable;

import app.ui.common.BaseCountdownFragment;

import kotlin.jvm.internal.Intrinsics;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import kotlin.Lazy;

import kotlinx.coroutines.GlobalScope;

import helpers.CoroutineUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import util.range.IntRange;

import utils.AppUtils;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PeripheralVisionFragment extends BaseCountdownFragment<AudioViewModel, MainViewModel, PeripheralVisionBinding> {
  /**
   * Backs getViewModel, which supplies the AudioViewModel whose player makes the right and wrong
   * sounds.
   */
  public final Lazy soundViewModel;

  /**
   * Backs getTestViewModel, the MainViewModel whose events carry back, purchase, penalty and
   * result messages out of this fragment.
   */
  public final Lazy testViewModel;

  /**
   * Kept as decimal strings so they can be shown directly; the answer handlers parse them back
   * with Integer.parseInt to compare.
   */
  public String leftNumber;

  public String rightNumber;

  /**
   * True whenever a press must be ignored: from construction, and after each answer until
   * RoundStartCoroutine clears it.
   */
  public boolean inputLocked;

  /**
   * Hides the start button and description and schedules a TaskRunnable; called for the start
   * button and after each correct answer that is not the last.
   */
  static public final void hideStartControls(PeripheralVisionFragment fragment) {
    ViewBinding binding = fragment.binding;
    Intrinsics.checkNotNull(binding);
    ((PeripheralVisionBinding)binding).tvStart.setVisibility(View.GONE);
    ViewBinding binding2 = fragment.binding;
    Intrinsics.checkNotNull(binding2);
    ((PeripheralVisionBinding)binding2).tvDescr.setVisibility(View.GONE);
    fragment.scheduleDialog(new TaskRunnable(fragment, 5));
  }

  static public final void startNextRound(PeripheralVisionFragment fragment) {
    // Goes to finishTest instead of a new round when currentStep already equals retryCount;
    // testing before updateCounter means this path never increments it past retryCount.
    if (fragment.currentStep != fragment.retryCount) {
      fragment.updateCounter(false);
      // Two different numbers: first and last of a shuffled 1..99 list.
      IntRange range = new IntRange(1, 99);
      List numbers = CollectionsKt.shuffled(range);
      Collections.shuffle(numbers);
      // Because the shuffled list holds each value of the range once, the element at index 0 and
      // the one at lastIndex always differ, e.g. 37 and 8, so an answer can never tie.
      int leftValue = ((Number)CollectionsKt.first(numbers)).intValue();
      ArrayList numberList = (ArrayList)numbers;
      if (numberList.isEmpty()) {
        throw new NoSuchElementException("List is empty.");
      }
      int rightValue = ((Number)numberList.get(ViewExtensions.lastIndex(numbers))).intValue();
      fragment.leftNumber = String.valueOf(leftValue);
      fragment.rightNumber = String.valueOf(rightValue);
      ViewBinding binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      ((PeripheralVisionBinding)binding).llItems.setVisibility(View.VISIBLE);
      CoroutineUtils.launch(GlobalScope.INSTANCE, new DelayedLaunchCoroutine(fragment, null));
    } else {
      fragment.finishTest();
    }
  }

  @Override
  public final ViewBinding createBinding() {
    // Inflated without a parent and not attached; the root is later cast to LinearLayout for the
    // binding.
    View rootView = this.v().inflate(R.layout.fragment_peripheral_vision, null, false);
    // missingId is updated before each lookup so that, when a view is absent, the exception names
    // the first missing one; e.g. if tvLeft is not found it reports tvLeft's resource name.
    int missingId = R.id.flFrame;
    FrameLayout flFrame = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.flFrame);
    if (flFrame != null) {
      missingId = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack != null) {
        missingId = R.id.ivReload;
        AppCompatImageView ivReload = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.ivReload);
        if (ivReload != null) {
          missingId = R.id.llItems;
          LinearLayout llItems = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.llItems);
          if (llItems != null) {
            missingId = R.id.tvCounter;
            AppCompatTextView tvCounter = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tvCounter);
            if (tvCounter != null) {
              missingId = R.id.tvDescr;
              AppCompatTextView tvDescr = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tvDescr);
              if (tvDescr != null) {
                missingId = R.id.tvLeft;
                AppCompatTextView tvLeft = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tvLeft);
                if (tvLeft != null) {
                  missingId = R.id.tvRight;
                  AppCompatTextView tvRight = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tvRight);
                  if (tvRight != null) {
                    missingId = R.id.tvStart;
                    AppCompatTextView tvStart = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tvStart);
                    if (tvStart != null) {
                      return new PeripheralVisionBinding((LinearLayout)rootView, flFrame, ivBack, ivReload, llItems, tvCounter, tvDescr, tvLeft, tvRight, tvStart);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void setUpViews() {
    // Restarting at 0 means the first startNextRound moves it to 1, matching the "1/N" text shown
    // below.
    this.currentStep = 0;
    ViewBinding binding = this.binding;
    Intrinsics.checkNotNull(binding);
    AppCompatImageView ivBack = ((PeripheralVisionBinding)binding).ivBack;
    Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
    ViewExtensions.setOnViewClick(ivBack, new ClickLambda(this, 0));
    ViewBinding binding2 = this.binding;
    Intrinsics.checkNotNull(binding2);
    AppCompatImageView ivReload = ((PeripheralVisionBinding)binding2).ivReload;
    Intrinsics.checkNotNullExpressionValue(ivReload, "binding.ivReload");
    ViewExtensions.setOnViewClick(ivReload, new ClickLambda(this, 1));
    // retryCount is the number of rounds; the test ends once currentStep equals it.
    this.retryCount = ((PreferencesModel)this.getViewModel().getSettings()).getTasksNumberLarge();
    this.updateCounter(true);
    ViewBinding binding4 = this.binding;
    Intrinsics.checkNotNull(binding4);
    String targetText = AppUtils.concat("1/", this.retryCount);
    ((PeripheralVisionBinding)binding4).tvCounter.setText(targetText);
    ViewBinding binding5 = this.binding;
    Intrinsics.checkNotNull(binding5);
    AppCompatTextView tvStart = ((PeripheralVisionBinding)binding5).tvStart;
    Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
    ViewExtensions.setOnViewClick(tvStart, new ClickLambda(this, 2));
    ViewBinding binding6 = this.binding;
    Intrinsics.checkNotNull(binding6);
    AppCompatTextView tvLeft = ((PeripheralVisionBinding)binding6).tvLeft;
    Intrinsics.checkNotNullExpressionValue(tvLeft, "binding.tvLeft");
    // The answer views use setOnViewPress rather than setOnViewClick, unlike the other three.
    ViewExtensions.setOnViewPress(tvLeft, new ClickLambda(this, 3));
    ViewBinding binding9 = this.binding;
    Intrinsics.checkNotNull(binding9);
    AppCompatTextView tvRight = ((PeripheralVisionBinding)binding9).tvRight;
    Intrinsics.checkNotNullExpressionValue(tvRight, "binding.tvRight");
    ViewExtensions.setOnViewPress(tvRight, new ClickLambda(this, 4));
  }

  @Override
  public final void setUpObservers() {
    // Index 5 makes the ClickLambda act as the notifyEvent observer instead of a click handler.
    CoroutineUtils.observe(this.getTestViewModel().notifyEvent, this, new ClickLambda(this, 5));
  }

  public final MainViewModel getTestViewModel() {
    return (MainViewModel)this.testViewModel.getValue();
  }

  @Override
  public final AudioViewModel getViewModel() {
    return (AudioViewModel)this.soundViewModel.getValue();
  }

  public final void finishTest() {
    // items holds one entry per answer press, including one-second penalties, so it can be longer
    // than retryCount.
    TestRecord testResult = new TestRecord(this.items, TestType.PERIPHERAL_VISION, null, null, 12);
    this.getTestViewModel().shareEvent.post(testResult);
  }

  /**
   * With true only the text is set to "1/N"; with false currentStep is incremented first, e.g. 3
   * of 10 becomes 4 and shows "4/10".
   */
  public final void updateCounter(boolean isFirstTest) {
    if (!isFirstTest) {
      this.currentStep = this.currentStep + 1;
      ViewBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      String resultString = this.currentStep + "/" + this.retryCount;
      ((PeripheralVisionBinding)binding).tvCounter.setText(resultString);
    } else {
      ViewBinding binding2 = this.binding;
      Intrinsics.checkNotNull(binding2);
      String resultString = "1/" + this.retryCount;
      ((PeripheralVisionBinding)binding2).tvCounter.setText(resultString);
    }
  }

  public PeripheralVisionFragment() {
    super();
    OwnerProvider soundOwnerProvider = new OwnerProvider(11, this);
    // Both view models are built on first access, not here; LazyThreadSafetyMode.NONE does no
    // locking, so first access must not race between threads.
    this.soundViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new OwnerInitializer(this, soundOwnerProvider, 11));
    OwnerProvider testOwnerProvider = new OwnerProvider(10, this);
    this.testViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new OwnerInitializer(this, testOwnerProvider, 10));
    this.leftNumber = "0";
    this.rightNumber = "0";
    // Starting locked ignores presses on the number views before the first round is shown.
    this.inputLocked = true;
  }
}
