package mapper

import com.algolia.search.model.response.ResponseSearch
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilter
import search.HitModels

/**
 * Turns one Algolia search response, run with filter, into the page of hits the screens show.
 */
interface SearchResponseMapper {
    fun map(response: ResponseSearch, filter: AlgoliaSortFilter): HitModels
}
