/*
 * Robolectric tests that drive the base activity and fragment helpers through RegistActivity,
 * whose first fragment is taken as a LoginFragment. One test checks three things: a second
 * showLoadingDialog call closes the first dialog on the same screen, the activity and the fragment
 * each keep their own dialog, and destroying the activity closes the fragment's. Another makes the
 * fragment's view again and checks that the binding follows it; the last checks openKeyBord.
 * TestBackend is started before each test and stopped after it.
 */
package com.kotlin.basiclib.base

import android.content.Context
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import com.jy.jingying.TestBackend
import com.jy.jingying.ui.RegistActivity
import com.jy.jingying.ui.frag.LoginFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The base screens every activity and fragment of the app stands on, through the login screen. */
@RunWith(RobolectricTestRunner::class)
class CommonBaseTest {

    @Before fun setUp() { TestBackend.start() }

    @After fun tearDown() = TestBackend.stop()

    @Test
    fun loadingDialogsCloseWhenReplacedOrTheScreenGoes() {
        val controller = Robolectric.buildActivity(RegistActivity::class.java).setup()
        val activity = controller.get()
        val login = activity.mFragments[0] as LoginFragment
        val first = activity.showLoadingDialog()!!
        val second = activity.showLoadingDialog()!!
        assertFalse(first.isShowing)
        val inFragment = login.showLoadingDialog()!!
        val inFragmentNow = login.showLoadingDialog()!!
        assertFalse(inFragment.isShowing)
        assertTrue(second.isShowing && inFragmentNow.isShowing)
        // Taking the activity through pause, stop and destroy must close the fragment's dialog
        // that is still open.
        controller.pause().stop().destroy()
        assertFalse(inFragmentNow.isShowing)
    }

    @Test
    fun fragmentViewMadeAgainBeforeThePostedClearKeepsItsBinding() {
        val activity = Robolectric.buildActivity(RegistActivity::class.java).setup().get()
        val login = activity.mFragments[0] as LoginFragment
        val old = login.view
        activity.supportFragmentManager.beginTransaction().detach(login).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(login).commitNow()
        // commitNow ran the detach and the attach at once, so idling here runs the work they
        // posted to the main thread only after the new view already exists.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.view !== old)
        assertSame(login.view, login.binding?.root)
    }

    @Test
    fun keyboardOpensForAField() {
        val activity = Robolectric.buildActivity(RegistActivity::class.java).setup().get()
        val field = (activity.mFragments[0] as LoginFragment).binding!!.etAccount
        activity.openKeyBord(field)
        assertTrue(shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).isSoftInputVisible)
    }
}
