package com.pririfen.content.mapper

/** Whether a story's category names the poem section (the search results open those as poems). */
fun String.isPoem(): Boolean = equals("poem", ignoreCase = true)
