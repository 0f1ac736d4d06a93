// Stand-in for SuperBottomSheet (com.github.andrefrsousa:SuperBottomSheet), not served by a
// reachable registry: a Material BottomSheetDialogFragment whose sheet settings come from the
// overridable members below, applied when the sheet starts (after the subclass built its view).
package com.andrefrsousa.superbottomsheet

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class SuperBottomSheetFragment : BottomSheetDialogFragment() {

    open fun getPeekHeight(): Int = BottomSheetBehavior.PEEK_HEIGHT_AUTO

    open fun isSheetCancelable(): Boolean = true

    open fun isSheetCancelableOnTouchOutside(): Boolean = true

    open fun isSheetAlwaysExpanded(): Boolean = false

    /** Darkens the status bar while the sheet is fully open. */
    open fun animateStatusBar(): Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        if (animateStatusBar()) sheetDialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                sheetDialog.window?.statusBarColor =
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) Color.BLACK else Color.TRANSPARENT
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        return sheetDialog
    }

    override fun onStart() {
        super.onStart()
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        isCancelable = isSheetCancelable()
        sheetDialog.setCanceledOnTouchOutside(isSheetCancelable() && isSheetCancelableOnTouchOutside())
        sheetDialog.behavior.apply {
            peekHeight = getPeekHeight()
            if (isSheetAlwaysExpanded()) {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
