package app.adapter

/**
 * Told when the games instructions sheet is dismissed (InstructionsBottomSheet); the game screens
 * (BaseGameLandingFragment) clear their "instructions showing" state then.
 */
interface StoryListAdapter {
    fun onDismissed()
}
