package com.pririfen.ui.authentication.defaultsignin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pririfen.ui.main.MainUiViewModel

/**
 * The sign-in choice screen's base: its binding comes from [createViewBinding], and it reaches
 * the main shell's state and navigation under the names the screen uses.
 */
abstract class SeithiBaseFragment<T : ViewBinding> : Hilt_DefaultSignInFragment<T>() {

    abstract fun createViewBinding(view: View): T

    override fun bindView(view: View): T? = createViewBinding(view)

    override fun getRecyclerViews(): List<RecyclerView?>? = null

    open fun getMenuItems(): List<Any>? = null

    /** The main shell's state (its full-screen loading view). */
    val appViewModel: MainUiViewModel get() = mainUiViewModel

    /** The primary navigation actions and the bottom bar, as the screen reaches them. */
    val mainViewModel: MainViewModels by lazy { MainViewModels() }

    inner class MainViewModels {
        val navigatePrimaryAction get() = navigationViewModel.navigatePrimaryAction

        fun setShowBottomNavigation(show: Boolean) = mainUiViewModel.updateBottomBar(show)
    }
}
