/*
 * Content made of an ordered list of images, compared by value.
 */
package com.pririfen.content.model

data class GalleryContent(val images: List<ImageContent>) : Content()
