package articledetails

/** An article with the text size it is shown in, as the article screen builds its items from. */
typealias ArticleDetails = article.ui.GraphicalArticle
