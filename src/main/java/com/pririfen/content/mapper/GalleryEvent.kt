/*
 * Pairs an optional caption with a list of hero gallery items.
 */
package com.pririfen.content.mapper

import com.pririfen.content.model.Article

data class GalleryEvent(val caption: String?,
                        val galleryItems: List<Article.HeroMedia.GalleryItem>)
