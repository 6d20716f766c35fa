/*
 * Pairs an article with the text size used to display it.
 */
package article.ui

import com.pririfen.content.model.Article
import com.pririfen.settings.model.TextSize

data class GraphicalArticle(
    val article: Article,
    val textSize: TextSize
)
