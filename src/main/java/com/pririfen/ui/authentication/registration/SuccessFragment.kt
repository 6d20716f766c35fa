/*
 * Shows the final registration screen without a cancel button. Both the Continue button and system
 * back call navigateWithPendingAction, so back never simply pops this screen. That method posts
 * the pendingAction from this screen's navigation arguments to navigationViewModel as a secondary
 * action.
 */
package com.pririfen.ui.authentication.registration

import com.pririfen.ui.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.auth.registration.SuccessFragmentArgs
import app.binding.FragmentSuccessBinding
import app.resources.LayoutResources
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SuccessFragment : Hilt_SuccessFragment() {

    val pendingActionViewModel by navArgs<SuccessFragmentArgs>()
    override fun getRecyclerViews(): List<Nothing>? = null
    override fun createBinding(view: View) = FragmentSuccessBinding.bind(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.fragment_success, container, false)
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            tracker.trackPage("/signup/success", "sampleapp")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // This screen hides the cancel button, while the information step uses it to open a
            // confirm dialog.
            headerRegistration.btnCancel.visibility = View.GONE

            btnContinue.setOnClickListener {
                navigateWithPendingAction()
            }

            // Use OnBackPressedDispatcher to handle the back press
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateWithPendingAction()
                }
            }

            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }
    }

    fun navigateWithPendingAction() {
        // Forwards the argument as it is, so Continue and back post the same action.
        navigationViewModel.postSecondaryAction(pendingActionViewModel.pendingAction)
    }
}
