package app.navigation

/** The nav controller New Relic's navigation instrumentation pops through (a NavHostController). */
typealias NavControllerWrapper = androidx.navigation.NavHostController
