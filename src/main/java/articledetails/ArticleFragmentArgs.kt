package articledetails

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the article details screen; id is required, the flags default to false. */
data class ArticleFragmentArgs(
    val id: String,
    val isFromNotification: Boolean = false,
    val isSingleArticle: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleFragmentArgs {
            bundle.classLoader = ArticleFragmentArgs::class.java.classLoader
            val id = requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing" }
            return ArticleFragmentArgs(
                id,
                bundle.getBoolean("isFromNotification", false),
                bundle.getBoolean("isSingleArticle", false)
            )
        }
    }
}
