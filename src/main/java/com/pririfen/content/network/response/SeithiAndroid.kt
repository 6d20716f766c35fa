package com.pririfen.content.network.response

/**
 * The app's section of the remote SDK config: each flag's key (SDKConfigType.getKey()) to its
 * value, "enable" when on. Kept as JSON under the "sdk_config" preference.
 */
class SeithiAndroid : HashMap<String, String>()
