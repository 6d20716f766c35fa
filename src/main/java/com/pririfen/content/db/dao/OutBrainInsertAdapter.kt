/*
 * Saves an OutBrainEntity as a row of out_brain. bind fills seven placeholders in the column order
 * of createQuery. INSERT OR REPLACE makes a conflicting row give way to the new one rather than be
 * kept.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.pririfen.content.db.entity.OutBrainEntity

internal class OutBrainInsertAdapter : EntityInsertAdapter<OutBrainEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `out_brain` (`title`,`source_name`,`image_url`,`author`,`url`,`is_paid`,`is_video`) VALUES (?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: OutBrainEntity) {
        statement.bindText(1, entity.title)
        statement.bindText(2, entity.sourceName)
        statement.bindText(3, entity.imageUrl)
        statement.bindText(4, entity.author)
        statement.bindText(5, entity.url)
        // SQLite has no boolean type, so isPaid and isVideo are stored as 1 for true and 0 for
        // false. Code that reads these columns must decode them the same way.
        val _tmpIsPaid: Int = if (entity.isPaid) 1 else 0
        statement.bindLong(6, _tmpIsPaid.toLong())
        val _tmpIsVideo: Int = if (entity.isVideo) 1 else 0
        statement.bindLong(7, _tmpIsVideo.toLong())
    }
}
