package helpers

import com.algolia.search.model.search.Point

/** The Algolia point at the given latitude and longitude. */
fun pointOf(latitude: Float, longitude: Float): Point = Point(latitude, longitude)
