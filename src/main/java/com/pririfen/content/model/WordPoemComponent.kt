/*
 * Contract for components that render detail-screen rows; the companion extension joins every
 * component's rows into one list, keeping component order.
 */
package com.pririfen.content.model

import com.pririfen.ui.main.details.poem.WordPoemItem

interface WordPoemComponent {
    val id: String
    val originalId: String
    val label: String?
    val labelDisplay: Boolean

    fun toPoemDetailsItem(): List<WordPoemItem>

    companion object {
        fun List<WordPoemComponent>.toPoemDetailsItem(): List<WordPoemItem> =
            map { it.toPoemDetailsItem() }.flatten()
    }
}
