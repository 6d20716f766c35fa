package app.navigation

import androidx.navigation.NavArgsLazy

/** The navigation library's lazy arguments, under the name the fragments use. */
typealias ArgsLazy<Args> = NavArgsLazy<Args>
