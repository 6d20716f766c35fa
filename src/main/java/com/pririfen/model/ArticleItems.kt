package com.pririfen.model

/** A bookmarked article as the bookmarks screen lists it: a search hit. */
typealias ArticleItems = search.HitModels.Hit
