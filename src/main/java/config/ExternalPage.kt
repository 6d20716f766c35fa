package config

import com.pririfen.content.di.ServerConfig

// The site's page opened in the browser when the article screen retries outside the app.
fun externalPageUrl(): String = ServerConfig.core
