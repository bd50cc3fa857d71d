/*
 * Inflates each listed generated view-binding class under the app theme on Robolectric, then
 * measures and lays out its root at a phone-sized width. Reflection finds the static
 * inflate(LayoutInflater) of each class, so a layout is covered only if its binding class is in
 * the list. Any exception from inflation, measuring or layout fails the single test, and the loop
 * stops at the first failure, so later bindings in the list go unchecked in that run.
 */
package com.jy.jingying

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.jy.jingying.databinding.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every layout that a screen, adapter or dialog inflates goes through its binding's bind(), which
 *  throws on a missing id or a view of the wrong class; each root is then measured and laid out. */
@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {
    /**
     * Class references only; to cover another layout, add its generated binding class here.
     */
    private val bindings = listOf(
        ActContactBinding::class, ActDetailsBinding::class, ActLoadpageBinding::class,
        ActMorevideolistBinding::class, ActQiupianBinding::class, ActSearchBinding::class,
        ActSettingBinding::class, ActToupinBinding::class, ActWebviewBinding::class,
        ActivityCollectBinding::class, ActivityHistoryBinding::class, ActivityMainBinding::class,
        ActivityTopicBinding::class, DialogAppShareBinding::class, DialogCommentBinding::class,
        FragCommentBinding::class, FragDetailsBinding::class, FragEmptyBinding::class,
        FragLoginBinding::class, FragMineBinding::class, FragPiankuBinding::class,
        FragRegistBinding::class, FragTopiclistsBinding::class, FragmentHomeBinding::class,
        FragmentListindexBinding::class, FragmentListmainBinding::class, FragmentRegistBinding::class,
        ItemBanneritemBinding::class, ItemHistorylistBinding::class, ItemNewcommentLayoutBinding::class,
        ItemPiankuBinding::class, ItemSearchBinding::class, ItemSearchHistoryBinding::class,
        ItemTopicdetailsBinding::class, ItemToupingBinding::class, ItemTypevideoBinding::class,
        ItemVideofromBinding::class, ItemVideolistBinding::class, ItemVideorecentlistBinding::class,
        ItemVideorecommendBinding::class, ItemVideourlBinding::class, ItemZhuantiBinding::class,
        LayoutPermissionDialogBinding::class, LayoutSearchBinding::class, LayoutSimpleDialogBinding::class,
        LayoutSureDialogBinding::class, LayoutUpdateDialogBinding::class, StateEmptyLayoutBinding::class,
        VideoBannerItemBinding::class, VideoLayoutNormalBinding::class,
    )

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // Wrapping the application in R.style.AppTheme gives the inflater the app's theme, so
        // theme attribute references in the layouts resolve against it.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        for (cls in bindings) {
            // inflate is static, so it is invoked with a null receiver; getMethod selects the
            // one-argument LayoutInflater overload by its parameter types, and any failure inside
            // it arrives wrapped in an InvocationTargetException.
            val binding = cls.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            val root = binding.root
            // Width is exactly 1080 and height at most 1920, so wrap_content roots may measure
            // shorter than the screen.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            // Lays out the root at its measured size, which also runs layout for every child below
            // it.
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
    }
}
