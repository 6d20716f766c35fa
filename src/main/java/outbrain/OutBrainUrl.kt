package outbrain

import com.pririfen.content.di.ServerConfig

/**
 * The page about the recommendation widget (the path the older article screens open); its host is
 * the recommendation server's setting, not a fixed one.
 */
fun outBrainUrl(): String = ServerConfig.recommendation.trimEnd('/') + "/what-is/default/en-mobile"
