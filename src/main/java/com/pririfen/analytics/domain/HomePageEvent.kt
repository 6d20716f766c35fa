/*
 * Marks home page events; it adds no members.
 */
package com.pririfen.analytics.domain

interface HomePageEvent : PageEvent
