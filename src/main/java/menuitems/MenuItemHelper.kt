package menuitems

import android.net.Uri
import com.pririfen.content.model.Menu
import model.MenuItem

/**
 * Turns the main menu of a brand into the menu tab's rows.
 */
object MenuItemHelper {

    /**
     * The menu's entries as rows, with their sub-menus, in the order given.
     */
    fun limit(menus: List<Menu>, brand: Int, isTablet: Boolean): List<MenuItem> =
        menus.map { it.toMenuItem() }

    private fun Menu.toMenuItem(): MenuItem = MenuItem(
        id = id,
        title = title,
        type = contentType,
        url = url,
        pathSegments = url?.let { Uri.parse(it).pathSegments }.orEmpty() + attributesClass.orEmpty(),
        attributesClass = attributesClass?.joinToString(" "),
        subMenus = subMenus.map { it.toMenuItem() },
    )
}
