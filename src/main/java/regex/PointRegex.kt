package regex

/** A point as PointSerializer writes it: latitude and longitude joined by a comma (groups 1, 2). */
val pointRegex = Regex("(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)")
