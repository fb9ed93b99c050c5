/*
 * Turns activity events into actions on MainActivity, one behavior per instance, chosen by the
 * integer kind. invoke casts the event value to the type its kind expects. It then either acts
 * directly or passes the value to onToggleEvent, onTestTypeSelected or showMessage, which branch
 * on the same kind again. Message bars share state kept on the activity (snackbar, snackbarAction,
 * snackbarHandler, snackbarTimeout). A value of the wrong type for a kind throws at its cast.
 */
package app.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.os.Vibrator
import android.os.VibratorManager
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import app.share.IntentBuilder as f4_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a_2
import androidx.fragment.app.o0_2
import androidx.fragment.app.w0_2
import com.google.android.gms.internal.play_billing.f0_2
import com.google.android.material.snackbar.SnackbarContentLayout
import com.sytedor.zaldalin.R
import com.zenvalor.reaction.models.ActionType
import com.zenvalor.reaction.models.FragmentType
import com.zenvalor.reaction.models.StateType
import com.zenvalor.reaction.models.TestModel
import com.zenvalor.reaction.models.TestType
import com.zenvalor.reaction.ui.main.MainActivity
import app.ads.BannerAds
import app.animation.ViewClickListener
import app.bar.ActionClickListener
import app.bar.BarManager
import app.bar.MessageBar
import app.binding.ActivityMainBinding as ThreeFrameBinding
import androidx.core.content.ContextCompat as ColorCompat
import ui.dialog.PromptDialog
import app.game2.TestFragment
import app.game2.TestRecord
import app.history.HistoryFragment
import app.prefs.PreferencesModel
import com.android.billingclient.api.ProductDetails as ProductInfo
import app.share.ShareIntentHelper
import app.ui.common.ActivityTask
import app.ui.common.ActionLambda as UnlockCallback

/**
 * invoke forwards kinds 0, 1, 9, 11, and 6 when obj is not a Long, to onToggleEvent; kinds 12, 14
 * and 16 to onTestTypeSelected; and kinds 5, 17 and 18 to showMessage. So from invoke, each
 * helper's else branch is reached by one kind only: 11, 16 and 18. Kinds below 0 or above 18 fall
 * to the ActionType branch.
 */
class ActionHandler(
    val kind: Int,
    val activity: MainActivity,
) : (Any?) -> Unit {

    /** MainActivity.setup subscribes its events as ActionHandler(activity, kind). */
    constructor(activity: MainActivity, kind: Int) : this(kind, activity)

    /**
     * Kind 12 opens the test straight away. Kind 14 shows a HistoryFragment whose arguments carry
     * the type under extra_history_type. Kind 16 first runs an operation on the support
     * FragmentManager and then opens the test. A null testType throws at the !! in every branch.
     */
    fun onTestTypeSelected(testType: TestType?) {
        val mainActivity: MainActivity = this.activity
        when (this.kind) {
            12 -> {
                mainActivity.openTest(testType!!)
            }
            14 -> {
                val checkedType: TestType = testType!!
                val historyFragment = HistoryFragment()
                val bundle = Bundle()
                bundle.putSerializable("extra_history_type", checkedType)
                historyFragment.c0(bundle)
                mainActivity.showFragment(historyFragment)
            }
            else -> {
                val supportFragmentManager: FragmentManager = mainActivity.r()
                supportFragmentManager.s(o0_2(supportFragmentManager, -1, 0), false)
                mainActivity.openTest(testType!!)
            }
        }
    }

    /**
     * Only kind 1 reads the flag; kinds 0, 6, 9 and the notification branch ignore it, so null
     * passes there.
     */
    fun onToggleEvent(flag: Boolean?) {
        val mainActivity: MainActivity = this.activity
        when (this.kind) {
            0 -> {
                mainActivity.onBackPressed()
            }
            1 -> {
                // The same flag goes to showAds, showAdsInTests and showAdsInResults before it is
                // unboxed. The banner is requested into flAds, with the id from adsConfig, only
                // when the flag is true.
                mainActivity.viewModel.showAds.f(flag)
                mainActivity.viewModel.showAdsInTests.f(flag)
                mainActivity.viewModel.showAdsInResults.f(flag)
                if (flag!!) {
                    val adsContainer: FrameLayout = (mainActivity.binding as ThreeFrameBinding).flAds
                    BannerAds.show(adsContainer, mainActivity.viewModel.adsConfig().bannerId())
                }
            }
            6 -> {
                mainActivity.billing.queryPurchases()
            }
            9 -> {
                // VibratorManager exists from API 31, so newer systems reach the default vibrator
                // through it and older ones through the legacy vibrator service; either way any
                // running vibration is cancelled.
                val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= 31) {
                    val vibratorManager: VibratorManager = mainActivity.getSystemService("vibrator_manager") as VibratorManager
                    vibratorManager.getDefaultVibrator()
                } else {
                    mainActivity.getSystemService("vibrator") as Vibrator
                }
                vibrator.cancel()
            }
            else -> {
                // From API 33, posting notifications needs the POST_NOTIFICATIONS runtime
                // permission, so that permission string is handed to permissionLauncher. Below
                // that, the stored setting is inverted: areNotificationsEnabled() true passes
                // false to notificationsEnabled.
                if (Build.VERSION.SDK_INT >= 33) {
                    mainActivity.permissionLauncher.u0("android.permission.POST_NOTIFICATIONS")
                } else {
                    val preferences = mainActivity.viewModel.preferences() as PreferencesModel
                    mainActivity.viewModel.notificationsEnabled.f(preferences.areNotificationsEnabled().not())
                }
            }
        }
    }

    /**
     * obj's expected type per kind: Boolean? for the toggle kinds, a List for 2, an Int string
     * resource for 3, ProductInfo for 4, and String? for 5, 17 and 18. It is a Pair for 7, Long
     * for 8, TestModel for 10, TestType? for 12, 14 and 16, FragmentType for 13, TestRecord? for
     * 15, and ActionType otherwise.
     */
    override fun invoke(obj: Any?) {
        val mainActivity = this.activity
        when (this.kind) {
            0 -> {
                onToggleEvent(obj as Boolean?)
            }
            1 -> {
                onToggleEvent(obj as Boolean?)
            }
            2 -> {
                mainActivity.viewModel.tests.f(obj as List<*>?)
            }
            3 -> {
                // obj must be a non-null Int string resource id; it is resolved to text before the
                // active-bar check.
                val integer = obj as Int
                val string = mainActivity.getString(integer)
                val currentBar = mainActivity.snackbar
                if (currentBar != null) {
                    val manager = BarManager.getInstance()
                    val callback = currentBar.managerCallback
                    // a message that is still shown or queued is not replaced
                    synchronized(manager.lock) {
                        if (manager.isActive(callback)) {
                            return
                        }
                    }
                }
                // The new bar replaces the stored one, so kinds 3, 17 and 18 all see it as the
                // current bar; it is styled and shown, and the navigation bar takes
                // textColorCustom.
                mainActivity.snackbar = MessageBar.make(mainActivity.findViewById(android.R.id.content), string.toString(), MessageBar.LENGTH_INDEFINITE)
                mainActivity.styleSnackbar()
                val bar = mainActivity.snackbar
                if (bar != null) {
                    bar.show()
                }
                val window = mainActivity.getWindow()
                if (window != null) {
                    window.setNavigationBarColor(mainActivity.colorFromAttr(R.attr.textColorCustom))
                }
                // This Handler is not kept anywhere, unlike the one kind 17 stores in
                // snackbarHandler, so the else branch of showMessage does not remove this
                // ActivityTask.
                Handler().postDelayed(ActivityTask(mainActivity, 1), 3000L)
            }
            4 -> {
                val product = obj as ProductInfo
                mainActivity.billing.launchPurchase(mainActivity, product)
            }
            5 -> {
                showMessage(obj as String?)
            }
            6 -> {
                // The games post their vibrate time (a Long, kind 8) under this event's name too.
                if (obj is Long) MainActivity.vibrate(mainActivity, obj) else
                onToggleEvent(obj as Boolean?)
            }
            7 -> {
                // The cast checks only that obj is a Pair; the element types are erased, so a
                // wrong element type fails later, when first or second is read as TestType or
                // Boolean.
                @Suppress("UNCHECKED_CAST")
                val pair = obj as Pair<TestType, Boolean>
                val testType = pair.first
                mainActivity.showAdThenOpen(testType, pair.second)
            }
            8 -> {
                MainActivity.vibrate(mainActivity, obj as Long)
            }
            9 -> {
                onToggleEvent(obj as Boolean?)
            }
            10 -> {
                // CHANGE_COLOR is checked first, so it is selected even when its state is CLOSED
                // and without counting a start. A CLOSED test opens PromptDialog with an
                // UnlockCallback for the model and ActionRunnable kind 3. Any other test adds one
                // to NUMBER_OF_STARTS before being selected; a missing count reads as 0, so the
                // first start stores 1.
                val model = obj as TestModel
                val type = model.type
                val changeColor = TestType.CHANGE_COLOR
                if (type == changeColor) {
                    mainActivity.viewModel.selectedTest.f(changeColor)
                } else if (model.stateType == StateType.CLOSED) {
                    PromptDialog(mainActivity, UnlockCallback(mainActivity, 1, model), ActionRunnable(mainActivity, 3), 2).show()
                } else {
                    val preferences = mainActivity.viewModel.preferences() as PreferencesModel
                    preferences.putInt("NUMBER_OF_STARTS", preferences.sharedPreferences.getInt("NUMBER_OF_STARTS", 0) + 1)
                    mainActivity.viewModel.selectedTest.f(model.type)
                }
            }
            11 -> {
                onToggleEvent(obj as Boolean?)
            }
            12 -> {
                onTestTypeSelected(obj as TestType?)
            }
            13 -> {
                MainActivity.openFragment(mainActivity, obj as FragmentType)
            }
            14 -> {
                onTestTypeSelected(obj as TestType?)
            }
            15 -> {
                // Rebuilds a test screen from a record: times become a LongArray under
                // extra_time_key and the type goes under extra_type_key.
                val record = obj as TestRecord?
                mainActivity.viewModel.pendingResult.g(null)
                val supportFragmentManager: FragmentManager = mainActivity.r()
                supportFragmentManager.s(o0_2(supportFragmentManager, -1, 0), false)
                val testRecord: TestRecord = record!!
                val testFragment = TestFragment()
                val bundle = Bundle()
                bundle.putLongArray("extra_time_key", testRecord.times.toLongArray())
                bundle.putSerializable("extra_type_key", testRecord.type)
                // complication and size are optional: a null value leaves its key out rather than
                // storing a default, so size null gives no extra_size. A present size is narrowed
                // with toInt().
                val complication = testRecord.complication
                if (complication != null) {
                    bundle.putBoolean("extra_complication", complication)
                }
                val size = testRecord.size
                if (size != null) {
                    bundle.putInt("extra_size", size.toInt())
                }
                testFragment.c0(bundle)
                mainActivity.showFragment(testFragment)
            }
            16 -> {
                onTestTypeSelected(obj as TestType?)
            }
            17 -> {
                showMessage(obj as String?)
            }
            18 -> {
                showMessage(obj as String?)
            }
            else -> {
                // obj must be a non-null ActionType here; types not listed below do nothing.
                val actionType: ActionType = obj as ActionType
                when (actionType) {
                    ActionType.LAUNCH_MARKET -> f0_2.n(mainActivity)
                    ActionType.SHARE_APP -> {
                        // The builder's intent gets the plain-text type, the share_app chooser
                        // title and share_text_app as its text. The emails, ccList and bccList
                        // lists, when present, are added as EMAIL, CC and BCC extras and then set
                        // to null.
                        val builder = f4_2(mainActivity, 1)
                        (builder.B as Intent).setType("text/plain")
                        builder.C = mainActivity.getString(R.string.share_app)
                        val shareText = mainActivity.getString(R.string.share_text_app)
                        (builder.B as Intent).putExtra("android.intent.extra.TEXT", shareText as CharSequence)
                        val context = builder.A as Context
                        @Suppress("UNCHECKED_CAST")
                        val emails = builder.D as ArrayList<String>?
                        if (emails != null) {
                            builder.i("android.intent.extra.EMAIL", emails)
                            builder.D = null
                        }
                        @Suppress("UNCHECKED_CAST")
                        val ccList = builder.E as ArrayList<String>?
                        if (ccList != null) {
                            builder.i("android.intent.extra.CC", ccList)
                            builder.E = null
                        }
                        @Suppress("UNCHECKED_CAST")
                        val bccList = builder.F as ArrayList<String>?
                        if (bccList != null) {
                            builder.i("android.intent.extra.BCC", bccList)
                            builder.F = null
                        }
                        @Suppress("UNCHECKED_CAST")
                        val streams = builder.G as ArrayList<Parcelable>?
                        val multipleStreams = !(streams == null || streams.size <= 1)
                        val shareIntent = builder.B as Intent
                        if (!multipleStreams) {
                            shareIntent.setAction("android.intent.action.SEND")
                            @Suppress("UNCHECKED_CAST")
                            val singleStream = builder.G as ArrayList<Parcelable>?
                            if (singleStream == null || singleStream.isEmpty()) {
                                (builder.B as Intent).removeExtra("android.intent.extra.STREAM")
                                ShareIntentHelper.clearStreams(builder.B as Intent)
                            } else {
                                @Suppress("UNCHECKED_CAST")
                                (builder.B as Intent).putExtra("android.intent.extra.STREAM", (builder.G as ArrayList<Parcelable>)[0])
                                @Suppress("UNCHECKED_CAST")
                                ShareIntentHelper.applyStreams(builder.B as Intent, builder.G as ArrayList<Parcelable>)
                            }
                        } else {
                            shareIntent.setAction("android.intent.action.SEND_MULTIPLE")
                            @Suppress("UNCHECKED_CAST")
                            (builder.B as Intent).putParcelableArrayListExtra("android.intent.extra.STREAM", builder.G as ArrayList<Parcelable>)
                            @Suppress("UNCHECKED_CAST")
                            ShareIntentHelper.applyStreams(builder.B as Intent, builder.G as ArrayList<Parcelable>)
                        }
                        // The chooser is started from the Context held by the builder, titled with
                        // the share_app string set above.
                        context.startActivity(Intent.createChooser(builder.B as Intent, builder.C as CharSequence?))
                    }
                    ActionType.CONTACT_US -> {
                        // Uri.encode also escapes spaces and line breaks, so a space in
                        // Build.MODEL becomes %20 and the newlines become %0A instead of breaking
                        // the mailto query; the chooser gets an empty title.
                        val email = Uri.encode("support@mail.example")
                        val subject = Uri.encode("Reaction Training")
                        val deviceInfo = "Device: " + Build.MODEL
                        val body = Uri.encode("App version: 10.1.5\n" + deviceInfo + "\n\n")
                        // The address, subject and body all pass through Uri.encode before
                        // they are inserted into the URI.
                        val mailIntent = Intent("android.intent.action.SENDTO", Uri.parse("mailto:$email?subject=$subject&body=$body"))
                        mainActivity.startActivity(Intent.createChooser(mailIntent, ""))
                    }
                    ActionType.RELOAD -> {
                        // Restarts the activity with its own current intent. The pending
                        // transition is zeroed both before and after finish so that neither
                        // closing nor reopening animates. The extra flag is added to the reused
                        // intent before it is started again.
                        val restartIntent = mainActivity.getIntent()
                        mainActivity.overridePendingTransition(0, 0)
                        restartIntent.addFlags(65536)
                        mainActivity.finish()
                        mainActivity.overridePendingTransition(0, 0)
                        mainActivity.startActivity(restartIntent)
                    }
                    ActionType.INSTAGRAM -> {
                        // The intent is pinned to one app package first. If no activity handles
                        // it, ActivityNotFoundException leads to the same URL without a package,
                        // so any handler for that link can open it.
                        val instagramIntent = Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/sample_account/"))
                        instagramIntent.setPackage("com.instagram.android")
                        try {
                            mainActivity.startActivity(instagramIntent)
                        } catch (e: ActivityNotFoundException) {
                            mainActivity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/sample_account/")))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Kind 5 starts a purchase by product id. Kind 17 shows a message bar with an OK action. The
     * remaining kind from invoke (18) closes that bar and rebuilds the fragment whose tag is str.
     * str must be non-null in all three.
     */
    fun showMessage(str: String?) {
        val mainActivity = this.activity
        when (this.kind) {
            5 -> mainActivity.billing.launchPurchaseById(mainActivity, str!!)
            17 -> {
                val text: String = str!!
                val actionRunnable = ActionRunnable(mainActivity, 4)
                val currentBar: MessageBar? = mainActivity.snackbar
                if (currentBar != null) {
                    val manager: BarManager = BarManager.getInstance()
                    val callback = currentBar.managerCallback
                    // a message that is still shown or queued is not replaced
                    synchronized(manager.lock) {
                        if (manager.isActive(callback)) {
                            return
                        }
                    }
                }
                // snackbarAction is replaced only after the active check passes, so a blocked call
                // leaves the earlier action in place.
                mainActivity.snackbarAction = actionRunnable
                val bar: MessageBar = MessageBar.make(mainActivity.findViewById(android.R.id.content), text, MessageBar.LENGTH_INDEFINITE)
                val actionText: String = mainActivity.getString(R.string.ok)
                // ViewClickListener kind 3 is wrapped with the bar in an ActionClickListener, and
                // the action color below is applied on both branches.
                val clickListener = ViewClickListener(3, mainActivity)
                val textColorCustom: Int = ColorCompat.getColor(mainActivity, R.color.color_snackbar_action)
                val actionView: Button = (bar.rootLayout.getChildAt(0) as SnackbarContentLayout).actionView
                // An empty label hides the button (GONE) and drops its listener. hasAction
                // records which path ran.
                if (TextUtils.isEmpty(actionText)) {
                    actionView.setVisibility(View.GONE)
                    actionView.setOnClickListener(null)
                    bar.hasAction = false
                } else {
                    bar.hasAction = true
                    actionView.setVisibility(View.VISIBLE)
                    actionView.setText(actionText)
                    actionView.setOnClickListener(ActionClickListener(bar, clickListener))
                }
                (bar.rootLayout.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(textColorCustom)
                mainActivity.snackbar = bar
                mainActivity.styleSnackbar()
                val window = mainActivity.getWindow()
                if (window != null) {
                    window.setNavigationBarColor(ColorCompat.getColor(mainActivity, R.color.color_dark))
                }
                val shownBar = mainActivity.snackbar
                if (shownBar != null) {
                    shownBar.show()
                }
                // The Handler is kept in snackbarHandler so that the else branch can remove the
                // pending snackbarTimeout, which is posted to run 2000 ms later.
                val handler = Handler()
                mainActivity.snackbarHandler = handler
                handler.postDelayed(mainActivity.snackbarTimeout, 2000L)
            }
            else -> {
                // Undoes kind 17: the pending snackbarTimeout is removed, the current bar is
                // dismissed and the navigation bar returns to colorPrimary. Each step is skipped
                // when its handler or bar was never stored.
                val handler = mainActivity.snackbarHandler
                if (handler != null) {
                    handler.removeCallbacks(mainActivity.snackbarTimeout)
                }
                val bar = mainActivity.snackbar
                if (bar != null) {
                    bar.dispatchDismiss(3)
                }
                val window = mainActivity.getWindow()
                if (window != null) {
                    window.setNavigationBarColor(mainActivity.colorFromAttr(R.attr.colorPrimary))
                }
                // Before the fragment is looked up by the tag str, pendingResult is cleared and
                // vibrate is called with 10.
                mainActivity.viewModel.pendingResult.g(null)
                MainActivity.vibrate(mainActivity, 10L)
                val fragmentByTag: Fragment? = mainActivity.r().z(str!!)
                // detach and re-attach the fragment so that it is rebuilt
                val supportFragmentManager: FragmentManager = mainActivity.r()
                // The detach and the attach are separate commits. A tag that matches no fragment
                // still commits both, each with no operation.
                val detachTransaction = a_2(supportFragmentManager)
                if (fragmentByTag != null) {
                    val fragmentManager: FragmentManager? = fragmentByTag.fragmentManager
                    // A fragment whose manager is set and differs from the one the transaction
                    // checks against throws IllegalStateException before either commit runs.
                    if (fragmentManager != null && fragmentManager !== detachTransaction.q) {
                        throw IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragmentByTag.toString() + " is already attached to a FragmentManager.")
                    }
                    detachTransaction.b(w0_2(6, fragmentByTag))
                }
                detachTransaction.d(false)
                val supportFragmentManager2: FragmentManager = mainActivity.r()
                val attachTransaction = a_2(supportFragmentManager2)
                if (fragmentByTag != null) {
                    attachTransaction.b(w0_2(7, fragmentByTag))
                }
                attachTransaction.d(false)
            }
        }
    }
}
