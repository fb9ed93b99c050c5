package app.ui.common

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.z_2
import androidx.viewbinding.ViewBinding
import app.compat.LocaleHelper
import app.prefs.PreferencesModel
import com.google.android.material.snackbar.Snackbar
import com.sytedor.zaldalin.R
import locales.LocaleListHolder

/**
 * Base of the app's activities: applies the stored theme (theme_id 0 light, 1 dark) and language
 * (main_language), sets the binding's root as content and calls the subclass's setup. Fragments
 * are added to the flContainer with their class name as tag.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : z_2() {

    lateinit var binding: VB

    /** Subclasses give the view model here, in getViewModel or in createViewModel. */
    open val viewModel: VM
        get() = createViewModel()

    /** The message bar on screen, if any. */
    @JvmField
    var snackbar: Snackbar? = null

    /** Runs once when the message bar times out (ActivityTask 2). */
    @JvmField
    var pendingAction: Function0<*>? = null

    var snackbarAction: Function0<*>?
        get() = pendingAction
        set(value) {
            pendingAction = value
        }

    @JvmField
    var snackbarHandler: Handler? = null

    @JvmField
    val snackbarTimeout: Runnable = ActivityTask(this, 0)

    open fun createViewModel(): VM =
        throw IllegalStateException("${javaClass.name} gives no view model")

    /** Subclasses build their binding here or in inflateBinding. */
    open fun createBinding(): VB = inflateBinding()

    open fun inflateBinding(): VB =
        throw IllegalStateException("${javaClass.name} overrides neither createBinding nor inflateBinding")

    /** Subclasses set up their screen in one of these three, after the content view is set. */
    open fun setup() {}

    open fun initViews() {}

    open fun startSplash() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        val settings = viewModel.settings as PreferencesModel
        setTheme(if (settings.themeId == 1) R.style.AppTheme_Dark else R.style.AppTheme)
        val language = settings.mainLanguage
        if (language != null) {
            val locales = LocaleListHolder.forLanguageTags(language.identifier)
            LocaleHelper.setDefaultLocales(locales)
            val configuration = Configuration(resources.configuration)
            LocaleHelper.setLocales(configuration, locales)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        setup()
        initViews()
        startSplash()
    }

    /** Adds the fragment on top, tagged with its class name, and puts it on the back stack. */
    fun openFragment(fragment: Fragment) {
        val tag = fragment.javaClass.canonicalName
        supportFragmentManager.beginTransaction()
            .add(R.id.flContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    fun showFragment(fragment: Fragment) = openFragment(fragment)

    /** The theme's value of attr (a colour for colour attributes), 0 when it has none. */
    fun resolveThemeColor(attr: Int): Int {
        val typedValue = TypedValue()
        theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    fun colorFromAttr(attr: Int): Int = resolveThemeColor(attr)

    /** The message bar takes the text colour as background and the screen colour for its text. */
    fun styleSnackbar() {
        val bar = snackbar ?: return
        bar.view.setBackgroundColor(colorFromAttr(R.attr.textColorCustom))
        bar.setTextColor(colorFromAttr(R.attr.colorPrimary))
    }
}
