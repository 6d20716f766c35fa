/*
 * Shows the available editions as a radio group and lets the user pick one, with loading and
 * selection handled by SettingsEditionViewModel. A fetch is requested when the fragment is created
 * and again on pull-to-refresh. Each emission of the view model's editions stream rebuilds the
 * radio group, and fetchResult drives the refresh spinner and error handling. When a button is
 * checked, the Menu stored in its tag is passed back to the view model as the selection.
 */
package com.pririfen.ui.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutResources
import app.resources.StringResources
import com.pririfen.content.model.Menu
import com.pririfen.model.Resource
import com.pririfen.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentSettingsEditionBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsEditionFragment : Hilt_SettingsEditionFragment<FragmentSettingsEditionBinding>() {
    
    private val viewModel: SettingsEditionViewModel by viewModels()

    override fun createBinding(view: View): FragmentSettingsEditionBinding = FragmentSettingsEditionBinding.bind(view)

    override fun getRecyclerViews(): List<RecyclerView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate rather than onViewCreated, so returning to this fragment and
        // recreating its view does not trigger another fetch.
        lifecycleScope.launch {
            fetchEditions()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(LayoutResources.fragment_settings_edition, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.trackPage("/settings/edition", "seithi")
        binding?.apply {
            toolbar.title.text = getString(StringResources.edition)
            toolbar.backButton.setOnClickListener { findNavController().popBackStack() }
            swipeRefreshLayout.setOnRefreshListener { fetchEditions() }
        }
        // Each emission is a (menus, selected id) pair, and the whole group is rebuilt from it.
        viewModel.editions.observe(viewLifecycleOwner) { (editions, selectedId) ->
            renderEditions(editions, selectedId)
        }
        viewModel.fetchResult.observe(viewLifecycleOwner) { resource ->
            binding?.swipeRefreshLayout?.isRefreshing = Resource.isLoading(resource)
            if (Resource.isError(resource)) {
                // The lambda passed here re-runs the fetch.
                handleError(resource.error, false, binding?.swipeRefreshLayout) { fetchEditions() }
            }
        }
    }

    private fun fetchEditions() {
        viewModel.fetch()
    }

    private fun renderEditions(editions: List<Menu>, selectedId: String?) {
        // Emissions that arrive after the view binding is gone are ignored.
        val binding = binding ?: return
        binding.rgEditionOptions.apply {
            removeAllViews()
            // Detached while rebuilding so adding pre-checked options doesn't trigger a selection
            setOnCheckedChangeListener(null)
            editions.forEach {
                addView(createEditionOption(it, selectedId))
            }
            setOnCheckedChangeListener { group, checkedId ->
                val tag = group.findViewById<RadioButton>(checkedId)?.tag
                if (tag != null) {
                    val edition = tag as Menu
                    viewModel.selectEdition(edition.id, edition.isLocalEdition)
                }
            }
        }
    }

    /**
     * Builds one option. For example, an edition whose id is "a" with a selectedId of "a" starts
     * checked, while a null selectedId leaves every option unchecked.
     */
    private fun createEditionOption(edition: Menu, selectedId: String?) =
        (LayoutInflater.from(context).inflate(LayoutResources.item_edition_option, null) as RadioButton)
            .apply {
                tag = edition
                // The view is inflated without a parent, so full-width layout params are set here.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                text = edition.title
                isChecked = edition.id == selectedId
            }
}
