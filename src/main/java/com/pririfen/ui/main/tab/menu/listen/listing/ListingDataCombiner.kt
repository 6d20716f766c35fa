/*
 * Flattens a paging-and-items pair plus the text size into one triple, keeping the paging info
 * nullable as it came.
 */
package com.pririfen.ui.main.tab.menu.listen.listing

import com.pririfen.content.model.PagingInfo
import com.pririfen.settings.model.TextSize

internal fun combineListingData(
    pagingAndItems: Pair<PagingInfo?, List<*>>,
    textSize: TextSize,
): Triple<PagingInfo?, List<*>, TextSize> = Triple(pagingAndItems.first, pagingAndItems.second, textSize)
