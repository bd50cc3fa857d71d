/*
 * Checks the helpers of Androidutils.kt on a plain Activity: short counts and rounded decimals, a
 * red keyword span, the captcha button countdown and a QR bitmap. NATIVE graphics mode gives real
 * pixels, which ZXing needs to decode the QR code.
 */
package com.kotlin.basiclib

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J18: the helpers in Androidutils.kt. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AndroidutilsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun countsAndDecimalsAreWrittenShort() {
        // Worked values: 2500000 gives 2.5百万 and 15000 gives 1.5万, while 10000 stays as digits. An
        // empty string gives 0, and a non-number gives an empty string.
        assertEquals(listOf("2.5百万", "1.5万", "10000", "0", ""),
            listOf("2500000", "15000", "10000", "", "12a").map { it.toChineseNumber() })
        // The first argument is the number of decimals. 3.14159 to 2 gives 3.14, 2.5 to 0 rounds
        // up to 3, and 2.0 to 3 is padded to 2.000.
        assertEquals(listOf("3.14", "3", "2.000"), listOf(formatBit(2, 3.14159), formatBit(0, 2.5), formatBit(3, 2.0)))
    }

    @Test
    fun keywordIsColouredRedInTheName() {
        val view = TextView(activity)
        view.setKeyWordText("山河人家续集", "人家")
        val text = view.text as Spanned
        assertEquals("山河人家续集", text.toString())
        val red = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        // The keyword sits at 2 to 4 and is coloured opaque red.
        assertEquals(listOf(2, 4, 0xFFFF0000.toInt()), listOf(text.getSpanStart(red), text.getSpanEnd(red), red.foregroundColor))
        view.setKeyWordText("星际回声", "人家")
        assertFalse(view.text is Spanned)
    }

    @Test
    fun captchaCountdownLocksTheButtonUntilItEnds() {
        val button = TextView(activity)
        // Set as content so the button is attached while it counts.
        activity.setContentView(button)
        button.YzmCountDown(3 downTo 1)
        assertEquals("3s", button.text.toString())
        assertFalse(button.isEnabled)
        button.YzmCountDown(60 downTo 1) // a second tap while it runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The second call did not restart at 60: two seconds after starting at 3, the first
        // countdown shows 1s.
        assertEquals("1s", button.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("获取验证码", button.text.toString())
        assertTrue(button.isEnabled)
    }

    @Test
    fun qrCodeCarriesTheUrlUnderTheLogo() {
        val url = "https://example.org/share?id=7"
        val bitmap = getQRBitmapFromUrl(url)
        assertEquals(300, bitmap.width)
        val pixels = IntArray(300 * 300).also { bitmap.getPixels(it, 0, 300, 0, 0, 300, 300) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(300, 300, pixels))))
        assertEquals(url, read.text)
        // The middle pixel is neither pure black nor pure white, yet the code still decodes.
        val middle = bitmap.getPixel(150, 150)
        assertTrue("the logo covers the middle", middle != android.graphics.Color.BLACK && middle != android.graphics.Color.WHITE)
    }
}
