/*
 * Shows a bottom-sheet dialog where the user picks a gender, and hands the choice back to the
 * previous navigation destination through that destination's SavedStateHandle. The current gender
 * arrives as a navigation argument, and once the view is bound the matching option gets a check
 * icon. Tapping an option stores the enum under the key read from StringResources.gender, sets
 * genderSaved and dismisses. onDismiss writes null under that same key only while genderSaved is
 * still false, so a sheet closed without a choice reports no selection.
 */
package com.pririfen.ui.authentication.registration

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.registration.GenderSelectionFragmentArgs
import app.binding.GenderSelectionBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valnedor.mobilesso.MCMobileSSOUserGender
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.resources.StringResources
import app.resources.StyleIds
import java.util.Locale

/**
 * Class defined for Gender Selection
 */
class GenderSelectionFragment : Hilt_GenderSelectionFragment() {

    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    lateinit var binding: GenderSelectionBinding
    /**
     * Holds the navigation arguments; gender is the previously chosen value.
     */
    private val viewModel: GenderSelectionFragmentArgs by navArgs()
    /**
     * Stops onDismiss from replacing a stored choice with null, so it must be set before dismiss()
     * runs.
     */
    private var genderSaved = false

    fun bindView(view: View) = GenderSelectionBinding.bind(view)

    private fun highlightSelectedGender() {
        // Lowercasing with Locale.ROOT keeps the match independent of the device locale. A value
        // that matches no branch leaves every option unhighlighted.
        when (viewModel.gender.lowercase(Locale.ROOT)) {
            MCMobileSSOUserGender.Male.toString() -> {
                binding.male.isActivated = true
                // The check icon goes in the right-hand slot; the zeros leave the other slots
                // empty.
                binding.male.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    DrawableIds.ic_done,
                    0
                )
            }

            MCMobileSSOUserGender.Female.toString() -> {
                binding.female.isActivated = true
                binding.female.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    DrawableIds.ic_done,
                    0
                )
            }

            MCMobileSSOUserGender.PreferNotToSay.toString() -> {
                binding.preferNotToSay.isActivated = true
                binding.preferNotToSay.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    DrawableIds.ic_done,
                    0
                )
            }
        }
    }

    private fun saveGender(gender: MCMobileSSOUserGender) {
        // The ?. chain skips the write when there is no previous back-stack entry.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            getString(StringResources.gender), gender
        )
        genderSaved = true
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the dialog is built, so the theme passed in onCreateDialog is this style.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.BottamSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutResources.fragment_gender_selection, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Opens fully expanded rather than at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal; when no gender was chosen it writes null under the same key.
        if (!genderSaved) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                getString(StringResources.gender), null
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = bindView(view)
        // Must follow the binding assignment because it writes to the bound views.
        highlightSelectedGender()
        binding.male.setOnClickListener {
            saveGender(MCMobileSSOUserGender.Male)
        }
        binding.female.setOnClickListener {
            saveGender(MCMobileSSOUserGender.Female)
        }
        binding.preferNotToSay.setOnClickListener {
            saveGender(MCMobileSSOUserGender.PreferNotToSay)
        }
    }
}
