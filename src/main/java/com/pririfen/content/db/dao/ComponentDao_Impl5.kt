package com.pririfen.content.db.dao

import androidx.room.h_2
import com.pririfen.content.db.entity.ComponentStoryJunction
import x2.d_2

class `ComponentDao_Impl$5` : h_2<ComponentStoryJunction>() {

    override fun createQuery(): String {
        // OR REPLACE: inserting a link that clashes on a constraint overwrites it instead of
        // failing, so repeated saves do not error.
        return "INSERT OR REPLACE INTO `component_story` (`component_id`,`story_id`) VALUES (?,?)"
    }

    override fun bind(statement: d_2, entity: ComponentStoryJunction) {
        statement.H(1, entity.componentId)
        statement.H(2, entity.storyId)
    }
}
