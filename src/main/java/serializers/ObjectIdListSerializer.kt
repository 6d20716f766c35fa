/*
 * Converts a list of Algolia ObjectIDs to and from a JSON array of objects, each holding its id
 * under the key "objectID". The casts mean it works only with JSON encoders and decoders.
 */
package serializers

import com.algolia.search.model.ObjectID
import com.algolia.search.helper.toObjectID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object ObjectIdListSerializer: KSerializer<List<ObjectID>> {
    override val descriptor: SerialDescriptor = ObjectID.descriptor
    /**
     * Expects an array. It throws for a non-JSON decoder, a non-array element or an entry without
     * objectID. For [{"objectID":"a"},{"objectID":"b"}] the result is the IDs a and b, and an
     * empty array gives an empty list.
     */
    override fun deserialize(decoder: Decoder): List<ObjectID> {
        // b()/c() in the shrunk code are the client's internal asJsonInput/asJsonOutput, which are not
        // visible here; they are these casts to the JSON decoder/encoder
        return (decoder as JsonDecoder)
            .decodeJsonElement()
            .jsonArray
            .map {
                it.jsonObject.getValue("objectID").jsonPrimitive.content.toObjectID()
            }
    }

    override fun serialize(encoder: Encoder, value: List<ObjectID>) {
        (encoder as JsonEncoder).encodeJsonElement(
            buildJsonArray {
                value.forEach { item ->
                    add(buildJsonObject {
                        // Each item becomes {"objectID": raw}, and an empty list writes [].
                        put("objectID", item.raw)
                    })
                }
            }
        )
    }

}
