package app.imageupload

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphRequest.Callback
import com.facebook.GraphRequest.ParcelableResourceWithMimeType
import com.facebook.HttpMethod
import com.facebook.internal.Utility
import java.io.File
import java.io.FileNotFoundException

object ImageStagingRequests {
    /**
     * Creates a [GraphRequest] that stages the image data from the supplied [Uri]
     * through the `me/staging_resources` Api call.
     * @param token The access token to use for the `me/staging_resources` Api call.
     * @param imageUri The `file` or `content` [Uri] that the image data can be read from.
     * @param callback The callback that will be invoked when the staging resource api call
     * completes.
     * @return A new [GraphRequest] that can be executed to stage the image.
     * @throws FacebookException If the [Uri] is neither a `file` nor a `content` [Uri].
     * */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createStagingRequest(
        token: AccessToken?, imageUri: Uri, callback: Callback?
    ): GraphRequest {
        val path = imageUri.path
        // A file Uri with no path fails this check and is then tried as a content Uri. If it is
        // not one, the FacebookException is thrown.
        val isFile = Utility.isFileUri(imageUri) && path != null
        return if (isFile) {
            // The non-null assertion cannot fail here, because isFile already requires a non-null
            // path.
            val file = File(path!!)
            createFileStagingRequest(token, file, callback)
        } else if (Utility.isContentUri(imageUri)) {
            val attachment =
                ParcelableResourceWithMimeType<Uri>(imageUri, "image/png")
            val parameters = Bundle(1)
            parameters.putParcelable("file", attachment)
            GraphRequest(
                token, "me/staging_resources", parameters, HttpMethod.POST, callback
            )
        } else {
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }
    }

    /**
     * Stages a local file. FileNotFoundException is thrown now, while the request is built, not
     * when it runs.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createFileStagingRequest(
        token: AccessToken?, file: File, callback: Callback?
    ): GraphRequest {
        // The descriptor is opened here and handed to the request. This method never closes it.
        val descriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val attachment =
            ParcelableResourceWithMimeType<ParcelFileDescriptor>(descriptor, "image/png")
        val parameters = Bundle(1)
        parameters.putParcelable("file", attachment)
        return GraphRequest(
            token, "me/staging_resources", parameters, HttpMethod.POST, callback
        )
    }
}
