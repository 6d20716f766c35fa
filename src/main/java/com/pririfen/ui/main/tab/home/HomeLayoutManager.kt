/*
 * Linear layout manager for the home list that turns off RecyclerView's predictive item
 * animations.
 */
package com.pririfen.ui.main.tab.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class HomeLayoutManager(context: Context): LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations() = false
}
