package com.pririfen.ui.authentication.forgot

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pririfen.ui.NavigationViewModel

/**
 * The sheet-style screen's base (the password reset form): it names its pages and reaches the
 * tracker and the activity's navigation under the names the screen uses.
 */
abstract class BaseBottomSheetFragment<T : ViewBinding> : Hilt_ForgotFragment<T>() {

    abstract val pages: List<Any>?

    override fun getRecyclerViews(): List<RecyclerView?>? = null

    val mainViewModel: NavigationViewModel get() = navigationViewModel
}
