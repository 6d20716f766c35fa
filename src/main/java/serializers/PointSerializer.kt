/*
 * Stores an Algolia Point as a single string. serialize writes latitude and longitude, and
 * deserialize pulls the two numbers back out with pointRegex.
 */
package serializers

import com.algolia.search.model.search.Point
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import regex.pointRegex

object PointSerializer : KSerializer<Point> {
    private val stringSerializer = String.serializer()
    override val descriptor: SerialDescriptor = stringSerializer.descriptor

    override fun deserialize(decoder: Decoder): Point {
        val sextant = stringSerializer.deserialize(decoder)
        // Throws if the string has no match for pointRegex. Capture groups 1 and 2 become the
        // constructor's two coordinates in that order, and toFloat throws on a group that is not a
        // number.
        return pointRegex.find(sextant)!!
            .groupValues
            .let { Point(
                it[1].toFloat(),
                it[2].toFloat()
            )
            }
    }

    override fun serialize(encoder: Encoder, value: Point) {
        // Writes latitude and longitude joined by a comma, with no space.
        stringSerializer.serialize(encoder, "${value.latitude},${value.longitude}")
    }

}
