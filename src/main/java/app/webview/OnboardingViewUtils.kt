package app.webview

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import android.graphics.Bitmap

/** Loads a drawable resource into the view with Glide, through the given transform. */
fun ImageView.loadTransformed(resId: Int, transformation: Transformation<Bitmap>) {
    Glide.with(this).load(resId).transform(transformation).into(this)
}
