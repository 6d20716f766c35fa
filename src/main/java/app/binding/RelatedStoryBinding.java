/*
 * Binds a related stories block: a LinearLayout root with a RecyclerView of stories and a section
 * name text view. bind finds these in that order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class RelatedStoryBinding implements ViewBinding {

  // Looked up by id when the binding is made, under the names the holders read.
  public final TextView tvSectionName;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView relatedStoryList;

    @NonNull
    public final TextView sectionName;

    public RelatedStoryBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView relatedStoryList,
            @NonNull TextView sectionName) {
        this.root = root;
        // tvSectionName is set from the same constructor argument as sectionName, so both fields
        // hold the one TextView.
        this.tvSectionName = sectionName;
        this.relatedStoryList = relatedStoryList;
        this.sectionName = sectionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RelatedStoryBinding bind(@NonNull View view) {
        // rv_related_story comes first. If it is missing, tv_section_name is never looked up and
        // the error names rv_related_story.
        int id = ResourceIds.rv_related_story;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = ResourceIds.tv_section_name;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root cast waits until both children are found.
                return new RelatedStoryBinding((LinearLayout) view, recyclerView, textView);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
