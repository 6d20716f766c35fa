package com.pririfen.ui.main.tab.watch.vod

// The holder map (VodViewHolder.creators) names the programme grid's holder VodListingVH.
typealias VodListingVH = VodGridViewHolder
