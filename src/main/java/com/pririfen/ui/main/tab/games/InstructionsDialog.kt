package com.pririfen.ui.main.tab.games

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.adapter.StoryListAdapter
import app.binding.SudokuInstructionsBinding
import app.binding.WordFlowerInstructionsBinding
import app.binding.WordSearchInstructionsBinding
import app.resources.ResourceIds

/**
 * The instructions of one game as a dialog, shown on tablets in place of InstructionsBottomSheet;
 * every dismissal is reported to the given callback, but one in a teardown that saved its state
 * (as in the bottom sheet, the host's recreated view reopens the instructions from its flag).
 */
class InstructionsDialog(
    private val fm: FragmentManager? = null,
    private val instructionFor: InstructionFor = InstructionFor.OTHER,
    private val callback: StoryListAdapter? = null
) : DialogFragment() {

    fun showDialog() {
        fm?.let { show(it, null) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As in the bottom sheet, one the fragment manager re-created (no fm) goes at once: the
        // host reopens the instructions from its flag.
        if (fm == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // As in the bottom sheet, anything not matched shows the Sudoku instructions.
        val root = when (instructionFor) {
            InstructionFor.WORD_SEARCH_GAME -> WordSearchInstructionsBinding.inflate(inflater, container, false).root
            InstructionFor.WORD_FLOWER_GAME -> WordFlowerInstructionsBinding.inflate(inflater, container, false).root
            else -> SudokuInstructionsBinding.inflate(inflater, container, false).root
        }
        root.findViewById<ImageView>(ResourceIds.iv_close)?.setOnClickListener { dismiss() }
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isStateSaved) callback?.onDismissed()
    }
}
