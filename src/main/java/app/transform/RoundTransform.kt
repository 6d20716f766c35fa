/*
 * Rounds bitmap corners by 16 px for Glide: transform does the pixel work through
 * TransformationUtils, and the disk cache key comes from a RoundedCorners of the same radius.
 */
package app.transform

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * The rounded-corner picture transform the onboarding slides load their image with (Glide's
 * RoundedCorners, 16 px).
 */
class RoundTransform : com.bumptech.glide.load.resource.bitmap.BitmapTransformation() {
    private val corners = RoundedCorners(16)

    override fun transform(
        pool: com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool,
        toTransform: android.graphics.Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): android.graphics.Bitmap = com.bumptech.glide.load.resource.bitmap.TransformationUtils.roundedCorners(pool, toTransform, 16)

    override fun updateDiskCacheKey(messageDigest: java.security.MessageDigest) = corners.updateDiskCacheKey(messageDigest)

    /**
     * Any two instances are equal and share one class-name hash, which matches the stateless cache
     * key.
     */
    override fun equals(other: Any?): Boolean = other is RoundTransform

    override fun hashCode(): Int = RoundTransform::class.java.name.hashCode()
}
