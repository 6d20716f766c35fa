/*
 * Hosts a nested navigation graph whose start destination is chosen by the caller. newInstance
 * stores the destination id in the arguments. onCreate inflates the shared graph, replaces its
 * start destination with that id, using 0 when it is absent, and sets the graph with the same
 * arguments. currentChildFragment returns the first child fragment, or null.
 */
package com.pririfen.ui.main.tab

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import dagger.hilt.android.AndroidEntryPoint
import app.resources.CommonResources

@AndroidEntryPoint
class NewSubNavHostFragment : Hilt_NewSubNavHostFragment() {

    val currentChildFragment: Fragment?
        get() {
            return if(childFragmentManager.fragments.size > 0) {
                childFragmentManager.fragments[0]
            } else null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val start = arguments?.getInt("start") ?: 0

        // get inflater
        val inflate = navController.navInflater
        // get nav graph resource
        val graph = inflate.inflate(CommonResources.global)
        // manipulate start destination
        graph.setStartDestination(start)
        // set the navigation graph
        navController.setGraph(graph, arguments)
    }

    /**
     * Back handling by this controller is on only while the fragment is resumed, so a paused host
     * does not take back presses.
     */
    override fun onPause() {
        super.onPause()
        (navController as? NavHostController)?.enableOnBackPressed(false)
    }

    override fun onResume() {
        super.onResume()
        (navController as? NavHostController)?.enableOnBackPressed(true)
    }

    companion object {
        fun newInstance(start: Int): NewSubNavHostFragment {
            val args = Bundle()
            args.putInt("start", start)
            args.putString("id", null)
            return NewSubNavHostFragment().apply {
                arguments = args
            }
        }
    }
}
