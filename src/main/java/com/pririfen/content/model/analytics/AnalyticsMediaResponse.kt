package com.pririfen.content.model.analytics

/**
 * One media entry of an analytics answer (a thumbnail, a video, a podcast episode …); nothing reads
 * its fields yet.
 */
class AnalyticsMediaResponse
