package com.pririfen.search.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import model.StringList
import java.lang.reflect.Type

/**
 * Reads a StringList from either a JSON array of strings or a single string, which becomes a list
 * of one.
 */
class StringListDeserializer : JsonDeserializer<StringList> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): StringList {
        return if (json.isJsonArray) {
            StringList(json.asJsonArray.map { it.asString })
        } else {
            StringList(listOf(json.asString))
        }
    }
}
