package com.pririfen.analytics.domain

/**
 * The user part of a page event. No caller reads a member of it.
 */
class UserData
