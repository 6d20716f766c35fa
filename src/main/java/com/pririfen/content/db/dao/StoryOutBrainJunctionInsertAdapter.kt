/*
 * Records a link from a story to an out-brain item, keyed by the item's URL rather than a numeric
 * id. Both values are required text, and a conflicting row is replaced.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.pririfen.content.db.entity.StoryOutBrainJunction

internal class StoryOutBrainJunctionInsertAdapter : EntityInsertAdapter<StoryOutBrainJunction>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `story_out_brain` (`story_id`,`out_brain_url`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: StoryOutBrainJunction) {
        statement.bindText(1, entity.storyId)
        statement.bindText(2, entity.outBrainUrl)
    }
}
