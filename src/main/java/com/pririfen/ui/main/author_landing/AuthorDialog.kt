/*
 * show() packs the author's name and description into the arguments of a new DialogFragment and
 * shows it under the author_details tag. The fragment then reads them back into an AlertDialog.
 * Because the text lives in the arguments, a fragment the framework recreates can still rebuild
 * the dialog.
 */
package com.pririfen.ui.main.author_landing

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pririfen.content.model.Author

/** Shows an author's details (name and description) over the author landing. */
class AuthorDialog(private val fragmentManager: FragmentManager) {
    fun show(author: Author) {
        AuthorDetailsDialogFragment().apply {
            arguments = bundleOf(KEY_NAME to author.name, KEY_DESCRIPTION to author.description)
        }.show(fragmentManager, TAG)
    }

    class AuthorDetailsDialogFragment : DialogFragment() {
        /**
         * A null arguments bundle or a missing key gives a null title or message, so the dialog
         * still opens.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setTitle(arguments?.getString(KEY_NAME))
                .setMessage(arguments?.getString(KEY_DESCRIPTION))
                .setPositiveButton(android.R.string.ok, null)
                .create()
    }

    private companion object {
        const val TAG = "author_details"
        const val KEY_NAME = "name"
        const val KEY_DESCRIPTION = "description"
    }
}
