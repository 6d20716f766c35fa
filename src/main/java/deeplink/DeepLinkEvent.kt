package deeplink

import android.content.Intent
import com.pririfen.ui.DeepLinkType

/**
 * A deep link for a screen: its type, the id of the content it opens and the intent it came with.
 */
data class DeepLinkEvent(val type: DeepLinkType, val id: String?, val data: Intent)
