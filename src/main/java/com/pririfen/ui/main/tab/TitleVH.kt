package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.landing.item.TitleItem
import app.resources.LayoutResources

/** A watch landing's title component: its label, shown when the component displays it. */
class TitleVH(view: View) : LandingVH(view) {

    private val title = view as TextView

    override fun bind(item: TitleItem) {
        applyTextSize(getTextSize(), title)
        title.text = item.component.label
        title.visibility = if (item.component.labelDisplay && !item.component.label.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        val LAYOUT_ID = LayoutResources.item_title

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH =
            TitleVH(LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false))
    }
}
