package app.config

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected into MainActivity; no member of it is called yet.
 */
@Singleton
class ConfigManager @Inject constructor()
