/*
 * Holds one inflated content item binding so the adapter can reach its views.
 */
package app.content

import androidx.recyclerview.widget.RecyclerView
import app.binding.ContentItemBinding

class ContentViewHolder(val binding: ContentItemBinding) :
    RecyclerView.ViewHolder(binding.root)
