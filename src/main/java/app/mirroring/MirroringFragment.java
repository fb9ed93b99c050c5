/*
 * Runs the mirroring test screen. It builds a checked binding, shows a three-column symbol grid
 * fed by SymbolAdapter, and counts rounds against the large task count from settings. Taps on
 * symbols and buttons go through MirroringClickHandler. While waiting is true, the handler
 * compares the tapped symbol with lastAnswer, records a time or a penalty into items, and then
 * calls either resetBoard for the next board or navigateToResult. resetBoard hides the start text
 * and the description and queues the round's task through scheduleDialog. updateCounter keeps the
 * counter label in step with currentStep. All of these dereference binding, so the view must exist
 * first.
 */
package app.mirroring;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.aims.FragmentProvider;
import app.aims.LazyInitializer;
import app.binding.MirroringBinding;
import app.flow.CoroutineUtils;
import app.game2.TestRecord;
import app.handlers.TaskRunnable;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.sidesheet.ViewExtensions;
import app.symbolgrid.SymbolAdapter;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;
import app.util.AppUtils;
import app.views.ViewLookup;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class MirroringFragment extends BaseCountdownFragment<MirroringViewModel, MainViewModel, MirroringBinding> {
   public static final int INITIAL_VALUE;
   /**
    * Both lazies use LazyThreadSafetyMode.NONE, so their first access must happen on one thread.
    */
   public final Lazy viewModel;
   public final Lazy sharedViewModel;
   /**
    * True while a tap can be scored; the handler clears it on the first tap it scores.
    */
   public boolean waiting;
   /**
    * Pool of 22 one-character symbols.
    */
   public final ArrayList symbols;
   /**
    * The symbol a tap must match; while it is null, every tap is scored wrong.
    */
   public String lastAnswer;
   public final ArrayList answers;
   public final SymbolAdapter adapter;

   static {
      INITIAL_VALUE = 0;
   }

   public MirroringFragment() {
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      this.viewModel = ViewExtensions.lazy(mode, new LazyInitializer(this, new FragmentProvider(27, this), 27));
      this.sharedViewModel = ViewExtensions.lazy(mode, new LazyInitializer(this, new FragmentProvider(26, this), 26));
      this.symbols = ViewExtensions.arrayListOf(new String[]{"1", "2", "3", "4", "5", "6", "7", "9", "B", "C", "D", "E", "F", "G", "J", "K", "L", "N", "P", "Q", "R", "S"});
      this.answers = new ArrayList();
      // Adapter clicks deliver the tapped symbol as a String to handler case 0.
      this.adapter = new SymbolAdapter(new MirroringClickHandler(this, 0), 2);
   }

   /**
    * Hides the start button and the description (GONE), then schedules the next round's
    * task.
    */
   public static final void resetBoard(MirroringFragment fragment) {
      ViewBinding viewBinding = fragment.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((MirroringBinding)viewBinding).tvStart.setVisibility(View.GONE);
      viewBinding = fragment.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((MirroringBinding)viewBinding).tvDescrFigure.setVisibility(View.GONE);
      // The start button calls this, and so does each correct answer that is not the last.
      fragment.scheduleDialog(new TaskRunnable(fragment, 28));
   }

   // Looks up each required view of the inflated layout and fails with the id of the first missing one
   @Override
   public final ViewBinding createBinding() {
      // Not attached to a parent, and the root is cast to LinearLayout below.
      View view = this.getLayoutInflater().inflate(R.layout.fragment_mirroring, null, false);
      int id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView)ViewLookup.findChildViewById(view, R.id.ivBack);
      if (ivBack != null) {
         id = R.id.ivItem;
         TextView ivItem = (TextView)ViewLookup.findChildViewById(view, R.id.ivItem);
         if (ivItem != null) {
            id = R.id.ivReload;
            AppCompatImageView ivReload = (AppCompatImageView)ViewLookup.findChildViewById(view, R.id.ivReload);
            if (ivReload != null) {
               id = R.id.rvItems;
               RecyclerView rvItems = (RecyclerView)ViewLookup.findChildViewById(view, R.id.rvItems);
               if (rvItems != null) {
                  id = R.id.tvCounter;
                  AppCompatTextView tvCounter = (AppCompatTextView)ViewLookup.findChildViewById(view, R.id.tvCounter);
                  if (tvCounter != null) {
                     id = R.id.tvDescrFigure;
                     AppCompatTextView tvDescrFigure = (AppCompatTextView)ViewLookup.findChildViewById(view, R.id.tvDescrFigure);
                     if (tvDescrFigure != null) {
                        id = R.id.tvStart;
                        AppCompatTextView tvStart = (AppCompatTextView)ViewLookup.findChildViewById(view, R.id.tvStart);
                        if (tvStart != null) {
                           return new MirroringBinding((LinearLayout)view, ivBack, ivItem, ivReload, rvItems, tvCounter, tvDescrFigure, tvStart);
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
      // Gives the base class this screen's view model and creates it on the first call.
      return (MirroringViewModel)this.viewModel.getValue();
   }

   @Override
   public final void setUpViews() {
      ViewBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      RecyclerView rvItems = ((MirroringBinding)viewBinding).rvItems;
      Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
      // The grid starts hidden, and setUpViews itself never shows it again.
      rvItems.setVisibility(View.GONE);
      this.currentStep = 0;
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      MirroringBinding mirroringBinding = (MirroringBinding)viewBinding;
      GridLayoutManager manager = new GridLayoutManager(this.requireContext(), 3);
      mirroringBinding.rvItems.setLayoutManager(manager);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((MirroringBinding)viewBinding).rvItems.setAdapter(this.adapter);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      AppCompatImageView ivBack = ((MirroringBinding)viewBinding).ivBack;
      Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
      ViewExtensions.setOnClick(ivBack, new MirroringClickHandler(this, 1));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      AppCompatImageView ivReload = ((MirroringBinding)viewBinding).ivReload;
      Intrinsics.checkNotNullExpressionValue(ivReload, "binding.ivReload");
      ViewExtensions.setOnClick(ivReload, new MirroringClickHandler(this, 2));
      // retryCount is both the counter's denominator and the round at which a correct answer ends
      // the test.
      this.retryCount = ((PreferencesModel)((MirroringViewModel)this.viewModel.getValue()).getSettings()).getTasksNumberLarge();
      // Writes 1/N without touching currentStep, which stays 0 until the first
      // updateCounter(false).
      this.updateCounter(true);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((MirroringBinding)viewBinding).tvCounter.setText(AppUtils.formatCounter("1/", this.retryCount));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      AppCompatTextView tvStart = ((MirroringBinding)viewBinding).tvStart;
      Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
      ViewExtensions.setOnClick(tvStart, new MirroringClickHandler(this, 3));
   }

   @Override
   public final void setUpObservers() {
      // Case 4 ignores the value it is given and calls ViewExtensions.observe with this fragment.
      CoroutineUtils.collect(((MainViewModel)this.sharedViewModel.getValue()).notifyEvent, this, new MirroringClickHandler(this, 4));
   }

   public final void navigateToResult() {
      ((MainViewModel)this.sharedViewModel.getValue()).shareEvent.setValue(new TestRecord(this.items, TestType.MIRRORING, null, null, 12));
   }

   /**
    * With first true, the label reads 1/retryCount and currentStep is left alone. Otherwise
    * currentStep goes up by one first: with 10 tasks, 2 becomes 3 and the label shows 3/10.
    */
   public final void updateCounter(boolean first) {
      MirroringBinding counterBinding;
      String counter;
      if (!first) {
         this.currentStep = this.currentStep + 1;
         ViewBinding viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         counterBinding = (MirroringBinding)viewBinding;
         counter = this.currentStep + "/" + this.retryCount;
      } else {
         ViewBinding viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         counterBinding = (MirroringBinding)viewBinding;
         counter = "1/" + this.retryCount;
      }
      counterBinding.tvCounter.setText(counter);
   }
}
