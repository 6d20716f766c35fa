package com.pririfen.ui.main.topic_landing

/**
 * Marks a screen whose lists can be scrolled back to the top; the lists are the ones the screen
 * returns from getRecyclerViews.
 */
interface ScrollableToTop
