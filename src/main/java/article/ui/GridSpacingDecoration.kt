/*
 * Sets item offsets in a RecyclerView grid from per-side spacing, treating null sides as 0.
 */
package article.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val spanCount: Int,
    private val spacing: SpacingConfig,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        // With includeEdge, spanCount 3 and left = right = 12 give columns (left, right) of
        // (12,4), (8,8) and (4,12). Without includeEdge, they give (0,8), (4,4) and (8,0).
        val column = position % spanCount
        val top = spacing.top ?: 0
        val right = spacing.right ?: 0
        val left = spacing.left ?: 0
        val bottom = spacing.bottom ?: 0

        if (includeEdge) {
            outRect.left = left - column * left / spanCount
            outRect.right = (column + 1) * right / spanCount

            // Only first-row items get top spacing with edges. Without edges, every row except the
            // first gets it as a gap above.
            if (position < spanCount) {
                outRect.top = top
            }
            outRect.bottom = bottom
        } else {
            outRect.left = column * left / spanCount
            outRect.right = right - (column + 1) * right / spanCount
            if (position >= spanCount) {
                outRect.top = top
            }
        }
    }
}
