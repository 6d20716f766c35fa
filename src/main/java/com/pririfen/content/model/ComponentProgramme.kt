/*
 * Holds a programme's uuid, name, url and about text, all nullable.
 */
package com.pririfen.content.model

data class ComponentProgramme(
    val uuid: String?,
    val name: String?,
    val url: String?,
    val aboutShow: String?,
)
