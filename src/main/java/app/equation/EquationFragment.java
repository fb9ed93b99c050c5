/*
 * Runs the equation test screen on top of BaseCountdownFragment. It checks the inflated layout,
 * wires the back, reload and start buttons, and shows a round counter against the task count read
 * from settings. Taps and the notify stream go through EquationClickHandler instances, which call
 * back into nextRound or the shared MainViewModel. Each round raises currentStep, refreshes the
 * counter and hands a task to scheduleDialog. navigateToResult posts the collected items as an
 * EQUAL_NUMBER TestRecord. Every step dereferences binding, so each one fails if it runs before
 * the binding exists.
 */
package app.equation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.EquationBinding;
import app.exercise2.ClickLambda;
import app.flow.CoroutineUtils;
import app.game2.TestRecord;
import app.handlers.FragmentHostProvider;
import app.handlers.LazyProvider;
import app.handlers.TaskRunnable;
import app.main.MainViewModel;
import adapters.ItemAdapter;
import app.prefs.PreferencesModel;
import app.sidesheet.ViewExtensions;
import app.text.StringUtils;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;
import app.util.AppUtils;
import app.views.ViewLookup;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class EquationFragment extends BaseCountdownFragment<EquationViewModel, MainViewModel, EquationBinding> {
   /**
    * Both view models are created on first access with LazyThreadSafetyMode.NONE, so that first
    * access is not synchronized and belongs on a single thread.
    */
   public final Lazy viewModel;
   public final Lazy sharedViewModel;
   public boolean isLocked;
   /**
    * Adapter for rvItems; its item clicks go to a ClickLambda bound to this fragment, and
    * setUpViews attaches it.
    */
   public final ItemAdapter adapter = new ItemAdapter(new ClickLambda(this, 3), 2);

   public EquationFragment() {
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      this.viewModel = ViewExtensions.lazy(mode, new LazyProvider(this, new FragmentHostProvider(21, this), 21));
      this.sharedViewModel = ViewExtensions.lazy(mode, new LazyProvider(this, new FragmentHostProvider(20, this), 20));
   }

   /**
    * Advances one round, and currentStep goes up first so the counter names the round being
    * started: with 10 tasks, currentStep 0 becomes 1 and the counter reads 1/10. Fails if binding
    * is null.
    */
   public static final void nextRound(EquationFragment fragment) {
      fragment.currentStep = fragment.currentStep + 1;
      ViewBinding viewBinding = fragment.binding;
      Intrinsics.checkNotNull(viewBinding);
      EquationBinding equationBinding = (EquationBinding)viewBinding;
      String counter = StringUtils.join(fragment.currentStep, "/", fragment.retryCount);
      equationBinding.tvCounter.setText(counter);
      fragment.scheduleDialog(new TaskRunnable(fragment, 10));
   }

   // Looks up each required view of the inflated layout and fails with the id of the first missing one
   @Override
   public final ViewBinding createBinding() {
      // Inflated with no parent and not attached, and the cast below requires the root to be a
      // LinearLayout.
      View view = this.getLayoutInflater().inflate(R.layout.fragment_equal_number, null, false);
      int id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView)ViewLookup.findChildViewById(view, R.id.ivBack);
      if (ivBack != null) {
         id = R.id.ivReload;
         AppCompatImageView ivReload = (AppCompatImageView)ViewLookup.findChildViewById(view, R.id.ivReload);
         if (ivReload != null) {
            id = R.id.rvItems;
            RecyclerView rvItems = (RecyclerView)ViewLookup.findChildViewById(view, R.id.rvItems);
            if (rvItems != null) {
               id = R.id.tvCounter;
               AppCompatTextView tvCounter = (AppCompatTextView)ViewLookup.findChildViewById(view, R.id.tvCounter);
               if (tvCounter != null) {
                  // tvDescription must exist, but the binding does not keep it.
                  id = R.id.tvDescription;
                  if ((AppCompatTextView)ViewLookup.findChildViewById(view, R.id.tvDescription) != null) {
                     id = R.id.tvEquation;
                     AppCompatTextView tvEquation = (AppCompatTextView)ViewLookup.findChildViewById(view, R.id.tvEquation);
                     if (tvEquation != null) {
                        id = R.id.tvStart;
                        AppCompatTextView tvStart = (AppCompatTextView)ViewLookup.findChildViewById(view, R.id.tvStart);
                        if (tvStart != null) {
                           return new EquationBinding((LinearLayout)view, ivBack, ivReload, rvItems, tvCounter, tvEquation, tvStart);
                        }
                     }
                  }
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final BaseViewModel getViewModel() {
      // Gives the base class this screen's own view model and creates it on the first call.
      return (EquationViewModel)this.viewModel.getValue();
   }

   @Override
   public final void setUpViews() {
      // The counter below reads 1/N while currentStep is 0; the first start tap calls nextRound,
      // which raises it to 1 and writes the same 1/N.
      this.currentStep = 0;
      ViewBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      AppCompatImageView ivBack = ((EquationBinding)viewBinding).ivBack;
      Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
      // Handler 0 posts backEvent and handler 1 posts purchaseEvent on the shared view model.
      ViewExtensions.setOnClick(ivBack, new EquationClickHandler(this, 0));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      AppCompatImageView ivReload = ((EquationBinding)viewBinding).ivReload;
      Intrinsics.checkNotNullExpressionValue(ivReload, "binding.ivReload");
      ViewExtensions.setOnClick(ivReload, new EquationClickHandler(this, 1));
      // The large task count from settings sets the number of rounds, and nextRound shows it as
      // the denominator.
      this.retryCount = ((PreferencesModel)((EquationViewModel)this.viewModel.getValue()).getSettings()).getTasksNumberLarge();
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((EquationBinding)viewBinding).tvCounter.setText(AppUtils.formatCounter("1/", this.retryCount));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      AppCompatTextView tvStart = ((EquationBinding)viewBinding).tvStart;
      Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
      ViewExtensions.setOnClick(tvStart, new EquationClickHandler(this, 2));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      EquationBinding equationBinding = (EquationBinding)viewBinding;
      GridLayoutManager manager = new GridLayoutManager(this.requireContext(), 2);
      equationBinding.rvItems.setLayoutManager(manager);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((EquationBinding)viewBinding).rvItems.setAdapter(this.adapter);
   }

   @Override
   public final void setUpObservers() {
      // Handler 3 ignores the value it is given and calls ViewExtensions.observe with this
      // fragment.
      CoroutineUtils.collect(((MainViewModel)this.sharedViewModel.getValue()).notifyEvent, this, new EquationClickHandler(this, 3));
   }

   public final void navigateToResult() {
      ((MainViewModel)this.sharedViewModel.getValue()).shareEvent.setValue(new TestRecord(this.items, TestType.EQUAL_NUMBER, null, null, 12));
   }
}
