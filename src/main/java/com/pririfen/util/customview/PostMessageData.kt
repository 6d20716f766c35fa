/*
 * Fields of a game page's JSON message; puzzle checks match exact lowercase type strings.
 */
package com.pririfen.util.customview

data class PostMessageData(
    val title: String?,
    val author: String?,
    val progress: String?,
    val puzzleType: String?
) {
    fun isWordSearchGame() = puzzleType == "wordsearch"
    fun isSudoku() = puzzleType == "sudoku"
    fun isQuizGame() = puzzleType == "quiz"
}
