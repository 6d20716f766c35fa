package adlisting

import com.pririfen.content.model.Advertisement

/** A list row that holds one ad view, released when the list is rebuilt. */
interface AdViewItem {
    val adView: Advertisement?
}
