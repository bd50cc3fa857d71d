package com.jy.jingying.utils

import android.view.View

object AnimUtil {
    /**
     * One turn with a short shrink and grow back, for the "change" icons.
     */
    fun animRolateAndScale(view: View?) {
        view ?: return
        // After one turn the rotation is already 360. Cancelling and resetting it to 0 lets a
        // repeated tap run a full turn again.
        view.animate().cancel()
        view.rotation = 0f
        // Shrinks to 0.7 during the 250 ms turn, then grows back over another 250 ms: 500 ms in
        // all.
        view.animate().rotation(360f).scaleX(0.7f).scaleY(0.7f).setDuration(250)
            .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(250).start() }
            .start()
    }

    /** Fades and grows the floating button in. */
    fun showFABAnimation(view: View?) {
        view ?: return
        // Made visible first so the fade-in can be seen. Hiding sets INVISIBLE only at the end, so
        // the view keeps its layout space.
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(400).start()
    }

    /** Fades and shrinks the floating button out. */
    fun hideFABAnimation(view: View?) {
        view ?: return
        view.animate().alpha(0f).scaleX(0f).scaleY(0f).setDuration(400)
            .withEndAction { view.visibility = View.INVISIBLE }
            .start()
    }
}
