package mapper

import com.pririfen.search.response.SuggestionResponse
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilter
import search.HitModels

/**
 * A suggestion of the suggestion index as a result with no hits yet: its query is the suggested
 * search.
 */
object SuggestionMapper {
    fun map(response: SuggestionResponse): HitModels =
        HitModels(emptyList(), 0, 0, 0, response.query, AlgoliaSortFilter())
}
