package app.webview

import android.widget.ImageView
import app.resources.DrawableIds
import app.resources.DimenIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads the image at url into this view with Glide. roundImageCorners rounds the corners by
 * small_radius; withProgress shows the loading placeholder until the image arrives.
 */
fun ImageView.loadImage(url: String?, roundImageCorners: Boolean = false, withProgress: Boolean = false) {
    var request = Glide.with(this).load(url)
    if (withProgress) request = request.placeholder(DrawableIds.image_loading_placeholder)
    if (roundImageCorners) {
        request = request.transform(CenterCrop(), RoundedCorners(resources.getDimensionPixelSize(DimenIds.small_radius)))
    }
    request.into(this)
}
