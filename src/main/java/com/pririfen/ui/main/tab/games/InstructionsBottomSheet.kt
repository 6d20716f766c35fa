package com.pririfen.ui.main.tab.games

import app.adapter.StoryListAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.SudokuInstructionsBinding
import app.binding.WordFlowerInstructionsBinding
import app.binding.WordSearchInstructionsBinding
import app.resources.ResourceIds

/**
 * Shows the instruction layout for one game and reports every dismissal to the given adapter,
 * but one in a teardown that saved its state (see onDismiss).
 */
class InstructionsBottomSheet(
    private val fm: FragmentManager? = null,
    private val instructionFor: InstructionFor = InstructionFor.OTHER,
    private val instructionsBottomSheetCallBack: StoryListAdapter? = null
) : BottomSheetDialogFragment() {

    fun showSheet() {
        fm?.let { show(it, null) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One the fragment manager re-created (a rotation, a restored process) has no fm and goes
        // at once: the host reopens the instructions from its flag.
        if (fm == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Any value not matched explicitly falls back to the Sudoku layout.
        val binding: ViewBinding? = when (instructionFor) {
            InstructionFor.WORD_SEARCH_GAME -> WordSearchInstructionsBinding.inflate(inflater, container, false)
            InstructionFor.WORD_FLOWER_GAME -> WordFlowerInstructionsBinding.inflate(inflater, container, false)
            InstructionFor.SUDOKU_GAME -> SudokuInstructionsBinding.inflate(inflater, container, false)
            else -> SudokuInstructionsBinding.inflate(inflater, container, false)
        }
        this.binding = binding
        rootView = binding?.root
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, whether from the close icon, an outside tap or back.
        // One in the teardown of a screen whose state is saved (a rotation) is not reported, so
        // the host's flag stays set and its recreated view reopens the instructions.
        if (!isStateSaved) instructionsBottomSheetCallBack?.onDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        // Expects the dialog's design_bottom_sheet container. The cast throws if the dialog or
        // that view is missing.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val screenHeight = resources.displayMetrics.heightPixels
        // Example: a 2000 px screen gives a sheet of 1640 px.
        val desiredSheetHeight = (screenHeight * 0.82).toInt()

        // Set the sheet to a fixed height of 82% of the screen.
        val layoutParams = bottomSheet.layoutParams
        if (layoutParams != null) layoutParams.height = desiredSheetHeight
        bottomSheet.requestLayout()

        val closeMarkImgView = rootView?.findViewById<ImageView>(ResourceIds.iv_close)
        closeMarkImgView?.setOnClickListener {
            dismiss()
        }

        // Expands on every global layout pass, so the sheet opens fully once its fixed height is
        // applied.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            expandSheet(bottomSheet)
        }
    }

    private var binding: ViewBinding? = null
    private var rootView: View? = null

    companion object {
        private fun expandSheet(bottomSheet: FrameLayout) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed, dragging the sheet down dismisses it instead of leaving it in a
            // collapsed peek state.
            behavior.skipCollapsed = true
        }
    }
}
