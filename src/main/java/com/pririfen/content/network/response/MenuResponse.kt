package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * One item of a menu (api/v1/menu_items/{name}), flat: a child names its parent by parent_id.
 * The menu mappers turn these into MenuEntity rows.
 */
data class MenuResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("uri")
    val uri: String? = null,
    @SerializedName("alias")
    val alias: String? = null,
    @SerializedName("weight")
    val weight: String? = null,
    @SerializedName("parent_id")
    val parentId: String? = null,
    @SerializedName("content_type")
    val contentType: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("is_local")
    val isLocal: String? = null,
    @SerializedName("attributes_class")
    val attributesClass: List<String>? = null,
)
