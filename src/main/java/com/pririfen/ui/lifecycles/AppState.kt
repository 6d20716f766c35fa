package com.pririfen.ui.lifecycles

/**
 * The state AppConfig stores by name: the process lifecycle's (AppLifecycleObserver), a fragment's
 * own play and idle states, and the ACTIVE/BACKGROUND names appStateFlow reads back.
 */
enum class AppState {
    CREATED,
    START,
    RESUME,
    PAUSE,
    STOP,
    IDLE,
    ACTIVE,
    BACKGROUND,
}
