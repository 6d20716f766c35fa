/*
 * Binds an expandable menu row whose sub-menu entries are drawn inline below it. Each bind
 * restyles the title, background and arrow from the item's isExpanded flag and theme attributes,
 * then rebuilds the sub-menu rows. Title and sub-row clicks reach onItemClicked; an arrow click
 * flips isExpanded and reports onItemToggled.
 */
package com.pririfen.ui.main.tab.menu

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.AttrIds
import app.resources.DrawableIds
import app.resources.ResourceIds
import app.webview.resolveThemeAttribute
import model.MenuItem
import androidx.core.content.ContextCompat

abstract class ExpandableMenuItemVH(view: View, private val itemClickListener: OnMenuItemClickListener) : MenuVH(view) {

    /**
     * Both branches set every view state, since a recycled holder keeps the last item's
     * background, tint, visibility and child rows.
     */
    override fun bind(item: MenuItem) {
        val arrow = itemView.findViewById<AppCompatImageView>(ResourceIds.iv_arrow_right)
        val subMenuContainer = itemView.findViewById<LinearLayoutCompat>(ResourceIds.submenu_view)

        itemView.findViewById<TextView>(ResourceIds.tv_menu_title).apply {
            this.text = item.title.trim()
            setOnClickListener { itemClickListener.onItemClicked(item) }
            setTextColor(itemView.resolveThemeAttribute(if (item.isExpanded) AttrIds.colorMenuTitleExpend else AttrIds.colorMenuTitleCollapse))
        }

        itemView.findViewById<ConstraintLayout>(ResourceIds.item_menu).apply {
            if (item.isExpanded) {
                background = ContextCompat.getDrawable(itemView.context, DrawableIds.bg_menu_item_expend)
                arrow.setColorFilter(itemView.resolveThemeAttribute(AttrIds.colorMenuIconExpend), PorterDuff.Mode.SRC_IN)
            } else {
                background = null
                arrow.setColorFilter(itemView.resolveThemeAttribute(AttrIds.colorMenuIconCollapse), PorterDuff.Mode.SRC_IN)
            }
        }

        arrow.setOnClickListener {
            // The shared MenuItem changes before the callback; this holder does not rebind here,
            // so the new state shows only on the next bind.
            item.isExpanded = !item.isExpanded
            itemClickListener.onItemToggled(item)
        }

        if (!item.subMenus.isNullOrEmpty()) {
            arrow.visibility = View.VISIBLE
            arrow.setImageResource(if (item.isExpanded) DrawableIds.ic_arrow_up else DrawableIds.ic_arrow_down)
            // Cleared first: rebinding an item with two sub-menus yields two child rows, not four.
            subMenuContainer.removeAllViews()
            subMenuContainer.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
            item.subMenus?.forEach { menu ->
                val menuItemView = LayoutInflater.from(itemView.context).inflate(SmallMenuItemVH.layoutRes, null)
                menuItemView.findViewById<TextView>(ResourceIds.tv_submenu_title).text = menu.title
                subMenuContainer.addView(menuItemView)
                menuItemView.setOnClickListener {
                    itemClickListener.onItemClicked(menu)
                }
            }
        } else {
            arrow.visibility = View.GONE
            subMenuContainer.visibility = View.GONE
        }
    }

}
