/*
 * A page event for a section, adding its non-null title.
 */
package com.pririfen.analytics.domain

interface SectionPageEvent : PageEvent {

    val sectionTitle: String
}
