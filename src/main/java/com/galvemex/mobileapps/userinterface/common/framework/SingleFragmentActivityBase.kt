/*
 * Base for activities that host one swappable content fragment plus a demo bar that stays hidden
 * unless demo mode is reported as enabled. The constructor stores the content fragment, resolves
 * the activity's view model and builds one demo-service observer. onCreate sets the data-bound
 * layout, then adds the content fragment and the demo bar. Between onStart and onStop the activity
 * holds the view model's demo service and keeps that same observer registered, so demo-mode
 * changes show or hide the bar's container. Back presses are also passed to the current content
 * fragment.
 */
package com.galvemex.mobileapps.userinterface.common.framework

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.application.DemoService
import com.galvemex.mobileapps.userinterface.common.serviceobservers.DemoServiceObserver
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.AllSinglefragmentActivityBinding
import com.galvemex.mobileapps.userinterface.demo.DemoBarFragment
import com.galvemex.mobileapps.userinterface.R

abstract class SingleFragmentActivityBase(
        contentFragment: FragmentBase<*>,
        manualScreenName: ManualScreenName)
    : ActivityBase(manualScreenName) {
    /**
     * This is non-null only between onStart and onStop, and registering or unregistering is
     * skipped while it is null.
     */
    private var demoService: DemoService? = null
    private var demoServiceObserver: DemoServiceObserver
    private var demoFragment: DemoBarFragment? = null
    /**
     * This fragment receives back presses. replaceContentFragment updates it only when the new
     * fragment is a FragmentBase.
     */
    private var contentFragment: FragmentBase<*>

    /**
     * Gets the ViewModel for this Activity.
     */
    protected var viewModel: SingleFragmentActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because both fragment transactions target containers
        // inside it.
        initializeUserInterface()
        loadContentFragment()
        loadDemoBarFragment()
    }

    override fun onStart() {
        super.onStart()
        demoService = viewModel.demoService
        registerObservers()
        // The bar starts hidden on every start and appears only when the observer reports demo
        // mode as enabled.
        updateIsDemoBarShown(false)
    }

    override fun onStop() {
        super.onStop()
        unregisterObservers()
        // The service is cleared after unregistering, so the next onStart fetches it again from
        // the view model.
        demoService = null
    }

    override fun onBackPressed() {
        super.onBackPressed()
        contentFragment.onBackPressed()
    }

    /**
     * Initializes the user interface
     */
    protected open fun initializeUserInterface() {
        val activityBinding = DataBindingUtil.setContentView<AllSinglefragmentActivityBinding>(this, R.layout.all_singlefragment_activity)
        activityBinding.viewModel = viewModel
    }

    private fun loadContentFragment() {

        // Check if the fragment container is already filled
        val fragmentManager = supportFragmentManager
        val currentFragment = fragmentManager.findFragmentById(fragmentContainerId)

        // After re-creation the fragment manager has already restored the earlier fragment here,
        // so adding the constructor's instance would put a second one in the container.
        if (currentFragment != null) {
            return  // Already filled, leave it there
        }

        // Add current content fragment to container
        fragmentManager.beginTransaction()
                .add(fragmentContainerId, contentFragment)
                .commit()
    }

    /**
     * Replaces the current content fragment by the specified fragment.
     *
     * @param fragment The new content fragment.
     */
    protected fun replaceContentFragment(fragment: Fragment) {
        (fragment as? FragmentBase<*>)?.let { contentFragment = it }
        // A fragment that is not a FragmentBase still replaces the displayed one, but
        // contentFragment keeps pointing at the previous fragment for back presses.
        supportFragmentManager.beginTransaction()
                .replace(fragmentContainerId, fragment)
                .commit()
    }

    private fun registerObservers() {
        demoService?.registerObserverAsync(demoServiceObserver)
    }

    private fun unregisterObservers() {
        demoService?.unregisterObserverAsync(demoServiceObserver)
    }

    private fun loadDemoBarFragment() {
        demoFragment = DemoBarFragment()
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace, unlike add, swaps out any bar already restored in the container, so only one
        // bar remains.
        transaction.replace(R.id.demobar_fragmentcontainer, demoFragment!!)
        transaction.commit()
    }

    private fun updateIsDemoBarShown(isDemoModeEnabled: Boolean) {
        // This does nothing before loadDemoBarFragment has run. It changes only the container's
        // visibility and leaves the fragment attached.
        if (demoFragment != null) {
            val fragmentContainer = findViewById<FrameLayout>(R.id.demobar_fragmentcontainer)
            fragmentContainer.visibility = if (isDemoModeEnabled) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * This id names the container used by both loadContentFragment and replaceContentFragment.
         */
        protected val fragmentContainerId: Int
            get() = R.id.all_singlefragment_fragmentcontainer
    }

    /**
     * Constructor
     *
     * @param contentFragment Fragment used to show content.
     */
    init {
        this.contentFragment = contentFragment
        viewModel = ViewModelResolver.resolve<SingleFragmentActivityViewModel>(SingleFragmentActivityViewModel::class.java)
        // The observer ignores its second value, so only the demo-mode flag drives the bar.
        demoServiceObserver = DemoServiceObserver { isDemoModeEnabled, _ -> updateIsDemoBarShown(isDemoModeEnabled) }
    }
}
