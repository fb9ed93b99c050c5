/*
 * Drives one screen of a line-based test. It inflates the layout into a binding of 42 looked-up
 * views plus the root, paints twelve line views with a theme colour, wires the back, reload and
 * start views to handler variants, and shows a step counter as step/total. The total is read from
 * the tasks-number preference exposed by the state holder. The step is reset in setUpViews and
 * advanced only by updateCounter, which also schedules a follow-up task. startTest sends the
 * collected items as a LONGEST_LINE record, and setItemsClickable hides both line groups while
 * gating taps on the twelve groups.
 */
package gameplay.screen;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import app.ui.common.BaseCountdownFragment;
import coroutines.CoroutineUtils;
import app.binding.GridGameBinding;
import app.sidesheet.ViewExtensions;
import app.handlers.TaskRunnable;
import r1.a_2;
import kotlin.Lazy;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.aims.FragmentProvider;
import app.aims.LazyInitializer;
import app.game2.TestRecord;
import strings.Joiner;
import util.AppUtils;
import views.ViewLookup;

import kotlin.LazyThreadSafetyMode;

/**
 * The type arguments are the state holder returned by getViewModel, the shared MainViewModel and
 * the generated binding. binding, currentStep, retryCount, items, scheduleDialog and
 * resolveThemeColor are used here but not declared, so they come from the base class.
 */
public final class GridGameFragment extends BaseCountdownFragment<ReactionStateHolder, MainViewModel, GridGameBinding> {
  /**
   * Value that setUpViews writes into currentStep, so every call to setUpViews restarts the count
   * from zero.
   */
  public static final int INITIAL_VALUE = 0;

  /**
   * Despite its name, this lazy field backs getViewModel and yields the ReactionStateHolder.
   * LazyThreadSafetyMode.NONE means no synchronisation, so first access must come from a single
   * thread, normally the main thread.
   */
  public final Lazy settings = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, new FragmentProvider(15, this), 15));
  /**
   * Backs getMainViewModel. Like the field above, it pairs a provider and an initializer built
   * with the same integer, 14 here, and is created on first getValue.
   */
  public final Lazy viewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, new FragmentProvider(14, this), 14));

  /**
   * Static, so handler objects holding a fragment reference can advance the round. The increment
   * happens before the text is built, so the counter shows the new step.
   */
  public static void updateCounter(GridGameFragment fragment) {
    fragment.currentStep++;
    GridGameBinding binding = fragment.binding;
    // Shows currentStep against retryCount. With retryCount 10, the calls after setUpViews show
    // 1/10, then 2/10, and so on.
    binding.tvCounter.setText(Joiner.join(fragment.currentStep, "/", fragment.retryCount));
    // The scheduled task is variant 22 of TaskRunnable and is queued only after the counter text
    // is updated.
    fragment.scheduleDialog(new TaskRunnable(fragment, 22));
  }

  /**
   * A public no-argument constructor lets the Android framework re-create the fragment after
   * configuration changes or process death. State arrives later through the lazy fields.
   */
  public GridGameFragment() {}

  @Override
  public a_2 createBinding() {
    // The layout is inflated with a null parent and attachToRoot false, so the returned view is
    // the layout's own root. That root is cast to LinearLayout when the binding is built.
    View view = getLayoutInflater().inflate(R.layout.fragment_longest_line, null, false);
    // i2 is updated before each lookup, so when a lookup returns null it still holds the ID that
    // failed. The exception after the nested block reports that ID.
    int i2 = R.id.ivBack;
    AppCompatImageView ivBack = ViewLookup.findChildView(view, i2);
    // Each null check nests the next lookup, so the first missing view stops the chain. Later IDs
    // are never looked up, and the method falls through to the throw.
    if (ivBack != null) {
      i2 = R.id.ivReload;
      AppCompatImageView ivReload = ViewLookup.findChildView(view, i2);
      if (ivReload != null) {
        i2 = R.id.llHorizontal;
        LinearLayout llHorizontal = ViewLookup.findChildView(view, i2);
        if (llHorizontal != null) {
          i2 = R.id.llVertical;
          LinearLayout llVertical = ViewLookup.findChildView(view, i2);
          if (llVertical != null) {
            i2 = R.id.llh1;
            LinearLayout llh1 = ViewLookup.findChildView(view, i2);
            if (llh1 != null) {
              i2 = R.id.llh2;
              LinearLayout llh2 = ViewLookup.findChildView(view, i2);
              if (llh2 != null) {
                i2 = R.id.llh3;
                LinearLayout llh3 = ViewLookup.findChildView(view, i2);
                if (llh3 != null) {
                  i2 = R.id.llh4;
                  LinearLayout llh4 = ViewLookup.findChildView(view, i2);
                  if (llh4 != null) {
                    i2 = R.id.llh5;
                    LinearLayout llh5 = ViewLookup.findChildView(view, i2);
                    if (llh5 != null) {
                      i2 = R.id.llh6;
                      LinearLayout llh6 = ViewLookup.findChildView(view, i2);
                      if (llh6 != null) {
                        i2 = R.id.llv1;
                        LinearLayout llv1 = ViewLookup.findChildView(view, i2);
                        if (llv1 != null) {
                          i2 = R.id.llv2;
                          LinearLayout llv2 = ViewLookup.findChildView(view, i2);
                          if (llv2 != null) {
                            i2 = R.id.llv3;
                            LinearLayout llv3 = ViewLookup.findChildView(view, i2);
                            if (llv3 != null) {
                              i2 = R.id.llv4;
                              LinearLayout llv4 = ViewLookup.findChildView(view, i2);
                              if (llv4 != null) {
                                i2 = R.id.llv5;
                                LinearLayout llv5 = ViewLookup.findChildView(view, i2);
                                if (llv5 != null) {
                                  i2 = R.id.llv6;
                                  LinearLayout llv6 = ViewLookup.findChildView(view, i2);
                                  if (llv6 != null) {
                                    i2 = R.id.tvCounter;
                                    AppCompatTextView tvCounter = ViewLookup.findChildView(view, i2);
                                    if (tvCounter != null) {
                                      i2 = R.id.tvStart;
                                      AppCompatTextView tvStart = ViewLookup.findChildView(view, i2);
                                      if (tvStart != null) {
                                        // vh1 through vv66 are plain Views found the same way as
                                        // the containers. Only the single-digit ones are
                                        // recoloured in setUpViews.
                                        i2 = R.id.vh1;
                                        View vh1 = ViewLookup.findChildView(view, i2);
                                        if (vh1 != null) {
                                          i2 = R.id.vh11;
                                          View vh11 = ViewLookup.findChildView(view, i2);
                                          if (vh11 != null) {
                                            i2 = R.id.vh2;
                                            View vh2 = ViewLookup.findChildView(view, i2);
                                            if (vh2 != null) {
                                              i2 = R.id.vh22;
                                              View vh22 = ViewLookup.findChildView(view, i2);
                                              if (vh22 != null) {
                                                i2 = R.id.vh3;
                                                View vh3 = ViewLookup.findChildView(view, i2);
                                                if (vh3 != null) {
                                                  i2 = R.id.vh33;
                                                  View vh33 = ViewLookup.findChildView(view, i2);
                                                  if (vh33 != null) {
                                                    i2 = R.id.vh4;
                                                    View vh4 = ViewLookup.findChildView(view, i2);
                                                    if (vh4 != null) {
                                                      i2 = R.id.vh44;
                                                      View vh44 = ViewLookup.findChildView(view, i2);
                                                      if (vh44 != null) {
                                                        i2 = R.id.vh5;
                                                        View vh5 = ViewLookup.findChildView(view, i2);
                                                        if (vh5 != null) {
                                                          i2 = R.id.vh55;
                                                          View vh55 = ViewLookup.findChildView(view, i2);
                                                          if (vh55 != null) {
                                                            i2 = R.id.vh6;
                                                            View vh6 = ViewLookup.findChildView(view, i2);
                                                            if (vh6 != null) {
                                                              i2 = R.id.vh66;
                                                              View vh66 = ViewLookup.findChildView(view, i2);
                                                              if (vh66 != null) {
                                                                i2 = R.id.vv1;
                                                                View vv1 = ViewLookup.findChildView(view, i2);
                                                                if (vv1 != null) {
                                                                  i2 = R.id.vv11;
                                                                  View vv11 = ViewLookup.findChildView(view, i2);
                                                                  if (vv11 != null) {
                                                                    i2 = R.id.vv2;
                                                                    View vv2 = ViewLookup.findChildView(view, i2);
                                                                    if (vv2 != null) {
                                                                      i2 = R.id.vv22;
                                                                      View vv22 = ViewLookup.findChildView(view, i2);
                                                                      if (vv22 != null) {
                                                                        i2 = R.id.vv3;
                                                                        View vv3 = ViewLookup.findChildView(view, i2);
                                                                        if (vv3 != null) {
                                                                          i2 = R.id.vv33;
                                                                          View vv33 = ViewLookup.findChildView(view, i2);
                                                                          if (vv33 != null) {
                                                                            i2 = R.id.vv4;
                                                                            View vv4 = ViewLookup.findChildView(view, i2);
                                                                            if (vv4 != null) {
                                                                              i2 = R.id.vv44;
                                                                              View vv44 = ViewLookup.findChildView(view, i2);
                                                                              if (vv44 != null) {
                                                                                i2 = R.id.vv5;
                                                                                View vv5 = ViewLookup.findChildView(view, i2);
                                                                                if (vv5 != null) {
                                                                                  i2 = R.id.vv55;
                                                                                  View vv55 = ViewLookup.findChildView(view, i2);
                                                                                  if (vv55 != null) {
                                                                                    i2 = R.id.vv6;
                                                                                    View vv6 = ViewLookup.findChildView(view, i2);
                                                                                    if (vv6 != null) {
                                                                                      i2 = R.id.vv66;
                                                                                      View vv66 = ViewLookup.findChildView(view, i2);
                                                                                      if (vv66 != null) {
                                                                                        // Reached only when all 42 lookups succeed. The
                                                                                        // argument order must match the GridGameBinding
                                                                                        // constructor's parameter order, because several
                                                                                        // neighbouring parameters share a type and a swap
                                                                                        // would still compile.
                                                                                        return new GridGameBinding((LinearLayout) view, ivBack, ivReload, llHorizontal, llVertical, llh1, llh2, llh3, llh4, llh5, llh6, llv1, llv2, llv3, llv4, llv5, llv6, tvCounter, tvStart, vh1, vh11, vh2, vh22, vh3, vh33, vh4, vh44, vh5, vh55, vh6, vh66, vv1, vv11, vv2, vv22, vv3, vv33, vv4, vv44, vv5, vv55, vv6, vv66);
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
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the ID still held in i2 into its full resource name. If llh3 were
    // missing, for example, the message would end with the name of llh3 rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
  }

  @Override
  public void setUpViews() {
    // Resetting here lets a re-run of setUpViews, for example after a reload, start the count
    // again at zero.
    this.currentStep = INITIAL_VALUE;
    GridGameBinding binding = this.binding;
    AppCompatImageView ivBack = binding.ivBack;
    // The back, reload and start views each get a ReactionClickHandler that differs only in its
    // integer argument: 4, 5 and 6 here, and 7 in setUpObservers.
    ViewExtensions.setOnClick(ivBack, new ReactionClickHandler(this, 4));
    GridGameBinding binding2 = this.binding;
    AppCompatImageView ivReload = binding2.ivReload;
    ViewExtensions.setOnClick(ivReload, new ReactionClickHandler(this, 5));
    // retryCount must be read before the counter text below, which displays it. The value comes
    // from the state holder's settings cast to PreferencesModel, so a different settings type
    // would throw ClassCastException here.
    this.retryCount = ((PreferencesModel) getViewModel().getSettings()).getTasksNumberLarge();
    GridGameBinding binding3 = this.binding;
    // The counter starts at 1/total while currentStep is still 0. The first updateCounter call
    // raises currentStep to 1 and shows 1/total again, and the second shows 2/total.
    binding3.tvCounter.setText(AppUtils.concat("1/", this.retryCount));
    GridGameBinding binding4 = this.binding;
    AppCompatTextView tvStart = binding4.tvStart;
    ViewExtensions.setOnClick(tvStart, new ReactionClickHandler(this, 6));
    GridGameBinding binding5 = this.binding;
    // The colour is resolved from the current theme attribute on each call, so the lines follow
    // light or dark themes. Only vv1 to vv6 and vh1 to vh6 are painted, while vv11 to vh66 keep
    // the colours from the layout.
    binding5.vv1.setBackgroundColor(resolveThemeColor(R.attr.textColorCustom));
    GridGameBinding binding6 = this.binding;
    binding6.vv2.setBackgroundColor(resolveThemeColor(R.attr.textColorCustom));
    GridGameBinding binding7 = this.binding;
    binding7.vv3.setBackgroundColor(resolveThemeColor(R.attr.textColorCustom));
    GridGameBinding binding8 = this.binding;
    binding8.vv4.setBackgroundColor(resolveThemeColor(R.attr.textColorCustom));
    GridGameBinding binding9 = this.binding;
    binding9.vv5.setBackgroundColor(resolveThemeColor(R.attr.textColorCustom));
    GridGameBinding binding10 = this.binding;
    binding10.vv6.setBackgroundColor(resolveThemeColor(R.attr.textColorCustom));
    GridGameBinding binding11 = this.binding;
    // Same theme colour for the six vh views, which completes the twelve recoloured lines.
    binding11.vh1.setBackgroundColor(resolveThemeColor(R.attr.textColorCustom));
    GridGameBinding binding12 = this.binding;
    binding12.vh2.setBackgroundColor(resolveThemeColor(R.attr.textColorCustom));
    GridGameBinding binding13 = this.binding;
    binding13.vh3.setBackgroundColor(resolveThemeColor(R.attr.textColorCustom));
    GridGameBinding binding14 = this.binding;
    binding14.vh4.setBackgroundColor(resolveThemeColor(R.attr.textColorCustom));
    GridGameBinding binding15 = this.binding;
    binding15.vh5.setBackgroundColor(resolveThemeColor(R.attr.textColorCustom));
    GridGameBinding binding16 = this.binding;
    binding16.vh6.setBackgroundColor(resolveThemeColor(R.attr.textColorCustom));
  }

  @Override
  public void setUpObservers() {
    // The notifyEvent stream of the shared MainViewModel is observed with this fragment passed
    // alongside handler variant 7.
    CoroutineUtils.observe(getMainViewModel().notifyEvent, this, new ReactionClickHandler(this, 7));
  }

  public MainViewModel getMainViewModel() {
    // The first call creates the view model through the lazy field. The cast relies on the
    // provider returning a MainViewModel.
    return (MainViewModel) this.viewModel.getValue();
  }

  @Override
  public ReactionStateHolder getViewModel() {
    // Overrides the base accessor. It reads the field named settings, whose value must be a
    // ReactionStateHolder for the cast to succeed.
    return (ReactionStateHolder) this.settings.getValue();
  }

  public void startTest() {
    // Despite the method name, nothing is started here. A TestRecord carrying the current items,
    // the LONGEST_LINE type, two null fields and the integer 12 is sent on the shared event
    // channel.
    getMainViewModel().shareEvent.send(new TestRecord(this.items, TestType.LONGEST_LINE, null, null, 12));
  }

  /**
   * Round start (TaskRunnable case 22): both line groups are hidden until the round shows its own,
   * so a group left from a round lost to a wrong tap cannot be answered again.
   */
  public void setItemsClickable(boolean z) {
    GridGameBinding binding = this.binding;
    // GONE removes both containers from layout, so they take up no space, whatever value z has.
    binding.llHorizontal.setVisibility(View.GONE);
    binding.llVertical.setVisibility(View.GONE);
    // The visibility change above always happens. Only the clickability of the twelve groups
    // depends on z.
    setButtonsClickable(z);
  }

  /**
   * Toggles clickability on llv1..llv6 and llh1..llh6. llv6 and llh6 get the same gating as the
   * other groups.
   */
  public void setButtonsClickable(boolean z) {
    // Every local below reads the same this.binding field, so llv6 and llh6 can reuse the previous
    // local with the same effect.
    GridGameBinding binding = this.binding;
    // setClickable only sets the flag. A later setOnClickListener on any of these views makes it
    // clickable again, so a disable call must come after listeners are attached.
    binding.llv1.setClickable(z);
    GridGameBinding binding2 = this.binding;
    binding2.llv2.setClickable(z);
    GridGameBinding binding3 = this.binding;
    binding3.llv3.setClickable(z);
    GridGameBinding binding4 = this.binding;
    binding4.llv4.setClickable(z);
    GridGameBinding binding5 = this.binding;
    binding5.llv5.setClickable(z);
    // Same binding instance as llv5, so llv6 is gated together with the other vertical groups.
    binding5.llv6.setClickable(z);
    GridGameBinding binding6 = this.binding;
    // The horizontal groups follow, in the same order from 1 to 6 as the vertical ones.
    binding6.llh1.setClickable(z);
    GridGameBinding binding7 = this.binding;
    binding7.llh2.setClickable(z);
    GridGameBinding binding8 = this.binding;
    binding8.llh3.setClickable(z);
    GridGameBinding binding9 = this.binding;
    binding9.llh4.setClickable(z);
    GridGameBinding binding10 = this.binding;
    binding10.llh5.setClickable(z);
    // After this call all twelve groups share one clickable state. The llHorizontal and llVertical
    // containers are not touched here.
    binding10.llh6.setClickable(z);
  }
}
